// Stand-in for MVVMHabit's ProgressUtil (fork used by this app): the one loading dialog of the app.
package me.goldze.mvvmhabit.utils;

import android.app.Activity;
import android.app.ProgressDialog;

public class ProgressUtil {
    private static final ProgressUtil instance = new ProgressUtil();
    private ProgressDialog dialog;

    public static ProgressUtil getInstance() {
        return instance;
    }

    public void show(Activity activity) {
        show(activity, null);
    }

    public void show(Activity activity, String message) {
        dismiss();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        dialog = new ProgressDialog(activity);
        dialog.setMessage(StringUtils.isEmpty(message) ? "加载中..." : message);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
