// Stand-in for com.azhon.appupdate.listener.OnDownloadListenerAdapter (AppUpdate library): progress of the APK download, on the main thread.
package com.azhon.appupdate.listener;

import java.io.File;

public abstract class OnDownloadListenerAdapter {

    public void start() {
    }

    /** max: total bytes (-1 when the server does not say); progress: bytes so far. */
    public void downloading(int max, int progress) {
    }

    public void done(File apk) {
    }

    public void error(Exception e) {
    }
}
