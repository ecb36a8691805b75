/*
 * Shows a centred, fixed-size notice dialog whose single image button only dismisses it. No
 * callback is taken, so the caller is not told when it closes. With outside touch and back both
 * disabled, that button is the only way out.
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

public class MyLotPowerMsgDialogUtil {

    public void showMsg(Activity activity) {
        Dialog dialog = new Dialog(activity, R.style.dialogTheme);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_msg_mylot_power, null);

        dialog.setContentView(view);

        //触摸dialog外围的空白区域dialog不消失
        dialog.setCanceledOnTouchOutside(false);

        //按返回键dialog不消失
        dialog.setCancelable(false);
        ImageView iv_know = view.findViewById(R.id.iv_know);
        iv_know.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();


        Window dialogWindow = dialog.getWindow();
        //设置dialog的宽高参数
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        // 258 by 161 dp, converted to pixels for this activity and pushed to the displayed window
        // by setAttributes after show().
        params.width = AutoSizeUtils.dp2px(activity, 258);
        params.height = AutoSizeUtils.dp2px(activity, 161);
        params.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(params);
    }

}
