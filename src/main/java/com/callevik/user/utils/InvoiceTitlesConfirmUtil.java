/*
 * Builds a centered, cancelable dialog from the invoice title, fills its four text rows and wires
 * the two buttons. Each button dismisses the dialog before it calls the listener once. Only type 0
 * shows the tax number row.
 */
package com.callevik.user.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.callevik.user.R;
import com.callevik.user.bean.invoice.InvoiceTitle;

/**
 * Shows the invoice details once more before they are sent. Confirm reports onSuccess(0), cancel
 * onFailure(0, ""); closing it otherwise reports nothing.
 */
public class InvoiceTitlesConfirmUtil {

    public void start(Activity activity, InvoiceTitle invoiceTitle, ActionCallbackListener<Integer> listener) {
        Dialog dialog = new Dialog(activity, R.style.dialogTheme);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_invoice_titles_confirm, null);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        // Back and outside taps close the dialog without reaching either callback.
        dialog.setCancelable(true);

        TextView tv_type = view.findViewById(R.id.tv_type);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_number = view.findViewById(R.id.tv_number);
        TextView tv_email = view.findViewById(R.id.tv_email);
        // Type 0 is a company and needs the tax number; type 1 is a person.
        tv_type.setText("抬头类型：" + (invoiceTitle.getType() == 0 ? "企业单位" : "个人/非企业单位"));
        tv_title.setText("发票抬头：" + invoiceTitle.getInvoiceTitle());
        tv_number.setText("税号：" + invoiceTitle.getInvoiceNumber());
        // Any type other than 0 hides the tax number, not just type 1.
        tv_number.setVisibility(invoiceTitle.getType() == 0 ? View.VISIBLE : View.GONE);
        tv_email.setText("电子邮箱：" + invoiceTitle.getEMail());

        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Cancel is reported as a failure with code 0 and an empty message.
                listener.onFailure(0, "");
            }
        });
        view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The 0 passed on confirm carries no data; only the choice of callback matters.
                listener.onSuccess(0);
            }
        });
        dialog.show();
    }
}
