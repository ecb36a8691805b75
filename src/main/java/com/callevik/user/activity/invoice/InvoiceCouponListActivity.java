/*
 * Shows the invoice coupon list screen. The base activity inflates activity_invoice_coupon_list
 * and supplies the binding and InvoiceCouponListViewModel. initViewObservable then hands the
 * binding to the view model, which drives the screen from there.
 */
package com.callevik.user.activity.invoice;

import android.os.Bundle;

import com.callevik.user.R;
import com.callevik.user.base.BaseActivity;
import com.callevik.user.databinding.ActivityInvoiceCouponListBinding;
import com.callevik.user.vm.InvoiceCouponListViewModel;

public class InvoiceCouponListActivity extends BaseActivity<ActivityInvoiceCouponListBinding, InvoiceCouponListViewModel> {
    @Override
    public void initViewObservable() {
        // The view model gets no Intent here, so this screen takes no launch extras.
        viewModel.setBinding(binding);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_invoice_coupon_list;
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
