/*
 * Lists the user's saved invoice titles through InvoiceTitleListViewModel, and opens
 * InvoiceTitleAddActivity to add a new one.
 */
package com.callevik.user.activity.invoice;

import android.os.Bundle;
import android.view.View;

import com.callevik.user.R;
import com.callevik.user.base.BaseActivity;
import com.callevik.user.databinding.ActivityInvoiceTitleListBinding;
import com.callevik.user.vm.InvoiceTitleListViewModel;

public class InvoiceTitleListActivity extends BaseActivity<ActivityInvoiceTitleListBinding, InvoiceTitleListViewModel> {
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
        return R.layout.activity_invoice_title_list;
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

    public void addInvoiceTitle(View v){
        // No "invoiceTitleInfo" extra is passed, so InvoiceTitleAddActivity opens in add mode with
        // isAdd set to true.
        startActivity(InvoiceTitleAddActivity.class);
    }
}
