/*
 * Shows the invoice history screen by pairing the activity_invoice_history layout with
 * InvoiceHistoryViewModel. The only wiring is handing the binding to the view model, which needs
 * no launch extras.
 */
package com.callevik.user.activity.invoice;

import android.os.Bundle;

import com.callevik.user.R;
import com.callevik.user.base.BaseActivity;
import com.callevik.user.databinding.ActivityInvoiceHistoryBinding;
import com.callevik.user.vm.InvoiceHistoryViewModel;

public class InvoiceHistoryActivity extends BaseActivity<ActivityInvoiceHistoryBinding, InvoiceHistoryViewModel> {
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
        return R.layout.activity_invoice_history;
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
