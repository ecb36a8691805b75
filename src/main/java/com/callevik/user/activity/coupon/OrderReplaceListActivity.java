/*
 * Lists orders handed over by the launcher. initData copies the refresh layout and the "orderList"
 * and "plateNumber" extras into the ViewModel, then calls its initData with this activity. close
 * finishes the screen.
 */
package com.callevik.user.activity.coupon;

import android.os.Bundle;
import android.view.View;

import com.callevik.user.R;
import com.callevik.user.base.BaseActivity;
import com.callevik.user.databinding.OrderReplaceListBinding;
import com.callevik.user.vm.order.OrderReplaceListViewModel;

import java.util.List;

/**
 * 订单替换列表
 */
public class OrderReplaceListActivity extends BaseActivity<OrderReplaceListBinding, OrderReplaceListViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.order_replace_list;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        viewModel.twinklingRefreshLayout = binding.twinklingRefreshLayout;
        // This raw cast does not check element types.
        viewModel.orderList = (List) getIntent().getSerializableExtra("orderList");
        viewModel.plateNumber = getIntent().getStringExtra("plateNumber");
        // Called last, so every field above is already set when the ViewModel starts.
        viewModel.initData(this);

    }

    @Override
    public void initViewObservable() {

    }

    /**
     * 关闭
     * @param view
     */
    public void close(View view){
        finish();
    }

}
