/*
 * Shows a purchasable coupon's detail and takes the user through buying it. initData loads the
 * detail into the view model by the "discountsId" extra. toPay(View) opens a pay-method selector,
 * getPayOrderInfo posts an order built from the loaded detail, and the returned order string goes
 * to the private toPay, which hands it to AliPayUtil or WxPayUtil. The AliPayUtil result comes
 * back through its listener, while the WxPayUtil result arrives as an Integer on the Messenger
 * token registered in initViewObservable and removed in onDestroy. Either success shows a toast,
 * sends a coupon-list refresh message and finishes.
 */
package com.callevik.user.activity.user;

import android.os.Bundle;
import android.view.View;

import com.google.gson.JsonObject;
import com.callevik.user.R;
import com.callevik.user.activity.coupon.GetCouponsActivity;
import com.callevik.user.base.BaseActivity;
import com.callevik.user.databinding.ActivityCouponDetailBinding;
import com.callevik.user.pay.ali.AliPayUtil;
import com.callevik.user.pay.wx.WxPayUtil;
import com.callevik.user.service.Tab1ApiService;
import com.callevik.user.utils.ActionCallbackListener;
import com.callevik.user.utils.CodeUtil;
import com.callevik.user.utils.PayMethodSelectUtil;
import com.callevik.user.utils.SPKeyUtils;
import com.callevik.user.utils.SPUtils;
import com.callevik.user.utils.request.RetrofitClient;
import com.callevik.user.utils.requestErr.RxUtils;
import com.callevik.user.vm.CouponDetailViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.ProgressUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class CouponGetDetailActivity extends BaseActivity<ActivityCouponDetailBinding, CouponDetailViewModel> {

    @Override
    public void initViewObservable() {
        viewModel.setBinding(binding);
        // Registered here rather than at pay time, so a result posted for the WxPayUtil path is
        // caught whenever it arrives while this activity lives.
        Messenger.getDefault().register(this, CodeUtil.getInstance().CALLBACK_WX_PAY, Integer.class, new BindingConsumer<Integer>() {
            @Override
            public void call(Integer integer) {
                // Handled codes are 0 for success, -1 for failure and -2 for cancel; any other
                // value is ignored with no message.
                if (integer == 0){
                    ToastUtils.showShort("支付成功");
                    // Sends GetCouponsActivity.etStr under BUY_COUPON_LIST_REFRESH before closing,
                    // so the bought-coupon list can reload.
                    Messenger.getDefault().send(GetCouponsActivity.etStr, CodeUtil.getInstance().BUY_COUPON_LIST_REFRESH);
                    finish();
                }else if (integer == -1){
                    ToastUtils.showShort("支付失败了");
                }else if (integer == -2){
                    ToastUtils.showShort("支付取消了");
                }
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The detail must be loaded into viewModel.couponDetail before getPayOrderInfo runs,
        // because every coupon field of the order is read from it.
        String discountsId = getIntent().getStringExtra("discountsId");
        viewModel.getCouponBuyDetail(discountsId);
    }

    public void toPay(View view) {
        // The selector reports the chosen method as an Integer: 0 selects the AliPayUtil path in
        // the private toPay, and any other value selects WxPayUtil.
        new PayMethodSelectUtil().start(this, -1, new ActionCallbackListener<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                getPayOrderInfo(data);
            }

            // A failure report from the selector requests no order and leaves the screen
            // unchanged.
            @Override
            public void onFailure(int errorEvent, String message) {}
        });
    }

    public void getPayOrderInfo(Integer type){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("discountId",viewModel.couponDetail.get().getDiscountsId());
        jsonObject.addProperty("userId", SPUtils.getInstance().getString(SPKeyUtils.USER_ID));
        jsonObject.addProperty("phone", SPUtils.getInstance().getUserInfo().getPhone());
        jsonObject.addProperty("deptId", viewModel.couponDetail.get().getDeptId());
        jsonObject.addProperty("realMoney", viewModel.couponDetail.get().getPreferentialMoney());
        // The selector value is mapped here: 0 is sent as 2, and any other value is sent as 1, so
        // a choice of 1 is sent as 1.
        jsonObject.addProperty("payType", type == 0 ? 2 : 1);
        jsonObject.addProperty("payChannel", 4);
        jsonObject.addProperty("discountName", viewModel.couponDetail.get().getDiscountsName());
        jsonObject.addProperty("amount", viewModel.couponDetail.get().getAmount());

        // Posts the order with the stored token. The progress dialog appears on subscribe and is
        // dismissed on error or on completion.
        RetrofitClient.getInstance().create(Tab1ApiService.class)
                .toPayCoupon(SPUtils.getInstance().getString(SPKeyUtils.TOKEN), jsonObject)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(final Disposable disposable) throws Exception {
                        ProgressUtil.getInstance().show(CouponGetDetailActivity.this);
                    }
                })
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {
                        // Only a successful response's data string is passed on as the payment
                        // order. Otherwise the server message is shown and no payment starts.
                        if (response.isSuccess()){
                            toPay(response.getData(), type);
                        }else {
                            ToastUtils.showShort(response.getMessage());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        ProgressUtil.getInstance().dismiss();
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        ProgressUtil.getInstance().dismiss();
                    }
                });
    }

    /**
     * type is the same selector value used for payType, so the channel chosen here matches the
     * payType in the order.
     */
    private void toPay(String orderStr, Integer type){
        if (type == 0){//支付宝
            AliPayUtil aliPayUtil = new AliPayUtil(this, new ActionCallbackListener() {
                @Override
                public void onSuccess(Object data) {
                    ToastUtils.showShort("支付成功");
                    Messenger.getDefault().send(GetCouponsActivity.etStr, CodeUtil.getInstance().BUY_COUPON_LIST_REFRESH);
                    finish();
                }

                @Override
                public void onFailure(int errorEvent, String message) {
                    ToastUtils.showShort("支付失败了");
                }
            });
            // AliPayUtil reports back through the listener above, so its success finishes the
            // activity without going through the Messenger.
            aliPayUtil.payV2(orderStr);
        }else {
            WxPayUtil wxPayUtil = new WxPayUtil(this);
            // WxPayUtil takes no listener; its outcome is picked up by the CALLBACK_WX_PAY
            // registration made in initViewObservable.
            wxPayUtil.pay(orderStr);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the registration made in initViewObservable, so the Messenger stops calling into
        // this destroyed activity.
        Messenger.getDefault().unregister(this, CodeUtil.getInstance().CALLBACK_WX_PAY);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_coupon_detail;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
