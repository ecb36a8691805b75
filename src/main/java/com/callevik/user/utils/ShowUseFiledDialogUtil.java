/*
 * Shows a dismissible dialog whose title and body text come from the caller, and closes it on its
 * text button, an outside tap or back. It is reached through a lazily created single instance that
 * holds no other state, so each showMsg call builds its own dialog.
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
 * Where a coupon or park card can be used: the street as title, its lots as the text.
 */
public class ShowUseFiledDialogUtil {

    private static ShowUseFiledDialogUtil dialogUtil;

    private ShowUseFiledDialogUtil() {}

    /**
     * Creates the instance on the first call and returns that same instance on every later call.
     */
    public static ShowUseFiledDialogUtil getInstance() {
        if (dialogUtil == null) {
            dialogUtil = new ShowUseFiledDialogUtil();
        }
        return dialogUtil;
    }

    public void showMsg(Activity context, String title, String content) {
        final Dialog dialog = new Dialog(context, R.style.dialogTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_use_filed, null);

        // The window is centred before the content is set. The title and content strings go into
        // the views exactly as given.
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);

        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_content = view.findViewById(R.id.tv_content);
        tv_title.setText(title);
        tv_content.setText(content);

        view.findViewById(R.id.tv_know).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }
}
