/*
 * Builds the rows of a list of parking orders. It picks one of four inflated layouts per order
 * from its vehicle-property string and, for "临停车" orders, from the pay state. Each layout helper
 * fills its fields from an OrderInfo.Order and computes a row height in dp, but only the height of
 * position 0 is kept; callers read it through getFirstHeight once that row has been built. The
 * orderState given at construction chooses the end-time label and the fee total, and only the
 * value 2 can enable a refund section. A refund runs as a chain: a popup under the refund icon, a
 * confirmation dialog, then the applyForRefund request, whose success marks the order as
 * processing in place.
 */
package com.callevik.user.adapter;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.callevik.user.R;
import com.callevik.user.bean.OrderInfo;
import com.callevik.user.service.OrderApiService;
import com.callevik.user.utils.ActionCallbackListener;
import com.callevik.user.utils.MyLog;
import com.callevik.user.utils.RefundMsgDialogUtil;
import com.callevik.user.utils.SPKeyUtils;
import com.callevik.user.utils.SPUtils;
import com.callevik.user.utils.request.RetrofitClient;
import com.callevik.user.utils.requestErr.RxUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.text.DecimalFormat;
import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.DensityUtil;
import me.goldze.mvvmhabit.utils.ProgressUtil;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class OrderInfoAdapter extends BaseAdapter {
    /**
     * Height in pixels of the row at position 0, written by getHeight only when that row is built.
     * It stays 0 until then and is overwritten each time position 0 is rebuilt.
     */
    private int firstHeight;

    /**
     * Held by reference as passed in; getCount and getView read it directly. getView also reads
     * element 0 while building later rows.
     */
    private List<OrderInfo.Order> orderList;
    private Activity activity;
    /**
     * 0 makes the end-time field show the current time and the fee show the bare order amount. 2
     * is the only value that can show the refund section. Any other value shows the exit time.
     */
    private int orderState;//订单状态，0 为账单

    private final String TAG = "OrderInfoAdapter";

    public OrderInfoAdapter(Activity activity, List<OrderInfo.Order> orderList, int orderState) {
        this.activity = activity;
        this.orderList = orderList;
        this.orderState = orderState;
    }


    @Override
    public void notifyDataSetInvalidated() {
        super.notifyDataSetInvalidated();
    }

    @Override
    public int getCount() {
        return orderList.size();
    }

    @Override
    public Object getItem(int position) {
        return orderList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every position reports id 0, so ids do not distinguish rows.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A "会员车" order chooses its layout by the list size, not by its own position. With more
        // than one order, every member row uses the multi-order layout, which shows the order
        // begin time instead of the entry time. An order whose property matches neither string
        // returns the convertView that was passed in.
        if(orderList.get(position).getVehicleProperties().equals("会员车")){
            if (orderList.size() > 1) {
                convertView = getVipViewByMore(orderList.get(position), position);
            } else {
                convertView = getVipViewByOne(orderList.get(position), position);
            }
        }else if(orderList.get(position).getVehicleProperties().equals("临停车")){
            // Pay state 0 takes the unpaid layout; any other value takes the paid layout.
            if(orderList.get(position).getPayState() == 0){//未支付
                convertView = getNeedPayViewByNoPay(orderList.get(position), position);
            }else{//已支付
                convertView = getNeedPayViewByHavePay(orderList.get(position), position);
            }
        }

        return convertView;
    }

    /**
     * 只有一条订单数据 会员车
     * 入场日期（时间）、停车时长、订单费用、开始时间、结束时间
     * @param order
     * @param i
     * @return
     */
    private View getVipViewByOne(OrderInfo.Order order, int i) {
        // A fresh layout is inflated on every call; the convertView handed to getView is not
        // reused by any helper.
        View convertView = View.inflate(activity, R.layout.item_vipview_one, null);

        TextView tvCarType = convertView.findViewById(R.id.tv_cartype);
        TextView tvStartTime = convertView.findViewById(R.id.tv_starttime);
        TextView tvStartTimeDate = convertView.findViewById(R.id.tv_starttime_date);
        TextView tvEndTime = convertView.findViewById(R.id.tv_endtime);
        TextView tvEndTimeDate = convertView.findViewById(R.id.tv_endtime_date);
        TextView tvParkTime = convertView.findViewById(R.id.tv_parktime);
        TextView tvOrderFee = convertView.findViewById(R.id.tv_orderFee);

        if(orderState == 0){//账单 展示当前时间
            tvEndTime.setText("当前时间");
            tvEndTimeDate.setText(order.getCurrentTime());
        }else{//展示出场时间
            tvEndTime.setText("出场时间");
            tvEndTimeDate.setText(order.getExitTime());
        }
        //车辆类型
        tvCarType.setText(order.getVehicleProperties());
        tvStartTimeDate.setText(order.getEntryTime());
        tvParkTime.setText(order.getDration());
        // Member rows always show a zero fee; no amount is read from the order.
        tvOrderFee.setText("0.00元");

        // Fixed row height in dp. dp2px converts it to pixels before it is recorded, and only
        // position 0 keeps the value.
        int vipHeight = 202;
        MyLog.e(TAG, "getVipViewByOne -- " + DensityUtil.dp2px(vipHeight));
        getHeight(i, DensityUtil.dp2px(vipHeight));
        return convertView;
    }

    /**
     * 记录第一个item的高度
     * @param i
     */
    private void getHeight(int i, int height) {
        //根据不同item提前给出高度
        if(i == 0){
            // Rows other than position 0 are ignored, so firstHeight reflects whichever layout
            // position 0 last produced.
            firstHeight = height;
        }

    }

    /**
     * Returns 0 if position 0 has not been built yet, so it is meaningful only after the list has
     * created its first row.
     */
    public int getFirstHeight() {
        //取出第一个item的高度
        MyLog.e(TAG, "getFirstHeight 第一个item的高度： " + firstHeight);
        return firstHeight;
    }

    /**
     * 多条订单数据 会员车
     * 开始日期（时间）、停车时长、订单费用、开始时间、结束时间
     * @param order
     * @param i
     * @return
     */
    private View getVipViewByMore(OrderInfo.Order order, int i) {
        View convertView = View.inflate(activity, R.layout.item_vipview_more, null);
        TextView tvCarType = convertView.findViewById(R.id.tv_cartype);
        TextView tvStartTime = convertView.findViewById(R.id.tv_starttime);
        TextView tvStartTimeDate = convertView.findViewById(R.id.tv_starttime_date);
        TextView tvEndTime = convertView.findViewById(R.id.tv_endtime);
        TextView tvEndTimeDate = convertView.findViewById(R.id.tv_endtime_date);
        TextView tvParkTime = convertView.findViewById(R.id.tv_parktime);
        TextView tvOrderFee = convertView.findViewById(R.id.tv_orderFee);

        if(orderState == 0){
            tvEndTime.setText("当前时间");
            tvEndTimeDate.setText(order.getCurrentTime());
        }else{
            // Unlike the single-order member layout, the non-bill label here reads "结束时间".
            tvEndTime.setText("结束时间");
            tvEndTimeDate.setText(order.getExitTime());
        }
        //车辆类型
        tvCarType.setText(order.getVehicleProperties());
        // Shows the order begin time where the single-order layout shows the entry time.
        tvStartTimeDate.setText(order.getOrderBeginTime());
        tvParkTime.setText(order.getDration());
        tvOrderFee.setText("0.00元");

        int vipHeight = 202;
        MyLog.e(TAG, "getVipViewByMore -- " + DensityUtil.dp2px(vipHeight));
        getHeight(i, DensityUtil.dp2px(vipHeight));
        return convertView;
    }

    /**
     * 临停车 未支付
     * 入场日期（时间）、停车时长、结束时间、订单费用、已支付费用
     * @param order
     * @param i
     * @return
     */
    private View getNeedPayViewByNoPay(OrderInfo.Order order, int i) {
        View convertView = View.inflate(activity, R.layout.item_payview_no, null);
        TextView tvCarType = convertView.findViewById(R.id.tv_cartype);
        TextView tvStartTime = convertView.findViewById(R.id.tv_starttime);
        TextView tvOrderState = convertView.findViewById(R.id.tv_orderstate);
        TextView tvStartTimeDate = convertView.findViewById(R.id.tv_starttime_date);
        TextView tvEndTime = convertView.findViewById(R.id.tv_endtime);
        TextView tvEndTimeDate = convertView.findViewById(R.id.tv_endtime_date);
        TextView tvParkTime = convertView.findViewById(R.id.tv_parktime);
        TextView tvOrderFee = convertView.findViewById(R.id.tv_orderFee);
        TextView tvSumParkTime = convertView.findViewById(R.id.tv_sum_parktime);
        TextView tvSumParkFee = convertView.findViewById(R.id.tv_sum_parkfee);

        LinearLayout llHavePay = convertView.findViewById(R.id.ll_havepay);
        TextView tvOrderFeeHave = convertView.findViewById(R.id.tv_orderFeeHave);

        // Base height in dp; it rises to 274 when the already-paid row is shown.
        int noPayHeight = 238;

        if(orderState == 0){//账单 展示当前时间
            tvEndTime.setText("当前时间");
            tvEndTimeDate.setText(order.getCurrentTime());
        }else{//展示出场时间
            tvEndTime.setText("出场时间");
            tvEndTimeDate.setText(order.getExitTime());
        }

        // Runs after the orderState branch, so for the second row it overrides the end-time label
        // and value and also relabels the duration and fee captions. It depends on the list order
        // because it reads element 0.
        if(orderList.get(0).getVehicleProperties().equals("会员车") && i == 1){//若第一张订单为会员车 那么第二条临停车订单按照会员车的逻辑 展示结束时间
            tvEndTime.setText("结束时间");
            tvEndTimeDate.setText(order.getOrderEndTime());
            tvSumParkTime.setText("停留时长");
            tvSumParkFee.setText("停车费");
        }

        // The paid-so-far row appears only for a strictly positive amount; zero or a negative
        // amount keeps it gone and the height at 238 dp.
        if(order.getHavePaidMount() > 0.0){
            llHavePay.setVisibility(View.VISIBLE);
            tvOrderFeeHave.setText(order.getHavePaidMountStr() + "元");
            noPayHeight = 274;
        }else{
            llHavePay.setVisibility(View.GONE);
        }

        tvOrderState.setText(order.getPayState() == 0 ? "未支付" : "已支付");
        //车辆类型
        tvCarType.setText(order.getVehicleProperties());
        tvStartTimeDate.setText(order.getEntryTime());
        tvParkTime.setText(order.getDration());
        if(orderState == 0){//账单 显示订单费用
            tvOrderFee.setText(order.getOrderAmountForDouble() + "元");
        }else{//展示已支付和未支付之和
            // Outside bill mode the fee is the unpaid amount plus the amount already paid,
            // formatted to two decimals: 12.5 owed and 3.0 paid gives "15.50元". In bill mode the
            // raw double is concatenated without that formatting.
            tvOrderFee.setText(getDoubleForTwo(order.getOrderAmountForDouble() + order.getHavePaidMount()) + "元");
        }

        MyLog.e(TAG, "getNeedPayViewByNoPay -- " + DensityUtil.dp2px(noPayHeight));
        getHeight(i, DensityUtil.dp2px(noPayHeight));
        return convertView;
    }

    /**
     * 临停车 已支付 多部分
     * 入场日期（时间）、停车时长、结束时间、订单费用、优惠费用、支付金额、方式、流水号、时间、退款
     * @param order
     * @param i
     * @return
     */
    private View getNeedPayViewByHavePay(OrderInfo.Order order, int i) {
        View convertView = View.inflate(activity, R.layout.item_payview_have, null);
        TextView tvCarType = convertView.findViewById(R.id.tv_cartype);
        TextView tvStartTime = convertView.findViewById(R.id.tv_starttime);
        TextView tvOrderState = convertView.findViewById(R.id.tv_orderstate);
        TextView tvStartTimeDate = convertView.findViewById(R.id.tv_starttime_date);
        TextView tvEndTime = convertView.findViewById(R.id.tv_endtime);
        TextView tvEndTimeDate = convertView.findViewById(R.id.tv_endtime_date);
        TextView tvParkTime = convertView.findViewById(R.id.tv_parktime);
        TextView tvOrderFee = convertView.findViewById(R.id.tv_orderFee);
        LinearLayout llCoupon = convertView.findViewById(R.id.ll_coupon);
        TextView tvCoupon = convertView.findViewById(R.id.tv_coupon);
        TextView tvPayFee = convertView.findViewById(R.id.tv_payFee);
        TextView tvPayMethod = convertView.findViewById(R.id.tv_paymethod);
        TextView tvNumber = convertView.findViewById(R.id.tv_number);
        TextView tvPayTimeDate = convertView.findViewById(R.id.tv_paytime_date);
        LinearLayout llEndTime = convertView.findViewById(R.id.ll_endtime);
        LinearLayout llPay1 = convertView.findViewById(R.id.ll_pay_1);
        LinearLayout llPay2 = convertView.findViewById(R.id.ll_pay_2);
        LinearLayout llPay3 = convertView.findViewById(R.id.ll_pay_3);
        LinearLayout llPayRefund = convertView.findViewById(R.id.ll_pay_refund);
        final ImageView iv_refund = convertView.findViewById(R.id.iv_refund);
        final LinearLayout llRefundIng = convertView.findViewById(R.id.ll_refund_ing);
        final LinearLayout llRefundSucc = convertView.findViewById(R.id.ll_refund_succ);
        final LinearLayout llRefundFail = convertView.findViewById(R.id.ll_refund_fail);

        // Base height in dp, adjusted below: 370 with the refund section, minus 108 without the
        // payment rows, and plus 36 for each of the end-time and coupon rows. Example: refund
        // shown (370), a paid amount, the first row with an exit time (406) and a discount (442).
        int havePayHeight = 346;

        //orderState 为 2 且支付金额大于0 支付方式为1或2时 展示退款模块
        if(orderState == 2 && order.getPayAmountByDouble() > 0.0 && (order.getPayMethod() == 1 || order.getPayMethod() == 2)){
            //节点展示
            llPayRefund.setVisibility(View.VISIBLE);
            //退款状态（0:未退款;1:处理中;2:已退款;3:退款失败）
            if(order.getRefundStatus() > 0){//展示退款状态 不展示按钮
                // A refund already requested hides the button. The switch makes visible only the
                // row for status 1, 2 or 3; any other positive status shows none of them.
                iv_refund.setVisibility(View.GONE);
                switch (order.getRefundStatus()){
                    case 1:
                        //处理中
                        llRefundIng.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        //退款成功
                        llRefundSucc.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        //退款失败
                        llRefundFail.setVisibility(View.VISIBLE);
                        break;
                }
            }else{//未退款 展示退款按钮
                iv_refund.setVisibility(View.VISIBLE);
                // The whole refund row is the click target, while the popup is anchored to the
                // icon inside it.
                llPayRefund.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //展示申请退款弹框
                        showPopupWindow(order, iv_refund, new ActionCallbackListener<String>() {
                            @Override
                            public void onSuccess(String data) {
                                //点击确定，调用退款接口
                                toRefund(order, new ActionCallbackListener<String>() {
                                    @Override
                                    public void onSuccess(String data) {
                                        //退款申请成功 展示处理中
                                        order.setRefundStatus(1);
                                        llRefundIng.setVisibility(View.VISIBLE);
                                        iv_refund.setVisibility(View.GONE);
                                        // Stops the row from opening another refund popup for this
                                        // order.
                                        llPayRefund.setClickable(false);
                                    }

                                    @Override
                                    public void onFailure(int errorEvent, String message) {

                                    }
                                });
                            }

                            @Override
                            public void onFailure(int errorEvent, String message) {

                            }
                        });
                    }
                });
            }
            //点击退款失败 展示弹框
            llRefundFail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The failed-refund row opens the same message dialog as the confirmation
                    // step, but passes false for the flag and ignores the result.
                    RefundMsgDialogUtil.getInstance().showMsg(activity, 0, "", "", false, new ActionCallbackListener<String>() {
                        @Override
                        public void onSuccess(String data) {

                        }

                        @Override
                        public void onFailure(int errorEvent, String message) {

                        }
                    });
                }
            });

            havePayHeight = 370;
        }else{//不展示退款模块
            llPayRefund.setVisibility(View.GONE);
            // Without the refund section, the row gets 18 dp top padding and 17 dp bottom padding
            // instead.
            convertView.setPadding(0, DensityUtil.dp2px(18), 0, DensityUtil.dp2px(17));
        }

        // A zero or negative pay amount hides all three payment rows and removes 108 dp from the
        // height.
        if(order.getPayAmountByDouble() <= 0.0){//支付信息不展示
            llPay1.setVisibility(View.GONE);
            llPay2.setVisibility(View.GONE);
            llPay3.setVisibility(View.GONE);
            havePayHeight -= 108;
        }else{
            llPay1.setVisibility(View.VISIBLE);
            llPay2.setVisibility(View.VISIBLE);
            llPay3.setVisibility(View.VISIBLE);
        }

        //是否需要展示 结束时间 优惠券
        if(i == 0 && !StringUtils.isEmpty(order.getExitTime())){//第一条订单 如果出场时间不为空 展示出场时间
            // Position 0 shows the exit time when one exists. The member-order rule for position 1
            // is checked only when this first test fails.
            havePayHeight += 36;
            llEndTime.setVisibility(View.VISIBLE);
            tvEndTime.setText("出场时间");
            tvEndTimeDate.setText(order.getExitTime());
        }else if(orderList.get(0).getVehicleProperties().equals("会员车") && i == 1){//若第一张订单为会员车 那么第二条临停车订单按照会员车的逻辑 展示结束时间
            havePayHeight += 36;
            llEndTime.setVisibility(View.VISIBLE);
            tvEndTime.setText("结束时间");
            tvEndTimeDate.setText(order.getOrderEndTime());
        }else{//不展示 结束时间
            llEndTime.setVisibility(View.GONE);
        }

        // Only a positive discount shows the coupon row and adds its 36 dp.
        if(order.getDiscountFee() > 0.0){//展示优惠券金额
            havePayHeight += 36;
            llCoupon.setVisibility(View.VISIBLE);
            tvCoupon.setText("-¥" + order.getDiscountFeeStr() + "元");
        }else{
            llCoupon.setVisibility(View.GONE);
        }

        tvOrderState.setText(order.getPayState() == 0 ? "未支付" : "已支付");
        //车辆类型
        tvCarType.setText(order.getVehicleProperties());
        tvStartTimeDate.setText(order.getEntryTime());
        tvParkTime.setText(order.getDration());
        tvOrderFee.setText(order.getOrderAmount() + "元");
        tvPayFee.setText(order.getPayAmount() + "元");
        tvPayMethod.setText(order.getPayMethodStr());
        // An empty serial number is shown as "无".
        if(!StringUtils.isEmpty(order.getPayNumber())){
            tvNumber.setText(order.getPayNumber());
        }else{
            tvNumber.setText("无");
        }
        tvPayTimeDate.setText(order.getPayTime());

        MyLog.e(TAG, "getNeedPayViewByHavePay -- " + DensityUtil.dp2px(havePayHeight));
        getHeight(i, DensityUtil.dp2px(havePayHeight));
        return convertView;
    }

    /**
     * Shows a small dropdown that only forwards the confirm-or-cancel answer to the listener; the
     * caller decides what happens next.
     */
    private void showPopupWindow(final OrderInfo.Order order, ImageView iv_refund, final ActionCallbackListener<String> listener) {
        // The popup is 120 by 55 dp and not focusable. It is shown 13 dp up from the anchor's
        // bottom edge, so it slightly overlaps the icon.
        View inflate = LayoutInflater.from(activity).inflate(R.layout.popup_window_refund, null, false);

        // 参数1：contentView ，填充的view
        // 参数2：width ，popupwindow的宽
        // 参数3：height ，popupwindow的高
        final PopupWindow popupWindow = new PopupWindow(inflate, DensityUtil.dp2px(120), DensityUtil.dp2px(55), false);
        // 背景为透明
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x0000));
        // 外部可点击
        popupWindow.setOutsideTouchable(true);
        // popupwindow可响应触摸事件
        popupWindow.setTouchable(true);
        // 在参照view的下方弹出，x、y为相对参照view的偏移量
        popupWindow.showAsDropDown(iv_refund, 0, -DensityUtil.dp2px(13));
        // Clicking the popup content opens the confirmation dialog. Both answers run the listener
        // first and then dismiss the popup.
        inflate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RefundMsgDialogUtil.getInstance().showMsg(activity, 0, "", "", true, new ActionCallbackListener<String>() {
                    @Override
                    public void onSuccess(String data) {
                        listener.onSuccess("");
                        popupWindow.dismiss();
                    }

                    @Override
                    public void onFailure(int errorEvent, String message) {
                        //点击取消
                        listener.onFailure(0, "");
                        popupWindow.dismiss();
                    }
                });

            }
        });

    }

    /**
     * 保留两位小数
     * @param amount
     * @return
     */
    public String getDoubleForTwo(double amount) {
        // The "0.00" pattern always prints two decimals and at least one integer digit: 15.5
        // becomes "15.50" and 0 becomes "0.00". DecimalFormat rounds half-even by default.
        DecimalFormat df = new DecimalFormat("0.00");
        try{
            return df.format(amount);
        }catch (Exception e){
            e.printStackTrace();
            // If formatting throws, the unformatted double is returned as text instead.
            return "" + amount;
        }
    }


    /**
     * Sends the refund request for one order and reports the outcome only through the listener. It
     * calls onSuccess when the server marks the response successful, and onFailure(0, "") on a
     * server rejection or a transport error.
     */
    private void toRefund(OrderInfo.Order order, final ActionCallbackListener<String> listener) {
        // The body carries the order's ids, plate number and pay amount. The auth token from
        // SPUtils travels as a separate argument.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userId", order.getUserId());
        jsonObject.addProperty("deptId", order.getDeptId());
        jsonObject.addProperty("orderId", order.getOrderId());
        jsonObject.addProperty("superiorOrderId", order.getSuperiorOrderId());
        jsonObject.addProperty("plateNumber", order.getPlateNumber());
        jsonObject.addProperty("payAmount", order.getPayAmount());


        RetrofitClient.getInstance().create(OrderApiService.class)
                .applyForRefund(SPUtils.getInstance().getString(SPKeyUtils.TOKEN),jsonObject)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    // The progress dialog is shown on subscribe. The success consumer never closes
                    // it, so the completion action below does.
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        //显示对话框
                        ProgressUtil.getInstance().show(activity);
                    }
                })
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {
                        MyLog.e(TAG, "toRefund " + response.toString());

                        // A rejected response shows the server message as a toast before reporting
                        // failure.
                        if(response.isSuccess()){
                            listener.onSuccess("");
                        }else{
                            ToastUtils.showShort(response.getMessage());
                            listener.onFailure(0, "");
                        }

                    }
                }, (Consumer) (Consumer<ResponseThrowable>) throwable -> {
                    //关闭对话框
                    ProgressUtil.getInstance().dismiss();

                    // exceptionTransformer turns errors into ResponseThrowable, which is why this
                    // handler can read throwable.message. It closes the dialog itself because
                    // RxJava does not run the completion action after an error.
                    ToastUtils.showShort(throwable.message);

                    listener.onFailure(0, "");

                    throwable.printStackTrace();
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        //取消对话框
                        ProgressUtil.getInstance().dismiss();
                    }
                });
    }
}
