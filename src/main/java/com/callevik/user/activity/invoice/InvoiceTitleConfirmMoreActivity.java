/*
 * Edits the optional details of an invoice title. The view model receives the binding and the
 * launching Intent, and saveMoreInfo returns the edited title to the caller.
 */
package com.callevik.user.activity.invoice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.callevik.user.R;
import com.callevik.user.base.BaseActivity;
import com.callevik.user.databinding.ActivityInvoiceTitleConfirmMoreBinding;
import com.callevik.user.vm.InvoiceTitleConfirmMoreViewModel;

public class InvoiceTitleConfirmMoreActivity extends BaseActivity<ActivityInvoiceTitleConfirmMoreBinding, InvoiceTitleConfirmMoreViewModel> {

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
        return R.layout.activity_invoice_title_confirm_more;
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

    public void saveMoreInfo(View view){
        Intent intent=getIntent();
        // The edited title is put back into the same launching Intent under "invoiceTitleOB", the
        // key InvoiceTitleConfirmActivity reads.
        intent.putExtra("invoiceTitleOB",viewModel.invoiceTitleOB.get());
        // Result code 101 is the only code InvoiceTitleConfirmActivity acts on.
        setResult(101,intent);
        finish();
    }
}
