/*
 * Shows a centered, cancelable dialog whose text and confirm label come from the layout unless
 * non-empty values are given. The cancel button is hidden when iscancel is false. Confirm calls
 * onSuccess with "" and cancel calls onFailure with 0 and "", each after dismissing; back or
 * outside taps close it silently.
 */
package com.callevik.user.utils;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.callevik.user.R;

/**
 * 退款说明: asks to confirm a refund request (with a cancel button) or, without it, only explains
 * the refund. Empty msg and buttonText keep the layout's own notice and "确定".
 */
public class RefundMsgDialogUtil {

    /**
     * Created on the first getInstance call and kept for the process.
     */
    private static RefundMsgDialogUtil dialogUtil;

    private RefundMsgDialogUtil() {}

    public static RefundMsgDialogUtil getInstance() {
        if (dialogUtil == null) {
            dialogUtil = new RefundMsgDialogUtil();
        }
        return dialogUtil;
    }

    public void showMsg(Activity context, int code, String msg, String buttonText, boolean iscancel, final ActionCallbackListener<String> listener) {
        final Dialog dialog = new Dialog(context, R.style.dialogTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_refund_msg, null);

        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);

        TextView tv_content = view.findViewById(R.id.tv_content);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        // A null or empty msg keeps the layout's text, since TextUtils.isEmpty treats both as
        // empty.
        if (!TextUtils.isEmpty(msg)) {
            tv_content.setText(msg);
        }
        if (!TextUtils.isEmpty(buttonText)) {
            tv_confirm.setText(buttonText);
        }
        // Without cancel, confirm is the only button that reports back.
        if (!iscancel) {
            tv_cancel.setVisibility(View.GONE);
        }

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onSuccess("");
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onFailure(0, "");
            }
        });

        dialog.show();
    }
}
