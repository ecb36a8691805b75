/*
 * Shows a centred confirm dialog that back and outside touches cannot close, so only its two image
 * buttons close it. Cancel calls the listener's onFailure with code 0 and an empty message.
 * Confirm calls onSuccess with an empty string. After show(), the window is sized to 273 by 132 dp
 * in pixels.
 */
package com.callevik.user.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.callevik.user.R;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class DownLockConfirmDialogUtil {
    public void showMsg(Activity activity, final ActionCallbackListener<String> listener) {
        final Dialog dialog = new Dialog(activity, R.style.dialogTheme);
        View inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_down_lock_confirm, null);
        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        ImageView iv_cancel = inflate.findViewById(R.id.iv_cancel);
        ImageView iv_confirm = inflate.findViewById(R.id.iv_confirm);
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // In both handlers the dialog is dismissed before the callback, so the listener
                // always runs with it already closed.
                listener.onFailure(0, "");
            }
        });
        iv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onSuccess("");
            }
        });

        dialog.show();
        //调整dialog背景大小
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // AutoSizeUtils converts the dp sizes to pixels for the current screen. Width, height and
        // centre gravity override the theme's window attributes.
        lp.width = AutoSizeUtils.dp2px(activity, 273);
        lp.height = AutoSizeUtils.dp2px(activity, 132);
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }
}
