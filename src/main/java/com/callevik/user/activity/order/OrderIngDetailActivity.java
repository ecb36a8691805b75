/*
 * Shows an order that is still in progress, with its sub-orders, the amount owed and an optional
 * coupon, and takes the user through paying it. initData reads the "orderInfo", "orderId" and
 * "freeTime" extras, fills the view model and starts a handler loop that asks the view model to
 * reload the order every minute. Ending the order first fetches fresh detail from the server, then
 * either opens the pay-method chooser or asks the server for payment data directly, and finally
 * hands that data to Alipay or WeChat Pay. The coupon fields amount, couponId and selectIndex are
 * set by onActivityResult and read by both amount displays and the pay request. WeChat results
 * arrive through a Messenger registration made in initViewObservable and removed in onDestroy.
 */
package com.callevik.user.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.callevik.user.R;
import com.callevik.user.adapter.OrderInfoAdapter;
import com.callevik.user.base.BaseActivity;
import com.callevik.user.bean.OrderInfo;
import com.callevik.user.databinding.ActivityOrderIngDetailBinding;
import com.callevik.user.pay.ali.AliPayUtil;
import com.callevik.user.pay.wx.WxPayUtil;
import com.callevik.user.service.OrderApiService;
import com.callevik.user.utils.ActionCallbackListener;
import com.callevik.user.utils.CodeUtil;
import com.callevik.user.utils.MessageDialogUtil;
import com.callevik.user.utils.MyLog;
import com.callevik.user.utils.PayMethodSelectUtil;
import com.callevik.user.utils.SPKeyUtils;
import com.callevik.user.utils.SPUtils;
import com.callevik.user.utils.request.RetrofitClient;
import com.callevik.user.utils.requestErr.RxUtils;
import com.callevik.user.vm.order.OrderIngDetailViewModel;
import com.superluo.textbannerlibrary.utils.DisplayUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.text.DecimalFormat;

import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.ProgressUtil;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Binds the order detail layout to OrderIngDetailViewModel; most view handlers are public methods
 * taking a View so the layout can call them.
 */
public class OrderIngDetailActivity extends BaseActivity<ActivityOrderIngDetailBinding, OrderIngDetailViewModel> {

    /**
     * Comes from the "orderId" intent extra and is the id used when fetching fresh order detail.
     */
    private String orderId;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_order_ing_detail;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initViewObservable() {
        // 微信支付回调
        Messenger.getDefault().register(this, CodeUtil.getInstance().CALLBACK_WX_PAY, Integer.class, new BindingConsumer<Integer>() {
            @Override
            public void call(Integer integer) {
                if (integer == 0) {
                    ToastUtils.showShort("支付成功");
                    // Broadcasting on UPDATE_ORDER_LIST lets order list screens refresh before
                    // this screen closes.
                    Messenger.getDefault().send("00", CodeUtil.getInstance().UPDATE_ORDER_LIST);
                    finish();
                } else if (integer == -1) {
                    ToastUtils.showShort("支付失败了");
                    // Failure and cancel both release the server-side order lock, using the
                    // payOrderId recorded in selectPayMethod.
                    openOrderLock();
                } else if (integer == -2) {
                    ToastUtils.showShort("支付取消了");
                    openOrderLock();
                }
            }
        });
    }

