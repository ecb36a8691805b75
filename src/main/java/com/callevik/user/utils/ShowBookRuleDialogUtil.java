/*
 * Builds and shows a dialog that puts two caller-given rule texts into an inflated layout and
 * closes when its image button is tapped. Each call creates and shows a new dialog, and the class
 * keeps nothing between calls.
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
import android.widget.TextView;

import com.callevik.user.R;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * Shows a park's charging scheme and booking rule as the server gave them; the button closes it.
 */
public class ShowBookRuleDialogUtil {

    public void showDialog(Activity activity, String schemeRule, String reserveRule) {
        Dialog dialog = new Dialog(activity, R.style.dialogTheme);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_book_rule, null);
        dialog.setContentView(view);
        // A tap outside or the back key also closes the dialog. None of the three ways of closing
        // reports back to the caller.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        TextView tv_scheme_rule = view.findViewById(R.id.tv_scheme_rule);
        TextView tv_reserve_rule = view.findViewById(R.id.tv_reserve_rule);
        ImageView iv_know = view.findViewById(R.id.iv_know);
        tv_scheme_rule.setText(schemeRule);
        tv_reserve_rule.setText(reserveRule);
        iv_know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The window attributes are changed only after show(), so the width set below overrides
        // the width the theme and layout gave the dialog.
        dialog.show();

        // Width is fixed at 300 dp; the height follows the rule texts.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // AutoSizeUtils converts dp to pixels for this activity, so at a density of 3 the width is
        // 900 px.
        lp.width = AutoSizeUtils.dp2px(activity, 300);
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }
}
