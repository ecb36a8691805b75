/*
 * Writes error-level lines to the Android log; a null message is logged as "null".
 */
package com.callevik.user.utils;

import android.util.Log;

/**
 * The app's log.
 */
public class MyLog {

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
