/*
 * Implements Logger by passing each level (v, d, i, w and e), with or without a Throwable,
 * straight to the matching android.util.Log method. Each method returns Log's own result. Code
 * that holds a Logger can be given another implementation without changing its calls.
 */
package com.callevik.user.utils.imagePreview.photoview.log;

import android.util.Log;

/**
 * 默认日志: writes through android.util.Log.
 */
public class LoggerDefault implements Logger {

    @Override
    public int v(String tag, String info, Throwable t) {
        return Log.v(tag, info, t);
    }

    @Override
    public int v(String tag, String info) {
        return Log.v(tag, info);
    }

    @Override
    public int d(String tag, String info, Throwable t) {
        return Log.d(tag, info, t);
    }

    @Override
    public int d(String tag, String info) {
        return Log.d(tag, info);
    }

    @Override
    public int i(String tag, String info, Throwable t) {
        return Log.i(tag, info, t);
    }

    @Override
    public int i(String tag, String info) {
        return Log.i(tag, info);
    }

    @Override
    public int w(String tag, String info, Throwable t) {
        return Log.w(tag, info, t);
    }

    @Override
    public int w(String tag, String info) {
        return Log.w(tag, info);
    }

    /**
     * As at the other levels, the tag, message and Throwable go to Log unchanged, and Log appends
     * the Throwable's stack trace to the message.
     */
    @Override
    public int e(String tag, String info, Throwable t) {
        return Log.e(tag, info, t);
    }

    @Override
    public int e(String tag, String info) {
        return Log.e(tag, info);
    }
}
