// Stand-in for com.byc.keyboard.PlateInputKeyBoardDialogUtils (plate keyboard library): the plate keyboard in a bottom dialog.
package com.byc.keyboard;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PlateInputKeyBoardDialogUtils {
    private final Dialog dialog;
    private final PlateInputKeyboardView keyboard;
    private final ActionCallbackListener<String> callback;

    public PlateInputKeyBoardDialogUtils(Activity activity, ActionCallbackListener<String> callback) {
        this.callback = callback;
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        TextView finish = new TextView(activity);
        finish.setText("完成");
        finish.setTextSize(16);
        finish.setGravity(Gravity.END);
        finish.setPadding(30, 24, 30, 24);
        finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        root.addView(finish, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        CustomKeyboardView provinces = new CustomKeyboardView(activity);
        CustomKeyboardView letters = new CustomKeyboardView(activity);
        root.addView(provinces);
        root.addView(letters);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        keyboard = new PlateInputKeyboardView(root, provinces, letters);
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void show(LicensePlateView plateView) {
        keyboard.bind(plateView, callback);
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
