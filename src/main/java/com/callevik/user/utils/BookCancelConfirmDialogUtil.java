/*
 * Shows a centered 273 by 147 dp dialog with the remaining booking count and two buttons, and
 * reports the choice through the listener. It cannot be closed by back or an outside tap, so every
 * close goes through a button, and each button dismisses before calling back: cancel calls
 * onFailure(0, "") and confirm calls onSuccess("").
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
import com.callevik.user.bean.book.CancelBookCount;

import me.goldze.mvvmhabit.utils.MyTextView;
import me.jessyan.autosize.utils.AutoSizeUtils;

public class BookCancelConfirmDialogUtil {


    public void showMsg(Activity activity, CancelBookCount cancelBookCount, ActionCallbackListener<String> actionCallbackListener)
    {
        Dialog dialog=new Dialog(activity,R.style.dialogTheme);

        View view= LayoutInflater.from(activity).inflate(R.layout.dialog_book_cancel_confirm,null);


        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);


        ImageView iv_cancel=view.findViewById(R.id.iv_cancel);
        ImageView iv_confirm=view.findViewById(R.id.iv_confirm);

        MyTextView tv_show_cnt=view.findViewById(R.id.tv_count);
        TextView tv_show_cnt_max=view.findViewById(R.id.tv_all_count);

        // The total is the reservation count; the count shown next is what is left after cancels,
        // so 3 reservations and 1 cancel show "2次".
        tv_show_cnt_max.setText(cancelBookCount.getReservationCount()+"");
        tv_show_cnt.setText(cancelBookCount.getReservationCount()-cancelBookCount.getCancelCount()+"次");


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

        int widths= (int) AutoSizeUtils.dp2px(activity,273);

        int heights=(int) AutoSizeUtils.dp2px(activity,147);



        lp.width =widths;//定义宽度
        lp.height = heights;//定义高度
        lp.gravity = Gravity.CENTER;//设置对齐方式,居中

        dialogWindow.setAttributes(lp);




    }




}
