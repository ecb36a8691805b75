/*
 * Loads one purchased coupon's detail and fills observable fields for the screen: amount and
 * count, the deduction rule, a joined park list and a row of tappable street-lot views. After a
 * successful response is stored in couponDetail, a per-second countdown to the coupon's end time
 * fills day, hour, minute and second fields. The request is held in a CompositeDisposable, and
 * onDestroy clears it and cancels the timer. setBinding and onCreate must run before a response
 * with lot scopes arrives, since createLotsData uses the binding and the captured activity.
 */
package com.callevik.user.vm;

import android.app.Activity;
import android.app.Application;
import android.databinding.ObservableField;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.callevik.user.R;
import com.callevik.user.bean.ClubCardDetail;
import com.callevik.user.bean.CouponBuyDetail;
import com.callevik.user.databinding.ActivityCouponDetailBinding;
import com.callevik.user.service.Tab1ApiService;
import com.callevik.user.utils.ActivityManager;
import com.callevik.user.utils.DateUtil;
import com.callevik.user.utils.SPKeyUtils;
import com.callevik.user.utils.SPUtils;
import com.callevik.user.utils.ShowUseFiledDialogUtil;
import com.callevik.user.utils.request.RetrofitClient;
import com.callevik.user.utils.requestErr.RxUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.Date;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.DensityUtil;
import me.goldze.mvvmhabit.utils.ProgressUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class CouponDetailViewModel extends BaseViewModel {
    public ObservableField<CouponBuyDetail> couponDetail = new ObservableField<>();
    public ObservableField<String> couponNumInfo = new ObservableField<>();
    public ObservableField<String> dikou = new ObservableField<>();
    public ObservableField<String> parks = new ObservableField<>();
    public ObservableField<String> lots = new ObservableField<>();
    public ObservableField<Integer> dayOF = new ObservableField<>();
    public ObservableField<Integer> hourOF = new ObservableField<>();
    public ObservableField<Integer> minuteOF = new ObservableField<>();
    public ObservableField<Integer> secondOF = new ObservableField<>();

    public TitleViewModel titleViewModel;
    public Application application;
    public Activity activity;
    ActivityCouponDetailBinding binding;
    /**
     * Holds the detail request so onDestroy can dispose it while it is still pending.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private CountDownTimer timer;
    public CouponDetailViewModel(Application application) {
        super(application);
        this.application = application;

        titleViewModel = new TitleViewModel(application);
    }

    public void setBinding(ActivityCouponDetailBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onCreate() {
        titleViewModel.titleText.set("使用规则");
        titleViewModel.baseBackState.set(View.VISIBLE);
        // This activity inflates the street-lot views and hosts their dialog.
        activity = ActivityManager.getActivityManager().currentActivity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing the pending request keeps its callbacks from touching the view after destroy.
        disposables.clear();
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Posts the coupon id with the stored token, shows a progress dialog on subscribe and fills
     * the fields on success; a failed response only shows its message.
     */
    public void getCouponBuyDetail(String discountId ){
        JsonObject params = new JsonObject();
        params.addProperty("discountId",discountId);
        disposables.add(RetrofitClient.getInstance().create(Tab1ApiService.class)
                .getCouponBuyDetail(SPUtils.getInstance().getString(SPKeyUtils.TOKEN),params)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(new Consumer<BaseResponse<CouponBuyDetail>>() {
            @Override
            public void accept(BaseResponse<CouponBuyDetail> response) throws Exception {
                if (response.isSuccess()) {
                    couponDetail.set(response.getData());
                    // Must follow couponDetail.set, because the countdown reads its end date and
                    // time from couponDetail.
                    startCountDownTimer();

                    // Built from the response: a discount money of 5 with an amount of 3 gives
                    // "5元*3张".
                    couponNumInfo.set(response.getData().getDiscountMoney() + "元*" + response.getData().getAmount() + "张");
                    // Preferential money and original amount joined by fixed text, e.g. 10 and 12
                    // give "10元抵12元".
                    String reduce = response.getData().getPreferentialMoney() +"元抵" + response.getData().getOriginal() + "元";
                    dikou.set(reduce);
                    List<String> scope = response.getData().getParkScope();
                    List<ClubCardDetail.LotScope> lotScopeList =  response.getData().getLotScope();

                    // Joined with "；", last separator cut, "。" appended; an empty or null list
                    // leaves parks unchanged.
                    if(scope != null && scope.size() > 0){
                        String p = "";
                        for (String s : scope){
                            p +=  s  + "；";
                        }
                        p = p.substring(0,p.length() - 1 );
                        p += "。";
                        parks.set(p);
                    }
                    //路边

                    if(lotScopeList != null && lotScopeList.size() > 0){
                        // The label is shown only when street lots exist and is cleared otherwise.
                        lots.set("路边车位");
                        createLotsData(lotScopeList);
                    }else{
                        lots.set("");
                    }

                } else {
                    ToastUtils.showShort(response.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            // Typed as Throwable: only a ResponseThrowable shows a toast, and any other error is
            // only printed.
            @Override
            public void accept(Throwable throwable) throws Exception {
                // The completion action does not run after an error, so the dialog is dismissed
                // here.
                ProgressUtil.getInstance().dismiss();
                if (throwable instanceof ResponseThrowable) {
                    ToastUtils.showShort(((ResponseThrowable) throwable).message);
                }
                throwable.printStackTrace();
            }
        }, new Action() {
            @Override
            public void run() throws Exception {
                ProgressUtil.getInstance().dismiss();

            }
        }));
    }

    private void createLotsData(List<ClubCardDetail.LotScope> lotScopeList){
        binding.alLots.setVHspace(DensityUtil.dp2px(2), DensityUtil.dp2px(5));
        // Clearing first keeps repeated loads from stacking duplicate street views.
        binding.alLots.removeAllViews();
        for(int i=0;i<lotScopeList.size();i++){
            ClubCardDetail.LotScope item = lotScopeList.get(i);
            View v= View.inflate(activity,R.layout.usable_range_street,null);
            TextView tv_street_name =  v.findViewById(R.id.tv_street_name);
            tv_street_name.setText(item.getStree());
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Spots are joined with "、" and end with "。": ["x","y"] gives "x、y。", and an
                    // empty list gives "。".
                    String s = "";
                    for (int j = 0; j < item.getScorps().size(); j++){
                        s += item.getScorps().get(j) + "、";
                    }
                    if (s.length() > 0) {
                        s = s.substring(0, s.length() - 1);
                    }
                    s += "。";
                    ShowUseFiledDialogUtil.getInstance().showMsg(activity, tv_street_name.getText().toString(), s);
                }
            });
            binding.alLots.addView(v);
        }
    }

    private void startCountDownTimer(){
        // The end date and end time are joined with a space into one string before DateUtil
        // converts it to epoch milliseconds.
        long endtime = DateUtil.dateStrToTime(couponDetail.get().getDiscountsEndTime() + " " +
                couponDetail.get().getUseEndTime());//获取结束时间(ms)

        long time = endtime - new Date().getTime();
        // Cancelling keeps repeated loads from running two timers over the same fields.
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(time,1000L)
        {
            @Override
            public void onTick(long millisUntilFinished)
            {
                // Worked example: 3723000 ms is 0 days and 1 hour (3600000), and the remaining
                // 123000 gives 2 minutes (120000) and 3 seconds.
                long day = millisUntilFinished/(1000*60*60*24);
                dayOF.set((int) day);
                millisUntilFinished -=  day*(1000*60*60*24);
                long hour = (millisUntilFinished)/(1000*60*60);
                hourOF.set((int) hour);
                millisUntilFinished -= hour*(1000*60*60);
                long minute = ((millisUntilFinished)/(1000*60));
                minuteOF.set((int) minute);
                millisUntilFinished -= minute*(1000*60);
                long second = (millisUntilFinished)/(1000);
                secondOF.set((int) second);
            }

            @Override
            public void onFinish()
            {

            }
        };
        timer.start();
    }
}
