/*
 * Buys a club card. initData loads the card detail for the "parkingCardId" extra, and toPay(View)
 * asks for a pay method. getPayOrderInfo posts the purchase and receives an order string, which
 * goes to the Alipay client or to WeChat Pay. The Alipay result arrives in its callback, while the
 * WeChat result arrives through the CALLBACK_WX_PAY message registered in initViewObservable and
 * removed in onDestroy. Both success paths send BUY_CARD_LIST_REFRESH and finish the screen.
 */
package com.callevik.user.activity.user;

import android.os.Bundle;
import android.view.View;

import com.google.gson.JsonObject;
import com.callevik.user.R;
import com.callevik.user.activity.coupon.GetCouponsActivity;
import com.callevik.user.base.BaseActivity;
import com.callevik.user.databinding.ActivityClubCardGetDetailBinding;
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
import com.callevik.user.vm.ClubCardGetDetailViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.ProgressUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;

//领取月卡-详情页面
public class ClubCardGetDetailActivity extends BaseActivity<ActivityClubCardGetDetailBinding, ClubCardGetDetailViewModel> {


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_club_card_get_detail;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initViewObservable() {
        viewModel.setBinding(binding);
        // The WeChat branch of toPay(String, Integer) has no callback of its own, so its result is
        // handled only here. Code 0 toasts success, sends the refresh and finishes. Codes -1 and
        // -2 toast failure or cancel and keep the screen open. Any other code is ignored.
        Messenger.getDefault().register(this, CodeUtil.getInstance().CALLBACK_WX_PAY, Integer.class, new BindingConsumer<Integer>() {
            @Override
            public void call(Integer code) {
                if (code == 0) {
                    ToastUtils.showShort("支付成功");
                    // Sends GetCouponsActivity.etStr on the BUY_CARD_LIST_REFRESH token before
                    // closing; the Alipay path sends the same.
                    Messenger.getDefault().send(GetCouponsActivity.etStr, CodeUtil.getInstance().BUY_CARD_LIST_REFRESH);
                    finish();
                } else if (code == -1) {
                    ToastUtils.showShort("支付失败了");
                } else if (code == -2) {
                    ToastUtils.showShort("支付取消了");
                }
            }
        });
    }

    @Override
    public void initData(Bundle bundle) {
        String pcId = getIntent().getStringExtra("parkingCardId");
        // getPayOrderInfo reads viewModel.cardDetail, so that detail must be present before the
        // user pays.
        viewModel.getCardBuyDetail(pcId);
    }

    public void toPay(View view) {
        // The chosen pay type goes straight to getPayOrderInfo; a failed or cancelled selection
        // does nothing.
        new PayMethodSelectUtil().start(this, -1, new ActionCallbackListener<Integer>() {
            @Override
            public void onSuccess(Integer payType) {
                getPayOrderInfo(payType);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
            }
        });
    }

    /**
     * Builds the purchase request from the loaded card detail, the stored user id, the saved
     * user's phone and the stored token. A successful response carries the order string passed to
     * toPay(String, Integer); a failed response only toasts the server message.
     */
    public void getPayOrderInfo(Integer payType) {
        JsonObject paramObj = new JsonObject();
        paramObj.addProperty("parkingCardId", viewModel.cardDetail.get().getPcId());
        paramObj.addProperty("userId",
                SPUtils.getInstance().getString(SPKeyUtils.USER_ID));
        paramObj.addProperty("phone", SPUtils.getInstance().getUserInfo().getPhone());
        paramObj.addProperty("deptId", viewModel.cardDetail.get().getDeptId());
        paramObj.addProperty("realMoney", viewModel.cardDetail.get().getPcMoney());
        paramObj.addProperty("parkingCardType", viewModel.cardDetail.get().getPcType());
        paramObj.addProperty("parkingCardName", viewModel.cardDetail.get().getPcName());

        // Selector value 0, which toPay later sends to Alipay, is posted as 2, and any other value
        // as 1. For example, 1 posts 1 and later opens WeChat Pay.
        paramObj.addProperty("payType", payType == 0 ? 2 : 1);
        paramObj.addProperty("payChannel", 4);

        RetrofitClient.getInstance()
                .create(Tab1ApiService.class)
                .toPayCard(SPUtils.getInstance().getString(SPKeyUtils.TOKEN), paramObj)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        ProgressUtil.getInstance().show(ClubCardGetDetailActivity.this);
                    }
                })
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {
                        if (response.isSuccess()) {
                            toPay(response.getData(), payType);
                        } else {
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

    private void toPay(String orderInfo, Integer payType) {
        if (payType == 0) {
            //2.支付宝支付--客户端
            new AliPayUtil(this, new ActionCallbackListener() {
                @Override
                public void onSuccess(Object data) {
                    ToastUtils.showShort("支付成功");
                    Messenger.getDefault().send(GetCouponsActivity.etStr, CodeUtil.getInstance().BUY_CARD_LIST_REFRESH);
                    finish();
                }

                @Override
                public void onFailure(int errorCode, String errorMsg) {
                    ToastUtils.showShort("支付失败了");
                }
            }).payV2(orderInfo);
        } else {
            //微信支付
            new WxPayUtil(this).pay(orderInfo);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initViewObservable, so later WeChat results no longer
        // reach this activity.
        Messenger.getDefault().unregister(this, CodeUtil.getInstance().CALLBACK_WX_PAY);
    }
}
