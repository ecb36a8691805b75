/*
 * Leveled logging contract with verbose, debug, info, warn and error methods, each with and
 * without a Throwable and returning an int; LogManager holds the instance in use, replaceable
 * through setLogger.
 */
package com.callevik.user.utils.imagePreview.photoview.log;

public interface Logger {

    int v(String tag, String info, Throwable t);

    int v(String tag, String info);

    int d(String tag, String info, Throwable t);

    int d(String tag, String info);

    int i(String tag, String info, Throwable t);

    int i(String tag, String info);

    int w(String tag, String info, Throwable t);

    int w(String tag, String info);

    int e(String tag, String info, Throwable t);

    int e(String tag, String info);

}
