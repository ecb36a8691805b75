/*
 * Shows a centred 258 by 165 dp modal dialog with two image buttons and reports which one was
 * tapped through an ActionCallbackListener<String>. Tapping outside and pressing back are both
 * disabled, so the buttons are the only way to close it. Each button dismisses the dialog first
 * and then calls the listener.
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

public class MyLotNoBindDialogUtil {


    public void showDialog(Activity activity, ActionCallbackListener<String> listener) {

        final Dialog dialog = new Dialog(activity, R.style.dialogTheme);
        View v = LayoutInflater.from(activity).inflate(R.layout.dialog_mylot_nobind, null);
        dialog.setContentView(v);

        //触摸dialog外围的空白区域dialog不消失
        dialog.setCanceledOnTouchOutside(false);

        //按返回键dialog不消失
        dialog.setCancelable(false);
        ImageView iv_tobind = v.findViewById(R.id.iv_tobind);
        ImageView iv_closed = v.findViewById(R.id.iv_closed);


        iv_tobind.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Dismiss runs before the callback, so the listener runs while the dialog is
                // already closing. The success payload here is always an empty string.
                dialog.dismiss();
                listener.onSuccess("");
            }
        });
        iv_closed.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                dialog.dismiss();
                // Failure with code 0 and an empty message marks the close button. This is the
                // only path that reaches onFailure.
                listener.onFailure(0,"");
            }
        });

        dialog.show();
        // 获取dialog所在的窗口对象
        Window dialogWindow = dialog.getWindow();
        //设置dialog的宽高参数
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        // Sizes are given in dp and converted to pixels for this activity. They are set after
        // show(), on the displayed window.
        layoutParams.width = AutoSizeUtils.dp2px(activity, 258);
        layoutParams.height = AutoSizeUtils.dp2px(activity, 165);
        layoutParams.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(layoutParams);
    }
}