    @Override
    public void initData(Bundle bundle) {
        // Returning true consumes every touch, so the list never scrolls itself; its height is
        // sized to its content instead.
        binding.lvOrders.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // 消费触摸事件，列表本身不响应滑动
                return true;
            }
        });

        // First refresh comes after one minute; handleMessage then reschedules itself with the
        // same 60-second delay.
        handler.sendEmptyMessageDelayed(101, 60 * 1000);

        // The "orderInfo" extra is required: orderInfoCurrent.getOrder() is dereferenced below,
        // and a missing extra throws NullPointerException.
        orderInfoCurrent = (OrderInfo) getIntent().getSerializableExtra("orderInfo");
        orderId = getIntent().getStringExtra("orderId");

        // freeTime defaults to 15 minutes when the extra is missing. &#160; gives non-breaking
        // spaces around the highlighted minutes.
        String info = "支付成功后，请在&#160;&#160;<font color='#FF6A4D'>" + getIntent().getIntExtra("freeTime", 15) + "分钟</font>&#160;&#160;内离场，否则会再次产生费用！";
        viewModel.msgInfo = Html.fromHtml(info);
        viewModel.orderIdForRefresh.set(orderId);

        // Must run after orderInfoCurrent is assigned; amount is still 0 here, so the need-pay
        // figures equal the full order amount.
        refreshOrderList();
        viewModel.orderInfo.set(orderInfoCurrent.getOrder());
        viewModel.discountIds.set(orderInfoCurrent.getDiscountIds());
        isCouponUsable(orderInfoCurrent.isDiscount());
        isShowBeforePay();
        // No coupon is chosen yet, so this is order amount minus already paid, e.g. 30.00 - 10.00
        // gives "20.00".
        viewModel.payAmount.set(df.format(viewModel.orderInfo.get().getOrderAmountForDouble() - viewModel.orderInfo.get().getHavePaidMount()) + "");
    }

    /**
     * Rebuilt on every refreshOrderList call so it always reflects the latest sub-order list.
     */
    private OrderInfoAdapter infoAdapter;
    private OrderInfo orderInfoCurrent; // 当前传递订单信息

    /**
     * 刷新订单列表
     */
    private void refreshOrderList() {

        viewModel.sumOrderAmount.set(orderInfoCurrent.getOrder().getOrderAmount() + "");

        MyLog.e(OrderIngDetailActivity.class.getSimpleName(), "refreshOrderList ********************** " + viewModel.sumOrderAmount.get());


        // Passes the current coupon amount, so a server refresh after a coupon was chosen keeps
        // the deduction in the displayed total.
        setNeedPayAmount(amount);

        infoAdapter = new OrderInfoAdapter(this, orderInfoCurrent.getOrderList(), 0);
        binding.lvOrders.setAdapter(infoAdapter);
        // Once the user has expanded the list, each refresh recomputes the height for the new item
        // set.
        if (isOpenListView) {
            setListViewHeight();
        }

        // The "more" button appears only with two or more sub-orders; null, empty or single-entry
        // lists hide it.
        if (orderInfoCurrent.getOrderList() == null || orderInfoCurrent.getOrderList().size() == 0
                || orderInfoCurrent.getOrderList().size() == 1) {
            binding.rvMore.setVisibility(View.GONE);
        } else {
            binding.rvMore.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Formats to exactly two decimals; DecimalFormat rounds HALF_EVEN by default, so 2.345 becomes
     * "2.34" and 2.355 becomes "2.36".
     */
    DecimalFormat df = new DecimalFormat("0.00");

    /**
     * Subtracts only the coupon amount from the order amount; the already-paid part is not
     * subtracted here. The !(x > 0) test sets zero, negative and NaN results to 0. The formatted
     * text is split at the point: 30.00 - 5.50 gives "24.50", stored as "24." and "50".
     */
    private void setNeedPayAmount(double amount) {

        MyLog.e(OrderIngDetailActivity.class.getSimpleName(), "setNeedPayAmount " + amount);
        double payAmount = orderInfoCurrent.getOrder().getOrderAmountForDouble() - amount;
        if (!(payAmount > 0)) {
            payAmount = 0;
        }
        String needPayAmount = df.format(payAmount);
        viewModel.needPayAmountInteger.set(needPayAmount.substring(0, needPayAmount.indexOf(".") + 1));
        viewModel.needPayAmountDecimal.set(needPayAmount.substring(needPayAmount.indexOf(".") + 1, needPayAmount.length()));

    }

    /**
     * Set once by openListView and never cleared, so refreshOrderList keeps resizing the list
     * afterwards.
     */
    private boolean isOpenListView;

    /**
     * 展开订单列表
     */
    public void openListView(View view) {
        isOpenListView = true;
        binding.rvMore.setVisibility(View.GONE);
        setListViewHeight();
    }

    /**
     * First gives the list all remaining screen height below its top, e.g. a 1920 px window with
     * the list at y = 600 gives 1320, and a MATCH_PARENT width. The content-based pass below then
     * replaces that height. The width spec uses the list's last laid-out width as an AT_MOST
     * limit.
     */
    private void setListViewHeight() {

        int windowHeight = DisplayUtils.getWindowHeight(this);
        int[] location = new int[2];

        binding.lvOrders.getLocationOnScreen(location);
        MyLog.e(OrderIngDetailActivity.class.getSimpleName(), "setListViewHeight " + windowHeight + ", Y = " + location[1]);
        binding.lvOrders.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                windowHeight - location[1]
        ));
        int desiredWidth = View.MeasureSpec.makeMeasureSpec(binding.lvOrders.getWidth(),
                View.MeasureSpec.AT_MOST);
        setListViewHeightBasedOnChildren(binding.lvOrders, desiredWidth);
    }

    /**
     * Measures every adapter row with a fresh view (convertView is null) and sums their heights
     * plus the dividers between them. Example: three 100 px rows with 2 px dividers give 300 + 2 *
     * 2 = 304. A height spec of 0 is UNSPECIFIED mode, so each row reports its natural height.
     */
    public void setListViewHeightBasedOnChildren(ListView listView, int desiredWidth) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;

        for (int i = 0, len = listAdapter.getCount(); i < len; i++) { // listAdapter.getCount()返回数据项的数目
            View listItem = listAdapter.getView(i, null, listView);
            // 计算子项View 的宽高
            listItem.measure(desiredWidth, 0);
            // 统计所有子项的总高度
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight
                + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        // listView.getDividerHeight()获取子项间分隔符占用的高度
        // params.height最后得到整个ListView完整显示需要的高度
        listView.setLayoutParams(params);
    }

    /**
     * Shows the coupon row and "available" label only when the server marks the order as
     * discountable; otherwise the row is hidden and the label greyed.
     */
    private void isCouponUsable(boolean isUsable) {

        if (!isUsable) {
            binding.llCouponSelect.setVisibility(View.GONE);
            binding.tvCoupon.setText("暂无可用");
            binding.tvCoupon.setTextColor(this.getResources().getColor(R.color.textColor97));
        } else {
            binding.llCouponSelect.setVisibility(View.VISIBLE);
            binding.tvCoupon.setText("有可用优惠券");
            binding.tvCoupon.setTextColor(this.getResources().getColor(R.color.text_key));
        }
    }

    /**
     * -1 means no method chosen yet and is passed to the chooser as the current selection; 0
     * selects Alipay, and every other value is treated as WeChat by getPayOrderInfo and toPay.
     */
    private int payMethodIndex = -1;

    public void selectPayMethod(View view) {
    }

    private String payOrderId;

    /**
     * Records the order id before the chooser opens so a later unlock targets this order; choosing
     * a method stores it and requests payment data, and dismissing the chooser does nothing.
     */
    public void selectPayMethod() {
        payOrderId = viewModel.orderInfo.get().getOrderId();
        new PayMethodSelectUtil().start(this, payMethodIndex, new ActionCallbackListener<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                payMethodIndex = data;
                getPayOrderInfo();
            }

            @Override
            public void onFailure(int errorEvent, String message) {

            }
        });
    }


    /**
     * 返回按钮
     */
    public void close(View view) {
        finish();
    }

    /**
     * 结束订单
     */
    public void finishOrder(View view) {

        // After the user confirms, fresh order detail is fetched before any payment starts, so the
        // amount charged matches the server.
        MessageDialogUtil.getInstance().showMsg(this, 0, "确定结束订单？", "确定", true
                , new ActionCallbackListener<String>() {
                    @Override
                    public void onSuccess(String data) {
                        getOrderDetail(viewModel.orderInfo.get().getOrderState());
                    }

                    @Override
                    public void onFailure(int errorEvent, String message) {

                    }
                });

    }

    /**
     * 刷新订单
     */
    public void getOrderDetail(int orderType) {

        // The body carries the order id and stored user id; the stored token goes as a separate
        // argument.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("orderId", orderId);
        jsonObject.addProperty("userId", SPUtils.getInstance().getString(SPKeyUtils.USER_ID));

        RetrofitClient.getInstance().create(OrderApiService.class)
                .findOrderDetail(SPUtils.getInstance().getString(SPKeyUtils.TOKEN), jsonObject)
                .compose(RxUtils.schedulersTransformer()) //网络请求线程切换
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The progress dialog opened on subscribe is closed by either the error
                        // handler or the completion action.
                        ProgressUtil.getInstance().show(OrderIngDetailActivity.this);
                    }
                })
                .subscribe(new Consumer<BaseResponse<OrderInfo>>() {
                    @Override
                    public void accept(BaseResponse<OrderInfo> response) throws Exception {
                        if (response.isSuccess()) {
                            OrderInfo orderInfo = response.getData();
                            if (orderInfo != null) {

                                // The server copy replaces both the view model order and
                                // orderInfoCurrent, so the list and amounts are recomputed from
                                // it.
                                viewModel.orderInfo.set(orderInfo.getOrder());
                                orderInfoCurrent = orderInfo;
                                refreshOrderList();

                                // If the order still costs more than the coupon covers, the user
                                // must pick a method (e.g. 20.00 > 5.00); otherwise (5.00 against
                                // 5.00) payment data is requested at once with the current
                                // payMethodIndex.
                                if (orderInfoCurrent.getOrder().getOrderAmountForDouble() > amount) {
                                    selectPayMethod();
                                } else {
                                    getPayOrderInfo();
                                }
                            }
                        } else {
                            ToastUtils.showShort(response.getMessage());
                            // 数据拉取失败
                        }
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        ProgressUtil.getInstance().dismiss();
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                        // 网络请求出错
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        ProgressUtil.getInstance().dismiss();
                        // 网络请求结束
                    }
                });
    }

    /**
     * Builds the pay request from the view model's order plus the chosen method, the coupon id and
     * the coupon amount as discountFee. Gson adds couponsId as JSON null when no coupon was
     * chosen.
     */
    public void getPayOrderInfo() {

        OrderInfo.Order order = viewModel.orderInfo.get();


        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("orderId", order.getOrderId());
        jsonObject.addProperty("orderState", order.getOrderState());
        jsonObject.addProperty("payState", order.getPayState());
        jsonObject.addProperty("orderType", order.getOrderType());
        jsonObject.addProperty("payChannel", 4);
        // Maps payMethodIndex 0 (Alipay) to 2 and any other index to 1.
        jsonObject.addProperty("payMethod", (payMethodIndex == 0) ? 2 : 1);
        jsonObject.addProperty("payWay", 0);
        jsonObject.addProperty("couponsId", couponId);
        jsonObject.addProperty("discountFee", amount);

        RetrofitClient.getInstance().create(OrderApiService.class)
                .getPayOrderInfo(SPUtils.getInstance().getString(SPKeyUtils.TOKEN), jsonObject)
                .compose(RxUtils.schedulersTransformer()) //网络请求线程切换
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        ProgressUtil.getInstance().show(OrderIngDetailActivity.this);
                    }
                })
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {
                        if (response.isSuccess()) {
                            // Empty data means nothing remains to pay, so the order is treated as
                            // settled without opening a payment SDK; otherwise the data is the
                            // payment string for toPay.
                            if (StringUtils.isEmpty(response.getData())) {
                                ToastUtils.showShort("支付成功");
                                Messenger.getDefault().send("00", CodeUtil.getInstance().UPDATE_ORDER_LIST);
                                finish();
                            } else {
                                toPay(response.getData());
                            }
                        } else {
                            // 数据拉取失败
                            ToastUtils.showShort(response.getMessage());
                        }
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        ProgressUtil.getInstance().dismiss();
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                        // 网络请求出错
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        ProgressUtil.getInstance().dismiss();
                        // 网络请求结束
                    }
                });
    }


    /**
     * Alipay reports its result through the callback below; the WeChat branch returns immediately,
     * and its result arrives later through the Messenger registration in initViewObservable.
     */
    private void toPay(String orderInfo) {
        if (payMethodIndex == 0) {
            new AliPayUtil(OrderIngDetailActivity.this, new ActionCallbackListener() {
                @Override
                public void onSuccess(Object data) {
                    ToastUtils.showShort("支付成功");
                    // Sends "" on UPDATE_ORDER_LIST here, while the other success paths send "00".
                    Messenger.getDefault().send("", CodeUtil.getInstance().UPDATE_ORDER_LIST);
                    OrderIngDetailActivity.this.finish();
                }

                @Override
                public void onFailure(int errorEvent, String message) {
                    ToastUtils.showShort("支付失败了");
                    openOrderLock();
                }
            }).payV2(orderInfo);
        } else {
            new WxPayUtil(this).pay(orderInfo);
        }

    }

    /**
     * Coupon discount in currency units, 0 until a coupon is chosen; couponId and selectIndex are
     * sent back to the coupon screen so it can preselect the current choice.
     */
    double amount = 0.00;
    int selectIndex;
    String couponId;

    /**
     * 选择优惠券
     */
    public void toSelectCoupon(View view) {

        // Does nothing when the order allows no discount or no coupon ids are available.
        if (!orderInfoCurrent.isDiscount()) {
            return;
        }

        if (viewModel.discountIds.get() == null || viewModel.discountIds.get().size() == 0) {
            return;
        }

        Intent intent = new Intent(OrderIngDetailActivity.this, SelectCouponActivity.class);
        if (!StringUtils.isEmpty(couponId)) {
            intent.putExtra("couponId", couponId);
            intent.putExtra("selectIndex", selectIndex);
        }
        // The extra must be Serializable at runtime; the cast only satisfies putExtra.
        intent.putExtra("couponIdList", (Serializable) viewModel.discountIds.get());

        MyLog.e(OrderIngDetailActivity.class.getSimpleName(), "toSelectCoupon " + couponId);

        // Request code 1001 is the one onActivityResult checks.
        startActivityForResult(intent, 1001);
    }

    /**
     * activity之间的返回值
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code and non-null data are checked, not resultCode, so any returned
        // data updates the coupon state.
        if (requestCode == 1001 && data != null) {

            amount = data.getDoubleExtra("amount", 0);
            couponId = data.getStringExtra("couponId");
            selectIndex = data.getIntExtra("selectIndex", -1);

            if (!StringUtils.isEmpty(couponId)) {
                binding.tvCoupon.setText("- " + df.format(amount));
                // Example: 30.00 - 10.00 paid - 5.00 coupon gives "15.00". A zero or negative
                // result is shown as "0.00".
                double payAmount = viewModel.orderInfo.get().getOrderAmountForDouble() - viewModel.orderInfo.get().getHavePaidMount() - amount;
                viewModel.payAmount.set((payAmount > 0 ? df.format(payAmount) : df.format(0)) + "");
            } else {
                binding.tvCoupon.setText("有可用优惠券");
                double payAmount = viewModel.orderInfo.get().getOrderAmountForDouble() - viewModel.orderInfo.get().getHavePaidMount();
                viewModel.payAmount.set((payAmount > 0 ? df.format(payAmount) : 0.0) + "");
            }
            // Unlike payAmount above, the need-pay figures subtract only the coupon, not the
            // already-paid amount.
            setNeedPayAmount(amount);
        }
    }

    /**
     * Each message triggers a view model reload and schedules the next one a minute later; the
     * loop runs until onDestroy removes pending messages.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            viewModel.getOrderDetail();
            handler.sendEmptyMessageDelayed(101, 60 * 1000);
        }
    };

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Asks the server to unlock the order after a failed or cancelled payment.
     */
    private void openOrderLock() {
        new PayMethodSelectUtil().orderUnLock(this, payOrderId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing messages stops the minute refresh loop; unregistering stops WeChat results from
        // reaching this activity after it is destroyed.
        handler.removeCallbacksAndMessages(null);
        Messenger.getDefault().unregister(this, CodeUtil.getInstance().CALLBACK_WX_PAY);
    }

    private void isShowBeforePay() {
    }
}
