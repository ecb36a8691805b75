/*
 * Loads one purchased parking card's detail from the card-detail API and turns it into observable
 * fields the screen binds to: price, type label, text colour, background drawable, a joined park
 * list and a row of tappable street-lot views. Once a successful response is stored in cardDetail,
 * a per-second countdown to the card's valid end time splits the remaining milliseconds into day,
 * hour, minute and second fields. Street-lot views go into binding.alLots and are inflated with
 * the activity captured in onCreate, so setBinding and onCreate must both run before a response
 * with lot scopes arrives. The countdown timer is cancelled in onCleared.
 */
package com.callevik.user.vm;

import android.app.Activity;
import android.app.Application;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.callevik.user.R;
import com.callevik.user.bean.CardBuyDetail;
import com.callevik.user.bean.ClubCardDetail;
import com.callevik.user.databinding.ActivityClubCardGetDetailBinding;
import com.callevik.user.service.Tab1ApiService;
import com.callevik.user.utils.ActivityManager;
import com.callevik.user.utils.DateUtil;
import com.callevik.user.utils.SPKeyUtils;
import com.callevik.user.utils.SPUtils;
import com.callevik.user.utils.ShowUseFiledDialogUtil;
import com.callevik.user.utils.request.RetrofitClient;
import com.callevik.user.utils.requestErr.RxUtils;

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

public class ClubCardGetDetailViewModel extends BaseViewModel {
    public ObservableField<Drawable> bg = new ObservableField<>();
    public ObservableField<Integer> textColor = new ObservableField<>();
    public ObservableField<CardBuyDetail> cardDetail = new ObservableField<>();
    public ObservableField<String> pcMoney = new ObservableField<>();
    public ObservableField<String> parks = new ObservableField<>();
    public ObservableField<String> lots = new ObservableField<>();
    public ObservableField<String> cardType = new ObservableField<>();
    /**
     * These four fields are rewritten together on every countdown tick and hold whole days, hours
     * (0-23), minutes (0-59) and seconds (0-59) of the remaining time.
     */
    public ObservableField<Integer> dayOF = new ObservableField<>();
    public ObservableField<Integer> hourOF = new ObservableField<>();
    public ObservableField<Integer> minuteOF = new ObservableField<>();
    public ObservableField<Integer> secondOF = new ObservableField<>();

    public TitleViewModel titleViewModel;
    public Application application;
    public Activity activity;
    ActivityClubCardGetDetailBinding binding;
    /**
     * At most one countdown runs per ViewModel: startCountDownTimer cancels any previous timer
     * before replacing it, and onCleared cancels it.
     */
    private CountDownTimer timer;
    public ClubCardGetDetailViewModel(Application application) {
        super(application);
        this.application = application;

        titleViewModel = new TitleViewModel(application);
    }

    public void setBinding(ActivityClubCardGetDetailBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onCreate() {
        titleViewModel.titleText.set("使用规则");
        titleViewModel.baseBackState.set(View.VISIBLE);
        // This activity inflates the street-lot views and hosts their dialog in createLotsData.
        activity = ActivityManager.getActivityManager().currentActivity();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Cancelling stops further onTick calls from writing into the fields after the ViewModel
        // is cleared.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void startCountDownTimer(){
        // Reads cardDetail, so it must only be called after a response has been stored there; the
        // end time string is converted to epoch milliseconds by DateUtil.
        long endtime = DateUtil.dateStrToTime(cardDetail.get().getValidTimeEnd());//获取结束时间(ms)

        long time = endtime - new Date().getTime();
        // Cancelling first keeps repeated loads from leaving two timers that write the same
        // fields.
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(time,1000L)
        {
            @Override
            public void onTick(long millisUntilFinished)
            {
                // Each unit is taken off before the next is computed: 90061000 ms gives 1 day
                // (86400000), leaving 3661000 for 1 hour, then 61000 for 1 minute, then 1 second.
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

    /**
     * Type codes "1" to "6" each set cardType and textColor as side effects and return a matching
     * mipmap background id.
     */
    private int getBackgroundByName(String pcType){
        if("1".equals(pcType)) {
            cardType.set("日卡");
            textColor.set(application.getColor(R.color.card_day));
            return R.mipmap.card_detail_day;
        }else if("2".equals(pcType)) {
            cardType.set("周卡");
            textColor.set(application.getColor(R.color.card_week));
            return R.mipmap.card_detail_week;
        }else if("3".equals(pcType)){
            cardType.set("月卡");
            textColor.set(application.getColor(R.color.card_month));
            return R.mipmap.card_detail_month;
        }else if("4".equals(pcType)){
            cardType.set("季卡");
            textColor.set(application.getColor(R.color.card_season));
            return R.mipmap.card_detail_season;
        }else if("5".equals(pcType)){
            cardType.set("半年卡");
            textColor.set(application.getColor(R.color.card_half_year));
            return R.mipmap.card_detail_half_year;
        }else if("6".equals(pcType)){
            cardType.set("年卡");
            textColor.set(application.getColor(R.color.card_year));
            return R.mipmap.card_detail_year;
        }
        else{
            // Any other code, including null, reuses the code "1" colour and background and leaves
            // cardType unchanged.
            textColor.set(application.getColor(R.color.card_day));
            return R.mipmap.card_detail_day;
        }
    }

    /**
     * Posts the card id with the stored token, shows a progress dialog on subscribe and fills the
     * fields on a successful response; a failed response only shows its message.
     */
    public void getCardBuyDetail(String parkingCardId ){
        JsonObject params = new JsonObject();
        params.addProperty("parkingCardId",parkingCardId);
        RetrofitClient.getInstance().create(Tab1ApiService.class)
                .getCardBuyDetail(SPUtils.getInstance().getString(SPKeyUtils.TOKEN),params)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(new Consumer<BaseResponse<CardBuyDetail>>() {
            @Override
            public void accept(BaseResponse<CardBuyDetail> response) throws Exception {
                if (response.isSuccess()) {
                    // cardDetail must be set first because startCountDownTimer and
                    // getBackgroundByName's caller both read it.
                    cardDetail.set(response.getData());
                    startCountDownTimer();
                    pcMoney.set(cardDetail.get().getPcMoney());

                    // The drawable comes from whichever activity is current when the response
                    // arrives.
                    bg.set(ActivityManager.getActivityManager().currentActivity().getDrawable(getBackgroundByName(cardDetail.get().getPcType())));

                    List<String> scope = response.getData().getParkScope();
                    List<ClubCardDetail.LotScope> lotScopeList =  response.getData().getLotScope();

                    // Parks are joined with "；", the trailing separator cut off and "。" appended,
                    // so ["A","B"] becomes "A；B。"; an empty or null list leaves parks unchanged.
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
        }, (Consumer) new Consumer<ResponseThrowable>() {
            @Override
            public void accept(ResponseThrowable throwable) throws Exception {
                // The completion action does not run after an error, so the dialog is dismissed
                // here as well.
                ProgressUtil.getInstance().dismiss();
                ToastUtils.showShort(throwable.message);
                throwable.printStackTrace();
            }
        }, new Action() {
            @Override
            public void run() throws Exception {
               // Dismisses the progress dialog after a successful or failed response has been
               // handled.
               ProgressUtil.getInstance().dismiss();

            }
        });
    }

    private void createLotsData(List<ClubCardDetail.LotScope> lotScopeList){
        // Horizontal and vertical spacing are given in dp and converted to pixels.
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
                    // Joins the street's spots with "、" and ends with "。": ["x","y"] gives "x、y。",
                    // and an empty list gives just "。".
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
}
