/*
 * Forwards JPush custom messages: the text is sent on Messenger under GET_JPUSH_MESSAGE, and any
 * other broadcast action is ignored.
 */
package com.callevik.user.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.callevik.user.utils.CodeUtil;

import cn.jpush.android.api.JPushInterface;

import me.goldze.mvvmhabit.bus.Messenger;

/**
 * 极光推送自定义消息，转给首页弹出通知
 */
public class JPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // The constant comes first, so a null action just fails the check.
        if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            Messenger.getDefault().send(intent.getStringExtra(JPushInterface.EXTRA_MESSAGE), CodeUtil.getInstance().GET_JPUSH_MESSAGE);
        }
    }
}
