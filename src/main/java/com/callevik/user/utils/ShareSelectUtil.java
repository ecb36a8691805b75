/*
 * Shows a full-width dialog at the bottom of the screen with its own window animation. When a
 * share target is tapped, it dismisses and reports 0 or 1 through onSuccess.
 */
package com.callevik.user.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.callevik.user.R;

/**
 * Bottom sheet to share to WeChat: friends report 0, the timeline (朋友圈) 1. Cancel and outside
 * taps close it silently.
 */
public class ShareSelectUtil {

    public void start(Activity activity, final ActionCallbackListener<Integer> listener) {
        final Dialog dialog = new Dialog(activity, R.style.dialogTheme);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_share_select, null);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogStyle);
        // Zero decor padding with MATCH_PARENT width lets the sheet reach both screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        dialog.setContentView(view);
        // Back also closes it without a callback, as a Dialog is cancelable by default.
        dialog.setCanceledOnTouchOutside(true);

        view.findViewById(R.id.tv_wx_session).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onSuccess(0);
            }
        });
        view.findViewById(R.id.tv_wx_timeline).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onSuccess(1);
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }
}
