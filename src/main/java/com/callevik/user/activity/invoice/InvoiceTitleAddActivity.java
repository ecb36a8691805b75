/*
 * Adds a new invoice title or edits an existing one. A serialized InvoiceTitle under
 * "invoiceTitleInfo" switches the view model into edit mode and pre-fills it; without it, isAdd is
 * true. After setup, the title field is focused and the soft keyboard is raised after a short
 * delay.
 */
package com.callevik.user.activity.invoice;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.callevik.user.R;
import com.callevik.user.base.BaseActivity;
import com.callevik.user.bean.invoice.InvoiceTitle;
import com.callevik.user.databinding.ActivityInvoiceTitleAddBinding;
import com.callevik.user.vm.InvoiceTitleAddViewModel;

public class InvoiceTitleAddActivity extends BaseActivity<ActivityInvoiceTitleAddBinding, InvoiceTitleAddViewModel> {
    @Override
    public void initViewObservable() {
        viewModel.setBinding(binding);
        // The title arrives as a Serializable extra, so the edited object is a deserialized copy,
        // not the caller's instance.
        InvoiceTitle invoiceTitleInfo = (InvoiceTitle) getIntent().getSerializableExtra("invoiceTitleInfo");
        if (invoiceTitleInfo != null) {
            viewModel.invoiceTitleOB.set(invoiceTitleInfo);
            int type = invoiceTitleInfo.getType();
            // A title of type 1 hides the invoice number row; any other type keeps it visible.
            if (type == 1) {
                binding.llInvoiceNumber.setVisibility(View.GONE);
            }
            viewModel.isAdd.set(false);
        } else {
            viewModel.isAdd.set(true);
        }
        // The 300 ms delay gives the window time to lay out and attach the field before the
        // keyboard is requested.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                InvoiceTitleAddActivity.showSoftInputFromWindow(InvoiceTitleAddActivity.this, binding.etInvoiceTitle);
            }
        }, 300);
    }

    /**
     * 显示键盘
     */
    public static void showSoftInputFromWindow(Activity context, EditText editText) {
        // The field must be focusable and focused, or InputMethodManager will not open the
        // keyboard for it.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
        // In edit mode the field is pre-filled, so the cursor is moved past the existing text.
        editText.setSelection(editText.getText().toString().length());//光标跳到行尾
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_invoice_title_add;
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
