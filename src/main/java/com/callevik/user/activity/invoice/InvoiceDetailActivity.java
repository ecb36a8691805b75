/*
 * Hosts the invoice detail screen. The base activity inflates activity_invoice_detail and supplies
 * InvoiceDetailViewModel. initViewObservable passes both the binding and the launching Intent to
 * the view model, so whatever the caller put in the Intent reaches the view model at that point.
 */
package com.callevik.user.activity.invoice;

import android.os.Bundle;

import com.callevik.user.R;
import com.callevik.user.base.BaseActivity;
import com.callevik.user.databinding.ActivityInvoiceDetailBinding;
import com.callevik.user.vm.InvoiceDetailViewModel;

public class InvoiceDetailActivity extends BaseActivity<ActivityInvoiceDetailBinding, InvoiceDetailViewModel> {
    @Override
    public void initViewObservable() {
        viewModel.setBinding(binding,getIntent());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_invoice_detail;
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
