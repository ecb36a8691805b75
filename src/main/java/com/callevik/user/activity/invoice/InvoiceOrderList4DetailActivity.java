/*
 * Lists the orders named in the launching Intent's "OrderNos" string. After binding, it asks the
 * view model to load them, but only when the string is non-empty and the view model's
 * observableList is still empty.
 */
package com.callevik.user.activity.invoice;

import android.os.Bundle;

import com.callevik.user.R;
import com.callevik.user.base.BaseActivity;
import com.callevik.user.databinding.ActivityInvoiceOrderList4DetailBinding;
import com.callevik.user.vm.InvoiceOrderList4DetailViewModel;

import me.goldze.mvvmhabit.utils.StringUtils;

public class InvoiceOrderList4DetailActivity extends BaseActivity<ActivityInvoiceOrderList4DetailBinding, InvoiceOrderList4DetailViewModel> {
    @Override
    public void initViewObservable() {
        viewModel.setBinding(binding);
        // A missing or empty "OrderNos" extra leaves the list unloaded rather than failing.
        String orderNoStr = getIntent().getStringExtra("OrderNos");
        if (!StringUtils.isEmpty(orderNoStr)) {
            // The size check means a repeat call with the list already filled neither reloads nor
            // appends duplicates.
            if (viewModel.observableList.size() == 0)
                viewModel.getOrders(orderNoStr);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_invoice_order_list_4_detail;
    }

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    @Override
    public int initVariableId() {
        return 2;
    }
}
