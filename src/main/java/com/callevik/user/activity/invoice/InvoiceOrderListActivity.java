/*
 * Shows the parking order list for invoicing by pairing activity_invoice_order_list with
 * InvoiceOrderListViewModel, and gives the view model only the binding.
 */
package com.callevik.user.activity.invoice;

import android.os.Bundle;

import com.callevik.user.R;
import com.callevik.user.base.BaseActivity;
import com.callevik.user.databinding.ActivityInvoiceOrderListBinding;
import com.callevik.user.vm.InvoiceOrderListViewModel;

public class InvoiceOrderListActivity extends BaseActivity<ActivityInvoiceOrderListBinding, InvoiceOrderListViewModel> {
    @Override
    public void initViewObservable() {
        viewModel.setBinding(binding);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_invoice_order_list;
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
