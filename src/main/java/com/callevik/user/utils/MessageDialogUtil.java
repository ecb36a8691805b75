/*
 * Shows a centered message dialog whose buttons depend on a code, and reports the tapped button to
 * a callback. A single lazily created instance serves every caller and holds no state.
 */
package com.callevik.user.utils;

import android.app.Activity;
import android.app.Dialog;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callevik.user.R;

public class MessageDialogUtil {

    private static MessageDialogUtil dialogUtil;

    private MessageDialogUtil() {}

    /**
     * Creates the instance on the first call and returns that same one afterwards.
     */
    public static MessageDialogUtil getInstance() {
        if (dialogUtil == null) {
            dialogUtil = new MessageDialogUtil();
        }
        return dialogUtil;
    }


    public void showMsg(Activity context, int code, String msg, String buttonText, boolean iscancel, final ActionCallbackListener<String> listener) {
        final Dialog dialog = new Dialog(context, R.style.dialogTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_msg, null);

        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);

        LinearLayout ll_buttom = (LinearLayout) view.findViewById(R.id.ll_buttom);
        TextView tv_know = (TextView) view.findViewById(R.id.tv_know);
        // Code 0 shows the bottom row with confirm and optional cancel; any other code shows only
        // the acknowledge button.
        if (code == 0) {
            ll_buttom.setVisibility(View.VISIBLE);
            tv_know.setVisibility(View.GONE);
        } else {
            ll_buttom.setVisibility(View.GONE);
            tv_know.setVisibility(View.VISIBLE);
        }

        TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
        TextView tv_confirm = (TextView) view.findViewById(R.id.tv_confirm);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);

        // msg must be non-null. Its length is counted on the raw text, tags included, and anything
        // over 14 characters is left-aligned.
        if(msg.length()>14){
            tv_content.setGravity(Gravity.LEFT);
        }else{
            tv_content.setGravity(Gravity.CENTER);
        }
        tv_content.setText(Html.fromHtml(msg));
        tv_confirm.setText(buttonText);

        // This hides only the cancel button. Back and outside touches still close the dialog, and
        // neither calls the listener.
        if (!iscancel) {
            tv_cancel.setVisibility(View.GONE);
        }

        if(TextUtils.isEmpty(msg)){
            tv_content.setVisibility(View.GONE);
        }

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Confirm reports success with an empty string; listener may be null.
                if (listener != null) listener.onSuccess("");
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Cancel and the acknowledge button both report failure with code 0 and empty
                // text.
                if (listener != null) listener.onFailure(0, "");
            }
        });

        tv_know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) listener.onFailure(0, "");
            }
        });

        dialog.show();
    }

}
