/*
 * Hosts the invoice re-send screen. It passes the binding and the launching Intent to
 * InvoiceReSendViewModel, so the caller's extras reach the view model when the screen starts.
 */
package com.callevik.user.activity.invoice;

import android.os.Bundle;

import com.callevik.user.R;
import com.callevik.user.base.BaseActivity;
import com.callevik.user.databinding.ActivityInvoiceResendBinding;
import com.callevik.user.vm.InvoiceReSendViewModel;

public class InvoiceReSendActivity extends BaseActivity<ActivityInvoiceResendBinding, InvoiceReSendViewModel> {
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
        return R.layout.activity_invoice_resend;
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
