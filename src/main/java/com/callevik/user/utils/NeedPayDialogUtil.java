/*
 * Shows a bottom dialog with two image buttons and reports the choice to the listener passed to
 * start. start stores the activity and listener in fields, then builds the dialog, and the click
 * handlers read them back. Gravity, animation, zero padding and a 386 by 187 dp size are set on
 * the window before the content view is attached and the dialog is shown.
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

import com.lcodecore.tkrefreshlayout.utils.DensityUtil;
import com.callevik.user.R;

public class NeedPayDialogUtil {

    private Activity activity;
    private ActionCallbackListener<Integer> listener;

    private Dialog dialog;

    public void start(Activity activity, ActionCallbackListener<Integer> listener) {
        this.activity = activity;
        this.listener = listener;

        showPhotoSelectView();
    }

    private void showPhotoSelectView() {
        dialog = new Dialog(activity, R.style.dialogTheme);
        View view = LayoutInflater.from(activity).inflate(R.layout.pay_method_select, null);


        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogStyle);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = DensityUtil.dp2px(activity, 386);
        lp.height = DensityUtil.dp2px(activity, 187);
        window.setAttributes(lp);
        dialog.setContentView(view);
        // Outside taps dismiss the dialog, and back is left cancellable, so it can close without
        // either callback.
        dialog.setCanceledOnTouchOutside(true);

        ImageView iv_know = view.findViewById(R.id.iv_know);
        ImageView iv_topay = view.findViewById(R.id.iv_topay);

        iv_know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 0 with an empty message reports this button, while the other button passes
                // 1 to onSuccess. In both handlers the listener runs before dismiss.
                listener.onFailure(0, "");
                dialog.dismiss();
            }
        });

        iv_topay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSuccess(1);
                dialog.dismiss();
            }
        });

        dialog.show();
    }
}
