/*
 * Fills a coupon's usage-notice screen from the server's detail response for one user coupon id.
 * getCouponDetail stores the coupon itself in couponInfo and joins the park-scope strings into one
 * sentence in parks. For street scopes it sets a label in lots and builds clickable street views
 * inside binding.alLots through createLotsData, and it copies a non-empty attention text into
 * attentionContent. onCreate sets the title bar and takes the current activity, which is later
 * used to inflate views and show dialogs. setBinding must be called before a response with street
 * scopes arrives.
 */
package com.callevik.user.vm;

import android.app.Activity;
import android.app.Application;
import android.databinding.ObservableField;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.callevik.user.R;
import com.callevik.user.bean.ClubCardDetail;
import com.callevik.user.bean.CouponListUser;
import com.callevik.user.bean.CouponUserDetail;
import com.callevik.user.databinding.ActivityCouponNoticeForUseBinding;
import com.callevik.user.service.CouponApiService;
import com.callevik.user.utils.ActivityManager;
import com.callevik.user.utils.MyLog;
import com.callevik.user.utils.SPKeyUtils;
import com.callevik.user.utils.SPUtils;
import com.callevik.user.utils.ShowUseFiledDialogUtil;
import com.callevik.user.utils.request.RequestCodeConfig;
import com.callevik.user.utils.request.RetrofitClient;
import com.callevik.user.utils.requestErr.RxUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.DensityUtil;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class CouponNoticeForUseViewModel extends BaseViewModel {
    public Application application;
    /**
     * Gives createLotsData access to the alLots container where the street views are placed.
     */
    ActivityCouponNoticeForUseBinding binding;
    public TitleViewModel titleViewModel;
    /**
     * Each observable field starts as an empty string, so bound text views show nothing until a
     * response fills them.
     */
    public ObservableField<String> parks = new ObservableField<>("");  //车位
    public ObservableField<String> lots = new ObservableField<>("");//街道
    public ObservableField<String> attentionContent = new ObservableField<>("");//注意事项
    public ObservableField<CouponListUser> couponInfo = new ObservableField<>();
    public Activity activity;


    public void setBinding(ActivityCouponNoticeForUseBinding mBinding) {
        this.binding = mBinding;
    }


    public CouponNoticeForUseViewModel(Application application) {
        super(application);
        this.application = application;
        // The title bar gets its own view model, built from the same application.
        titleViewModel = new TitleViewModel(application);
    }

    @Override
    public void onCreate() {
        titleViewModel.titleText.set("使用须知");
        titleViewModel.baseBackState.set(View.VISIBLE);
        // Whatever activity is on top when this runs is kept for inflating street views and
        // showing scope dialogs.
        activity = ActivityManager.getActivityManager().currentActivity();
    }


    /**
     * 优惠券详情
     */
    public void getCouponDetail(String id) {
        JsonObject jsonObject = new JsonObject();
        // The request body is a JSON object holding only the coupon id, for example {"id":"15"}.
        jsonObject.addProperty("id", id);

        RetrofitClient.getInstance().create(CouponApiService.class).findUserDiscountByDetails(SPUtils.getInstance().getString(SPKeyUtils.TOKEN), jsonObject)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The dialog is shown on every call and closed by either the error
                        // consumer or the completion action.
                        showDialog("正在请求...");
                    }
                })
                .subscribe(new Consumer<BaseResponse<CouponUserDetail>>() {
                    @Override
                    public void accept(BaseResponse<CouponUserDetail> response) throws Exception {
                        MyLog.e("CouponNoticeForUse", "accept " + response.toString());
                        // Success is judged by comparing the code with RequestCodeConfig.SUCCESS,
                        // and getData() is then used without a null check.
                        if (response.getCode() == RequestCodeConfig.SUCCESS) {
                            List<String> strings = response.getData().getParkScope();
                            List<ClubCardDetail.LotScope> streets = response.getData().getLotScope();
                            couponInfo.set(response.getData().getUserDiscount());
                            // A null or empty park list leaves parks at its previous value.
                            if ((strings != null) && (strings.size() > 0)) {
                                String content = "";
                                for (int i = 0; i < strings.size(); i++) {
                                    content += strings.get(i) + "；";
                                }
                                // Each name is followed by the single-character full-width
                                // semicolon, so dropping the last character and adding a full stop
                                // turns ["A","B"] into "A；B；" and then "A；B。".
                                content = content.substring(0, content.length() - 1) + "。";
                                parks.set(content);
                            }
                            if ((streets != null) && (streets.size() > 0)) {
                                lots.set("路边车位");
                                // The label and the street views are filled together. When there
                                // are no streets only the label is cleared.
                                createLotsData(streets);
                            } else {
                                lots.set("");
                            }

                            String info = response.getData().getAttentionContent();
                            // An empty attention text leaves the earlier value in place instead of
                            // clearing it.
                            if (!StringUtils.isEmpty(info)) {
                                attentionContent.set(info);
                            }

                        } else {
                            handleResponseFafiled(response);
                        }
                    }
                }, new
                        Consumer<ResponseThrowable>() {
                            @Override
                            public void accept(ResponseThrowable throwable) throws Exception {
                                dismissDialog();
                                ToastUtils.showShort(throwable.message);
                                throwable.printStackTrace();
                            }
                        }, new Action() {
                            @Override
                            public void run() throws Exception {
                                dismissDialog();
                            }
                        });
    }


    /**
     * 可用范围
     */
    private void createLotsData(List<ClubCardDetail.LotScope> lotScopeList) {
        // Sets the container spacing to 2dp and 5dp, converted to pixels. Removing old children
        // first keeps repeated loads from duplicating street views.
        binding.alLots.setVHspace(DensityUtil.dp2px(2), DensityUtil.dp2px(5));
        binding.alLots.removeAllViews();
        for (int i = 0; i < lotScopeList.size(); i++) {
            final ClubCardDetail.LotScope lotScope = lotScopeList.get(i);
            // Each street is inflated from usable_range_street with no parent, and is attached by
            // addView at the end of the loop.
            View child = View.inflate(activity, R.layout.usable_range_street, null);
            final TextView tv_street_name = (TextView) child.findViewById(R.id.tv_street_name);
            tv_street_name.setText(lotScope.getStree());
            child.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String a = "";
                    for (int j = 0; j < lotScope.getScorps().size(); j++) {
                        a += lotScope.getScorps().get(j) + "、";
                    }
                    // Joins the scope names with "、" and ends with "。", so ["X","Y"] becomes
                    // "X、Y。". Math.max makes an empty scope list yield just "。" instead of failing
                    // on substring.
                    a = a.substring(0, Math.max(0, a.length() - 1)) + "。";
                    // The dialog title is the street name shown on the view, and its message is
                    // the joined scope list.
                    ShowUseFiledDialogUtil.getInstance().showMsg(activity, tv_street_name.getText().toString(), a);

                }
            });
            binding.alLots.addView(child);
        }

    }
}
