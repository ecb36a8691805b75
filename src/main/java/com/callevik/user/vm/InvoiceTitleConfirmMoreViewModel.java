/*
 * Holds the invoice title passed in from the previous screen and sets only the page title and back
 * button in onCreate. setBinding stores the binding and replaces the default empty InvoiceTitle
 * with the object taken from the intent.
 */
package com.callevik.user.vm;

import android.app.Application;
import android.content.Intent;
import android.databinding.ObservableField;
import android.view.View;

import com.callevik.user.bean.invoice.InvoiceTitle;
import com.callevik.user.databinding.ActivityInvoiceTitleConfirmMoreBinding;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class InvoiceTitleConfirmMoreViewModel extends BaseViewModel {
    public TitleViewModel titleViewModel;
    public ObservableField<InvoiceTitle> invoiceTitleOB = new ObservableField<>(new InvoiceTitle());
    Application application;
    ActivityInvoiceTitleConfirmMoreBinding binding;


    public InvoiceTitleConfirmMoreViewModel(Application application) {
        super(application);
        this.application = application;
        titleViewModel = new TitleViewModel(application);
    }

    public void setBinding(ActivityInvoiceTitleConfirmMoreBinding binding, Intent intent) {
        this.binding = binding;
        // getSerializableExtra returns null when the "invoiceTitle" extra is missing, so
        // invoiceTitleOB would then hold null.
        InvoiceTitle invoiceTitle = (InvoiceTitle) intent.getSerializableExtra("invoiceTitle");
        invoiceTitleOB.set(invoiceTitle);
    }

    @Override
    public void onCreate() {
        titleViewModel.titleText.set("开具发票");
        titleViewModel.baseBackState.set(View.VISIBLE);
    }


    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
