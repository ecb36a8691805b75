/*
 * Shows a centred 258 by 165 dp modal dialog from its own layout and reports which of its two
 * image buttons was tapped through an ActionCallbackListener<String>. Back and outside touches are
 * both ignored, so the dialog stays until a button is pressed. Each button dismisses the dialog
 * before calling the listener.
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

public class MyLotUnBindForUpdateDialogUtil {


    public void showDialog(Activity activity, ActionCallbackListener<String> listener) {

        final Dialog dialog = new Dialog(activity, R.style.dialogTheme);
        View v = LayoutInflater.from(activity).inflate(R.layout.dialog_mylot_unbind_for_update, null);
        dialog.setContentView(v);

        //触摸dialog外围的空白区域dialog不消失
        dialog.setCanceledOnTouchOutside(false);

        //按返回键dialog不消失
        dialog.setCancelable(false);
        ImageView iv_tobind = v.findViewById(R.id.iv_tobind);
        ImageView iv_closed = v.findViewById(R.id.iv_closed);


        iv_tobind.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Success carries an empty string, so the listener learns only that this button
                // was tapped.
                dialog.dismiss();
                listener.onSuccess("");
            }
        });
        iv_closed.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Code 0 with an empty message identifies the close button. No other path reaches
                // onFailure here.
                dialog.dismiss();
                listener.onFailure(0,"");
            }
        });

        dialog.show();
        // 获取dialog所在的窗口对象
        Window dialogWindow = dialog.getWindow();
        //设置dialog的宽高参数
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        // dp values are converted per activity and applied after show(), on the window now
        // displayed.
        layoutParams.width = AutoSizeUtils.dp2px(activity, 258);
        layoutParams.height = AutoSizeUtils.dp2px(activity, 165);
        layoutParams.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(layoutParams);
    }
}
