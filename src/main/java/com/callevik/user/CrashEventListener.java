/*
 * Receives the crash library's three error-screen events: showing the error activity, restarting
 * the app from it, and closing the app from it. Each handler only logs its own name at error level
 * under one tag.
 */
package com.callevik.user;

import com.callevik.user.utils.MyLog;

import me.goldze.mvvmhabit.crash.CustomActivityOnCrash;

public class CrashEventListener implements CustomActivityOnCrash.EventListener {

    @Override
    public void onLaunchErrorActivity() {
        MyLog.e("CrashEventListener", "onLaunchErrorActivity");
    }

    @Override
    public void onRestartAppFromErrorActivity() {
        MyLog.e("CrashEventListener", "onRestartAppFromErrorActivity");
    }

    @Override
    public void onCloseAppFromErrorActivity() {
        MyLog.e("CrashEventListener", "onCloseAppFromErrorActivity");
    }
}
