/*
 * Hosts the invoice re-submit screen. The binding and the launching Intent go to
 * InvoiceReCommitViewModel, which reads whatever the caller supplied there.
 */
package com.callevik.user.activity.invoice;

import android.os.Bundle;

import com.callevik.user.R;
import com.callevik.user.base.BaseActivity;
import com.callevik.user.databinding.ActivityInvoiceReCommitBinding;
import com.callevik.user.vm.InvoiceReCommitViewModel;

public class InvoiceReCommitActivity extends BaseActivity<ActivityInvoiceReCommitBinding, InvoiceReCommitViewModel> {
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
        return R.layout.activity_invoice_re_commit;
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
