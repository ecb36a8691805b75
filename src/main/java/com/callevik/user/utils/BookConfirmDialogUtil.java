/*
 * Shows a centered 273 by 147 dp confirm dialog and reports the choice through the listener.
 * Cancel calls onFailure(0, "") and confirm calls onSuccess(""), each after dismissing. Back or an
 * outside tap also closes the dialog, and then no callback runs at all.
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

public class BookConfirmDialogUtil {


    public void showMsg(Activity activity,ActionCallbackListener<String> actionCallbackListener)
    {
        Dialog dialog=new Dialog(activity,R.style.dialogTheme);

        View view= LayoutInflater.from(activity).inflate(R.layout.dialog_book_confirm,null);


        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);


        ImageView iv_cancel=view.findViewById(R.id.iv_cancel);
        ImageView iv_confirm=view.findViewById(R.id.iv_confirm);


        iv_cancel.setOnClickListener( new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                actionCallbackListener.onFailure(0,"");
            }
        });


        iv_confirm.setOnClickListener( new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                actionCallbackListener.onSuccess("");
            }
        });

        // Size and gravity are applied after show(), onto the window already shown.
        dialog.show();

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        int widths=(int) AutoSizeUtils.dp2px(activity,273);

        int heights=(int) AutoSizeUtils.dp2px(activity,147);



        lp.width =widths;//定义宽度
        lp.height = heights;//定义高度
        lp.gravity = Gravity.CENTER;//设置对齐方式,居中

        dialogWindow.setAttributes(lp);




    }




}
