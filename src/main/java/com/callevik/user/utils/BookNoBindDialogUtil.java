/*
 * Shows a centred dialog with a caller-supplied message and two image buttons: one only closes the
 * dialog, the other closes it and then opens BindCarActivity from the given activity. Back and a
 * touch outside also close it, because both cancel flags are true. Each call builds a new Dialog,
 * so nothing is kept between calls.
 */
package com.callevik.user.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.callevik.user.R;
import com.callevik.user.activity.user.BindCarActivity;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class BookNoBindDialogUtil {
    public void showDialog(final Activity activity, String content) {
        final Dialog dialog = new Dialog(activity, R.style.dialogTheme);
        View inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_book_nobind, null);
        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        TextView tv_content = inflate.findViewById(R.id.tv_content);
        ImageView iv_tobind = inflate.findViewById(R.id.iv_tobind);
        ImageView iv_closed = inflate.findViewById(R.id.iv_closed);
        tv_content.setText(content);
        iv_tobind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The dialog is dismissed before the new activity starts, so it is already gone
                // when the user comes back to this screen.
                activity.startActivity(new Intent(activity, BindCarActivity.class));
            }
        });
        iv_closed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        //调整dialog背景大小
        Window window = dialog.getWindow();
        // These attributes are read from the window after show() and overwritten there, so the
        // theme's size is replaced by a fixed 258 by 165 dp. AutoSizeUtils converts each to pixels
        // for the current screen.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = AutoSizeUtils.dp2px(activity, 258);
        lp.height = AutoSizeUtils.dp2px(activity, 165);
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }
}
