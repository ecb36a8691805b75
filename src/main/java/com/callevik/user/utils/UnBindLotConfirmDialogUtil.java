/*
 * Shows a yes/no dialog with a fixed warning text and turns the answer into a call on the given
 * ActionCallbackListener. In both branches the dialog is dismissed before the listener runs, so
 * the listener's work starts with this dialog already gone.
 */
package com.callevik.user.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.callevik.user.R;

/**
 * Asks before a lot is unbound. Back and outside taps are ignored: confirm reports onSuccess(""),
 * cancel onFailure(0, "").
 */
public class UnBindLotConfirmDialogUtil {

    public void showMsg(Activity activity, final ActionCallbackListener<String> listener) {
        final Dialog dialog = new Dialog(activity, R.style.dialogTheme);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_msg, null);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.setContentView(view);
        // Neither an outside tap nor back closes the dialog, so it ends only through one of the
        // two buttons, and each button calls the listener.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        TextView tv_content = view.findViewById(R.id.tv_content);
        // The warning text is written here in code rather than taken from a string resource.
        tv_content.setText("确定解绑该车位吗？解绑后将无法控制该车位锁。");
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onFailure(0, "");
            }
        });
        view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onSuccess("");
            }
        });

        dialog.show();
    }
}
