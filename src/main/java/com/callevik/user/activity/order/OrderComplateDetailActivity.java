/*
 * Shows the details of a finished order. initData reads an OrderInfo from the intent's "orderInfo"
 * extra and copies its order, discount ids and exit time into the view model's observable fields.
 * It then fills a list whose touches are blocked. The "more" row is visible only when there are at
 * least two entries. openListView hides that row and resizes the list to fit all its rows, and the
 * isOpenListView flag makes any later refreshOrderList call repeat that sizing.
 */
package com.callevik.user.activity.order;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.callevik.user.R;
import com.callevik.user.adapter.OrderInfoAdapter;
import com.callevik.user.base.BaseActivity;
import com.callevik.user.bean.OrderInfo;
import com.callevik.user.databinding.ActivityOrderComplateDetailBinding;
import com.callevik.user.utils.MyLog;
import com.callevik.user.vm.order.OrderComplateDetailViewModel;
import com.superluo.textbannerlibrary.utils.DisplayUtils;

import me.goldze.mvvmhabit.utils.StringUtils;

public class OrderComplateDetailActivity extends BaseActivity<ActivityOrderComplateDetailBinding, OrderComplateDetailViewModel> {
    private OrderInfoAdapter infoAdapter;
    /**
     * Set to true by openListView and never cleared, so the list stays expanded for the rest of
     * the activity.
     */
    private boolean isOpenListView;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_order_complate_detail;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Returning true consumes every touch, so the list can neither scroll nor respond to taps,
        // and rows are reachable only after the list has been expanded.
        binding.lvOrders.setOnTouchListener(new View.OnTouchListener() {//禁用手势
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }

        });
        // getOrder is called below without a null check, so this extra must be present and must
        // carry an order.
        OrderInfo info = (OrderInfo) getIntent().getSerializableExtra("orderInfo");


        viewModel.orderInfo.set(info.getOrder());
        // When there is exactly one order and the vehicle-properties value equals this label, the
        // displayed amount becomes "0.00". The change is written into the order object itself.
        if (info.getOrderList() != null && info.getOrderList().size() == 1 && info.getOrder().getVehicleProperties().equals("会员车")) {
            info.getOrder().setOrderAmount("0.00");
            viewModel.orderInfo.set(info.getOrder());
        }

        viewModel.discountIds.set(info.getDiscountIds());

        // A null or empty exit time is shown as a fixed placeholder text instead.
        if (StringUtils.isEmpty(info.getOrder().getExitTime())) {
            viewModel.exitDate.set("暂未出场");
        } else {
            viewModel.exitDate.set(info.getOrder().getExitTime());
        }

        isShowBeforePay();
        isShowCoupon();
        refreshOrderList(info);

    }

    private void refreshOrderList(OrderInfo info) {
        infoAdapter = new OrderInfoAdapter(this, info.getOrderList(), 2);
        binding.lvOrders.setAdapter(infoAdapter);
        // Repeats the expansion after the new adapter is set, so an already opened list keeps its
        // full height.
        if (isOpenListView) {
            setListViewHeight();
        }

        // Null, empty and single-entry lists hide the "more" row, and two or more entries show it.
        if (info.getOrderList() == null || info.getOrderList().size() == 0 || info.getOrderList().size() == 1) {
            binding.rvMore.setVisibility(View.GONE);
        } else {
            binding.rvMore.setVisibility(View.VISIBLE);
        }
    }

    public void openListView(View view) {
        isOpenListView = true;
        binding.rvMore.setVisibility(View.GONE);
        setListViewHeight();
    }

    private void setListViewHeight() {

        int screenHeight = DisplayUtils.getWindowHeight(this);
        int listViewHeight;
        int[] locations = new int[2];
        binding.lvOrders.getLocationOnScreen(locations);
        MyLog.e("OrderIngDetailActivity", "setListViewHeight " + screenHeight + ", Y = " + locations[1]);
        // For example, a window height of 1920 with the list's top at y=600 gives a height of 1320
        // px.
        listViewHeight = screenHeight - locations[1];
        binding.lvOrders.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, listViewHeight));
        int listWidth = binding.lvOrders.getWidth();
        // 获取某个节点的widthMeasureSpec
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(listWidth, View.MeasureSpec.AT_MOST);
        setListViewHeightBasedOnChildren(binding.lvOrders, widthMeasureSpec);

    }

    public void setListViewHeightBasedOnChildren(ListView listView, int widthMeasureSpec) {

        ListAdapter adapter = listView.getAdapter();

        if (adapter == null) {
            // pre-condition
            return;
        }

        int totalHeight = 0;


        for (int i = 0; i < adapter.getCount(); i++) {
            View listItem = adapter.getView(i, null, listView);
            // A height spec of 0 has mode UNSPECIFIED, so each row reports its full natural
            // height, while the AT_MOST width keeps it within the list's current width.
            listItem.measure(widthMeasureSpec, 0);
            totalHeight += listItem.getMeasuredHeight();

        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();

        // 获取分割线的高度
        int dividerHeight = listView.getDividerHeight() * (adapter.getCount() - 1);


        // This overwrites the screen-based height just set by setListViewHeight, so the final
        // height is the rows plus the dividers.
        params.height = totalHeight + dividerHeight;

        listView.setLayoutParams(params);
    }


    private void isShowBeforePay() {
    }

    private void isShowCoupon() {
    }

    private void getPayMethod() {
        // Maps the numeric pay-method code to a display label. A code with no matching case leaves
        // payMethod unchanged.
        switch (viewModel.orderInfo.get().getPayMethod()) {
            case 0:
                viewModel.payMethod.set("现金");
                break;
            case 1:
                viewModel.payMethod.set("微信");
                break;
            case 2:
                viewModel.payMethod.set("支付宝");
                break;
            case 3:
                viewModel.payMethod.set("银行卡");
                break;
            case 4:
                viewModel.payMethod.set("app余额");
                break;
            case 5:
                viewModel.payMethod.set("app信用");
                break;
            case 10:
                viewModel.payMethod.set("其他");
                break;


        }
    }


    public void close(View view) {
        finish();
    }
}
