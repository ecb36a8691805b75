/*
 * Shows a bottom-anchored dialog with two image buttons, and only one of them reports to an
 * ActionCallbackListener<Integer>. Unlike the centred modal dialogs, this one can be cancelled by
 * back or an outside tap. Those paths, like the close button, fire no callback. The activity and
 * dialog are stored in fields, which each call overwrites.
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

public class MyLotTellUtil {
    Activity activity;
    Dialog dialog;

    public void showPhotoSelectView(Activity activity, ActionCallbackListener<Integer> listener) {
        this.activity = activity;

        final Dialog dialog = new Dialog(activity, R.style.dialogTheme);
        this.dialog = dialog;
        View v = LayoutInflater.from(activity).inflate(R.layout.dialog_mylot_tell, null);
        dialog.setContentView(v);

        //触摸dialog外围的空白区域dialog消失
        dialog.setCanceledOnTouchOutside(true);

        //按返回键dialog可以取消
        dialog.setCancelable(true);
        ImageView iv_tell = v.findViewById(R.id.iv_tell);
        ImageView iv_closed = v.findViewById(R.id.iv_closed);


        iv_tell.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The listener always receives 0 and is called before dismiss, so it runs while
                // the dialog is still showing.
                listener.onSuccess(0);

                dialog.dismiss();
            }
        });
        iv_closed.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
        // 获取dialog所在的窗口对象
        Window dialogWindow = dialog.getWindow();
        //设置dialog的宽高参数
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        // Fixed 410 by 153 dp, converted for this activity and anchored to the bottom of the
        // screen.
        layoutParams.width = AutoSizeUtils.dp2px(activity, 410);
        layoutParams.height = AutoSizeUtils.dp2px(activity, 153);
        layoutParams.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(layoutParams);
    }

}
