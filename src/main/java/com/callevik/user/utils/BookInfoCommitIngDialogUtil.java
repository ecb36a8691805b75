/*
 * Shows a centered 258 by 165 dp dialog with a close button and a go-to-commit button, and reports
 * the choice through the listener. Back and outside taps are blocked, so the dialog only closes
 * through a button, and each button dismisses first. Close calls onFailure(0, "") and go-to-commit
 * calls onSuccess("").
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

public class BookInfoCommitIngDialogUtil {


    public void showMsg(Activity activity, ActionCallbackListener<String> actionCallbackListener)
    {
        Dialog dialog=new Dialog(activity,R.style.dialogTheme);

        View view= LayoutInflater.from(activity).inflate(R.layout.dialog_bookinfo_commit_ing,null);


        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);


        ImageView iv_close=view.findViewById(R.id.iv_close);
        ImageView iv_to_commit=view.findViewById(R.id.iv_to_commit);


        iv_close.setOnClickListener( new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                actionCallbackListener.onFailure(0,"");
            }
        });


        iv_to_commit.setOnClickListener( new View.OnClickListener(){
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

        int widths=(int) AutoSizeUtils.dp2px(activity,258);
        int heights=(int) AutoSizeUtils.dp2px(activity,165);



        lp.width =widths;//定义宽度
        lp.height = heights;//定义高度
        lp.gravity = Gravity.CENTER;//设置对齐方式,居中

        dialogWindow.setAttributes(lp);




    }




}
