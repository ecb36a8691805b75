/*
 * Handles update-notification broadcasts by action: a click is ignored, while a dismissal sets
 * isOnly on the shared UpdateApkUtils instance and clears its notification.
 */
package com.callevik.user.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.callevik.user.utils.UpdateApkUtils;

public class NotificationBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        //获取action
        String action = intent.getAction();
        if (action.equals("action_click")) {
            //点击通知不做处理
        } else if (action.equals("action_dismiss")) {
            //用户触发了关闭操作
            UpdateApkUtils.getInstance().isOnly = true;
            // setProgress(0, 0, true) switches the shared builder to an indeterminate bar before
            // notification id 0 is cancelled.
            UpdateApkUtils.getInstance().builder.setProgress(0, 0,true);
            UpdateApkUtils.getInstance().mNotificationManager.cancel(0);

        }
    }
}
