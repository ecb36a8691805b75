/*
 * Shows one order's detail and drives its payment. initData reads the order id and free-time
 * minutes from the intent, loads the detail through the view model and starts a handler that
 * reloads it every minute until onDestroy. refreshData and refreshOrderList work out the unpaid
 * sum and the amount still to pay after any coupon, and fill the order list. A coupon picked in
 * SelectCouponActivity comes back through onActivityResult into the shared fields amount, couponId
 * and selectIndex. Finishing the order reloads the detail, may ask for a pay method, requests a
 * pay string and hands it to Alipay or WeChat; a failure or cancel asks for the order to be
 * unlocked.
 */
package com.callevik.user.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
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
import com.callevik.user.databinding.ActivityOrderReplaceDetailBinding;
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
import com.callevik.user.vm.order.OrderReplaceDetailViewModel;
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
 * 订单详情
 */
public class OrderReplaceDetailActivity extends BaseActivity<ActivityOrderReplaceDetailBinding, OrderReplaceDetailViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_order_replace_detail;
    }

    @Override
    public int initVariableId() {
        // Id under which the base class binds the view model into the layout; the number is passed
        // through as is.
        return 2;
    }

    /**
     * Latest full order info, set by refreshData or getOrderDetail; refreshOrderList and
     * toSelectCoupon dereference it, so one of those setters must have run first.
     */
    private OrderInfo orderInfoCurrent;
    /**
     * Stays -1 until the user picks in PayMethodSelectUtil. Only 0 selects Alipay in toPay and
     * payMethod 2 in the request; every other value, -1 included, goes to WeChat and payMethod 1.
     */
    private int payMethodIndex = -1;

    private OrderInfoAdapter infoAdapter;


    @Override
    public void initViewObservable() {
        // WeChat results arrive here as an Integer: 0 notifies the order list and closes, -1 and
        // -2 toast and unlock the order, and any other value is ignored. onDestroy undoes this
        // registration.
        Messenger.getDefault().register(this, CodeUtil.getInstance().CALLBACK_WX_PAY, Integer.class, new BindingConsumer<Integer>() {
            @Override
            public void call(Integer result) {
                if (result == 0) {
                    ToastUtils.showShort("支付成功");
                    Messenger.getDefault().send("", CodeUtil.getInstance().UPDATE_ORDER_LIST);
                    finish();
                } else if (result == -1) {
                    ToastUtils.showShort("支付失败了");
                    openOrderLock();
                } else if (result == -2) {
                    ToastUtils.showShort("支付取消了");
                    openOrderLock();
                }
            }
        });
    }

    /**
     * Each message reloads the detail and posts message 101 again a minute later, giving a
     * repeating one-minute poll. The message code is never checked. The first post happens in
     * initData.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            viewModel.getOrderDetail();
            handler.sendEmptyMessageDelayed(101, 60 * 1000);
        }
    };

    private String orderId;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Starts the poll; the immediate first load is the getOrderDetail call at the end of this
        // method.
        handler.sendEmptyMessageDelayed(101, 60 * 1000);
        viewModel.setActivity(this);
        viewModel.orderId = getIntent().getStringExtra("orderId");

        // freeTime defaults to 15 minutes when the extra is absent. The &#160; entities keep the
        // spaces around the highlighted minutes from collapsing.
        String msg = "支付成功后，请在&#160;&#160;" + "<font color='#FF6A4D'>" + getIntent().getIntExtra("freeTime", 15) + "分钟</font>&#160;&#160;内离场，否则会再次产生费用！";
        viewModel.msgInfo = Html.fromHtml(msg);

        viewModel.getOrderDetail();
    }

    /**
     * Set by openListView and never cleared, so later refreshes keep the list expanded and the
     * "more" row hidden.
     */
    private boolean isOpenListView;

    /**
     * Called with freshly loaded order info. The payable amount is read from viewModel.orderInfo
     * rather than the argument, so that field must already hold the same order, e.g. 30.00 total
     * minus 10.00 paid gives "20.00".
     */
    public void refreshData(OrderInfo orderInfo) {
        orderInfoCurrent = orderInfo;
        isCouponUsable(orderInfo.isDiscount());

        viewModel.payAmount.set(df.format((viewModel.orderInfo.get().getOrderAmountForDouble() - viewModel.orderInfo.get().getHavePaidMount())) + "");
        refreshOrderList();
    }


    /**
     * sumAmount is the unpaid sum, recomputed on each list refresh. amount is the chosen coupon's
     * discount, 0 until one is returned; it survives refreshes, so the amount due stays
     * coupon-adjusted. df always prints two decimals.
     */
    double sumAmount = 0;
    double amount = 0;
    DecimalFormat df = new DecimalFormat("0.00");

    /**
     * 刷新订单列表
     */
    private void refreshOrderList() {
        // Uses the nested order's pay amount getter, not getHavePaidMount as refreshData does.
        sumAmount = orderInfoCurrent.getOrder().getOrderAmountForDouble() - orderInfoCurrent.getOrder().getPayAmountByDouble();
        viewModel.sumOrderAmount.set(getDoubleByFormatTwo(sumAmount));
        // Re-applies the current coupon discount against the new sum.
        setNeedPayAmount(amount);//设置待支付金额
        infoAdapter = new OrderInfoAdapter(this, orderInfoCurrent.getOrderList(), 1);
        binding.lvOrders.setAdapter(infoAdapter);

        // A new adapter may change the item count, so an expanded list is measured again.
        if (isOpenListView) {
            setListViewHeight();
        }
        // The "more" row shows only for two or more orders, and only while the list is collapsed.
        if (orderInfoCurrent.getOrderList() == null || orderInfoCurrent.getOrderList().size() == 0 || orderInfoCurrent.getOrderList().size() == 1) {
            binding.rvMore.setVisibility(View.GONE);
        } else if (!isOpenListView) {
            binding.rvMore.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置待支付的金额
     *
     * @param couponAmount 优惠的金额
     */
    private void setNeedPayAmount(double couponAmount) {
        // Subtracts the discount from the two-decimal formatted sum, parsed back to a double. The
        // test also turns NaN into 0 besides negatives. Example: sum 20.46, coupon 5 gives
        // "15.46", split into "15." (dot kept with the integer part) and "46".
        MyLog.e("OrderIngDetailActivity", "setNeedPayAmount " + couponAmount);
        //待支付的金额
        double needPayAmountD = Double.valueOf(getDoubleByFormatTwo(sumAmount)) - couponAmount;
        if (!(needPayAmountD > 0)) {
            needPayAmountD = 0;
        }
        String needPayAmount = df.format(needPayAmountD);
        //将需要支付的金额 分段显示，整数部分放大显示，小数部分正常显示
        viewModel.needPayAmountInteger.set(needPayAmount.substring(0, needPayAmount.indexOf(".") + 1));
        viewModel.needPayAmountDecimal.set(needPayAmount.substring(needPayAmount.indexOf(".") + 1, needPayAmount.length()));
    }


    /**
     * 展开订单列表
     *
     * @param v
     */
    public void openListView(View v) {
        // The flag is set first so that later refreshOrderList calls keep the list expanded.
        isOpenListView = true;
        binding.rvMore.setVisibility(View.GONE);
        setListViewHeight();
    }

    /**
     * 设置展开列表的高度
     */
    private void setListViewHeight() {
        // Gives the list all the room from its top on screen down to the window bottom, e.g.
        // window 1920 with the list at y 800 gives 1120 px. The next call then replaces that
        // height with the children's total height.
        int winHeight = DisplayUtils.getWindowHeight(this);

        int location[] = new int[2];
        binding. lvOrders.getLocationOnScreen(location);
        MyLog.e("OrderIngDetailActivity", "setListViewHeight " + winHeight + ", Y = " + location[1]);
        binding.lvOrders.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, winHeight - location[1]));

        // AT_MOST the list's current width, so items are measured no wider than the list.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(binding. lvOrders.getWidth(), View.MeasureSpec.AT_MOST);
        setListViewHeightBasedOnChildren(binding.lvOrders, widthMeasureSpec);
    }

    /**
     * 动态设置每次ListView的高度
     */
    public void setListViewHeightBasedOnChildren(ListView listView, int widthMeasureSpec) {
        // Does nothing without an adapter. Otherwise it inflates each item fresh, without
        // recycling, measures it with an unspecified height and adds the dividers between items.
        // Example: three items of 120 px and a 2 px divider give 364 px.
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0; i < listAdapter.getCount(); i++) { // listAdapter.getCount()返回数据项的数目
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(widthMeasureSpec, 0);  // 计算子项的宽高
            totalHeight += listItem.getMeasuredHeight();// 统计所有子项的总高度
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
    }

    /**
     * 有没有可用的优惠券
     *
     * @param isCouponUsable
     */
    private void isCouponUsable(boolean isCouponUsable) {
        // Only switches the coupon row and its label text and colour; a coupon that is already
        // chosen is left as it is.
        if (!isCouponUsable) {
            binding.llCouponSelect.setVisibility(View.GONE);
            binding.tvCoupon.setText("暂无可用");
            binding.tvCoupon.setTextColor(getResources().getColor(R.color.textColor97));
        } else {
            binding.llCouponSelect.setVisibility(View.VISIBLE);
            binding.tvCoupon.setText("有可用优惠券");
            binding.tvCoupon.setTextColor(getResources().getColor(R.color.text_key));
        }
    }

    /**
     * 选择支付方式
     */
    public void selectPayMethod() {
        // Opens the picker with the current choice preselected. A pick stores the index and
        // requests pay info straight away; onFailure is empty, so payment only goes on after a
        // pick.
        new PayMethodSelectUtil().start(this, payMethodIndex, new ActionCallbackListener<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                payMethodIndex = data;
                getPayOrderInfo();
            }

            @Override
            public void onFailure(int errorCode, String msg) {

            }
        });
    }

    /**
     * The last coupon returned by SelectCouponActivity. It is sent back so the picker can show the
     * current choice, and couponId also goes into the pay request as couponsId.
     */
    int selectIndex;
    String couponId;

    /**
     * 选择优惠券
     *
     * @param v
     */
    public void toSelectCoupon(View v) {
        // Returns quietly when the order takes no discount or there are no coupon ids. The result
        // comes back under request code 1001.
        if (!orderInfoCurrent.isDiscount()) {
            return;
        }
        if (viewModel.discountIds.get() == null || viewModel.discountIds.get().size() == 0) {
            return;
        }
        Intent intent = new Intent(this, SelectCouponActivity.class);
        if (!StringUtils.isEmpty(couponId)) {
            intent.putExtra("couponId", couponId);
            intent.putExtra("selectIndex", selectIndex);
        }
        // The list goes in as a Serializable, so its runtime type must implement Serializable or
        // the cast throws.
        intent.putExtra("couponIdList", (Serializable) viewModel.discountIds.get());
        MyLog.e("OrderIngDetailActivity", "toSelectCoupon " + couponId);
        startActivityForResult(intent, 1001);
    }

    /**
     * 选择好优惠券
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so any returned intent is applied. An empty couponId means
        // the coupon was cleared and amount falls back to the extra's value, default 0. Example:
        // total 50, paid 10, coupon 15 gives "25.00"; a coupon of 60 gives "0.00".
        if (requestCode == 1001 && data != null) {
            amount = data.getDoubleExtra("amount", 0);
            couponId = data.getStringExtra("couponId");
            selectIndex = data.getIntExtra("selectIndex", -1);
            if (!StringUtils.isEmpty(couponId)) {
                binding.tvCoupon.setText("- " + df.format(amount));
                double dPayAmount = viewModel.orderInfo.get().getOrderAmountForDouble() - viewModel.orderInfo.get().getHavePaidMount() - amount;
                viewModel.payAmount.set(((dPayAmount > 0) ? df.format(dPayAmount) : df.format(0)) + "");
            } else {
                binding.tvCoupon.setText("有可用优惠券");
                double dPayAmount = viewModel.orderInfo.get().getOrderAmountForDouble() - viewModel.orderInfo.get().getHavePaidMount();
                viewModel.payAmount.set(((dPayAmount > 0) ? df.format(dPayAmount) : 0.0) + "");
            }

            // Also updates the split display, which starts from sumAmount rather than payAmount.
            setNeedPayAmount(amount);
        }
    }

    /**
     * 关闭界面
     *
     * @param v
     */
    public void close(View v) {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 结束订单
     *
     * @param v
     */
    public void finishOrder(View v) {
        // Confirming reloads the detail before paying, so payment starts from the server's current
        // amounts.
        MessageDialogUtil.getInstance().showMsg(this, 0, "确定结束订单？", "确定", true, new ActionCallbackListener<String>() {
            @Override
            public void onSuccess(String data) {
                getOrderDetail(viewModel.orderInfo.get().getOrderState());
            }

            @Override
            public void onFailure(int errorCode, String msg) {

            }
        });
    }

    /**
     * 获取订单详情后发起支付
     *
     * @param orderState 订单状态
     */
    public void getOrderDetail(int orderState) {
        // Posts the order id and stored user id with the token. The progress dialog shows on
        // subscribe and is dismissed on error or completion. Success with data replaces both order
        // fields and redraws the list; null data does nothing more, and a failed response only
        // shows its message.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("orderId", viewModel.orderId);
        jsonObject.addProperty("userId", SPUtils.getInstance().getString(SPKeyUtils.USER_ID));
        RetrofitClient.getInstance().create(OrderApiService.class)
                .findOrderDetail(SPUtils.getInstance().getString(SPKeyUtils.TOKEN), jsonObject)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        ProgressUtil.getInstance().show(OrderReplaceDetailActivity.this);
                    }
                })
                .subscribe(new Consumer<BaseResponse<OrderInfo>>() {
                               @Override
                               public void accept(BaseResponse<OrderInfo> response) throws Exception {
                                   if (response.isSuccess()) {
                                       OrderInfo info = response.getData();
                                       if (info != null) {
                                           viewModel.orderInfo.set(info.getOrder());
                                           orderInfoCurrent = info;
                                           refreshOrderList();
                                           // A total above the coupon discount needs a pay method,
                                           // which getPayOrderInfo then uses; otherwise the
                                           // request goes out with the current payMethodIndex.
                                           // Example: total 30 with a 30 coupon skips the picker.
                                           if (orderInfoCurrent.getOrder().getOrderAmountForDouble() > amount) {
                                               selectPayMethod();
                                           } else {
                                               getPayOrderInfo();
                                           }
                                       }
                                   } else {
                                       ToastUtils.showShort(response.getMessage());
                                   }
                               }
                           }, (Consumer) new Consumer<ResponseThrowable>() {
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
     * 获取支付订单信息
     */
    public void getPayOrderInfo() {
        // Builds the pay request from viewModel.orderInfo with fixed payChannel 4 and payWay 1. A
        // null couponId is added by Gson as a JSON null, and discountFee carries the current
        // coupon amount.
        OrderInfo.Order order = viewModel.orderInfo.get();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("orderId", order.getOrderId());
        jsonObject.addProperty("orderState", order.getOrderState());
        jsonObject.addProperty("payState", order.getPayState());
        jsonObject.addProperty("orderType", order.getOrderType());
        jsonObject.addProperty("payChannel", 4);
        jsonObject.addProperty("payMethod", (payMethodIndex == 0) ? 2 : 1);//支付宝或者微信
        jsonObject.addProperty("payWay", 1);
        jsonObject.addProperty("couponsId", couponId);//优惠券id
        jsonObject.addProperty("discountFee", amount);//优惠券金额


        RetrofitClient.getInstance().create(OrderApiService.class)
                .getPayOrderInfo(SPUtils.getInstance().getString(SPKeyUtils.TOKEN), jsonObject)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        ProgressUtil.getInstance().show(OrderReplaceDetailActivity.this);
                    }
                })
                .subscribe(new Consumer<BaseResponse<String>>() {
                               @Override
                               public void accept(BaseResponse<String> response) throws Exception {
                                   // Empty data means nothing is left for a pay channel, so the
                                   // order counts as paid: the list is told with "00" and the
                                   // screen closes. Otherwise the data is the pay string for
                                   // toPay.
                                   if (response.isSuccess()) {
                                       if (StringUtils.isEmpty(response.getData())) {
                                           ToastUtils.showShort("支付成功");
                                           Messenger.getDefault().send("00", CodeUtil.getInstance().UPDATE_ORDER_LIST);
                                           finish();
                                       } else {
                                           toPay(response.getData());
                                       }

                                   } else {
                                       ToastUtils.showShort(response.getMessage());
                                   }
                               }
                           }, (Consumer) new Consumer<ResponseThrowable>() {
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
     * 调起支付
     */
    private void toPay(String response) {
        // Alipay reports through the callback here. The WeChat result comes back through the
        // CALLBACK_WX_PAY registration in initViewObservable, which handles success and unlocking
        // the same way.
        if (payMethodIndex == 0) {
            new AliPayUtil(OrderReplaceDetailActivity.this, new ActionCallbackListener() {

                @Override
                public void onSuccess(Object data) {
                    ToastUtils.showShort("支付成功");
                    Messenger.getDefault().send("", CodeUtil.getInstance().UPDATE_ORDER_LIST);
                    finish();
                }

                @Override
                public void onFailure(int errorCode, String msg) {
                    ToastUtils.showShort("支付失败了");
                    openOrderLock();

                }
            }).payV2(response);
        } else {
            new WxPayUtil(OrderReplaceDetailActivity.this).pay(response);

        }
    }


    /**
     * 支付失败或取消时请求解锁订单
     */
    private void openOrderLock() {
        // Reads the order id from viewModel.orderInfo, so it fails if that field is still empty.
        new PayMethodSelectUtil().orderUnLock(this, viewModel.orderInfo.get().getOrderId());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing every queued message stops the one-minute poll, which would otherwise keep
        // calling the view model after the screen is gone. Unregistering stops WeChat results from
        // reaching a closed screen.
        handler.removeCallbacksAndMessages(null);
        Messenger.getDefault().unregister(this, CodeUtil.getInstance().CALLBACK_WX_PAY);
    }
}
