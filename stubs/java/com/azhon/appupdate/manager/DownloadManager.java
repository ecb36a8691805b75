// Stand-in for com.azhon.appupdate.manager.DownloadManager (AppUpdate library): asks to update, downloads the APK and opens the installer.
package com.azhon.appupdate.manager;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnButtonClickListener;
import com.azhon.appupdate.listener.OnDownloadListenerAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadManager {
    private static final String TAG = "AppUpdate";
    private static DownloadManager instance;

    private Context context;
    private String apkName;
    private String apkUrl;
    private int smallIcon;
    private boolean showNewerToast;
    private UpdateConfiguration configuration = new UpdateConfiguration();
    private int apkVersionCode = Integer.MIN_VALUE;
    private String apkVersionName = "";
    private String apkDescription = "";
    private AlertDialog dialog;
    private ProgressBar progressBar;
    private File downloaded;

    /** context shows the dialog, so pass an activity. */
    public static DownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadManager();
        }
        instance.context = context;
        return instance;
    }

    public DownloadManager setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public DownloadManager setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
        return this;
    }

    public DownloadManager setShowNewerToast(boolean showNewerToast) {
        this.showNewerToast = showNewerToast;
        return this;
    }

    public DownloadManager setConfiguration(UpdateConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    public DownloadManager setApkVersionCode(int apkVersionCode) {
        this.apkVersionCode = apkVersionCode;
        return this;
    }

    public DownloadManager setApkVersionName(String apkVersionName) {
        this.apkVersionName = apkVersionName;
        return this;
    }

    public DownloadManager setApkDescription(String apkDescription) {
        this.apkDescription = apkDescription;
        return this;
    }

    /** The update dialog, once download() has shown it. */
    public AlertDialog getDefaultDialog() {
        return dialog;
    }

    /**
     * Shows the update dialog when apkVersionCode is newer than the installed version. A forced
     * upgrade can't be cancelled and keeps the dialog open with the download progress.
     */
    public void download() {
        int current;
        try {
            current = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        if (apkVersionCode <= current) {
            if (showNewerToast) {
                Toast.makeText(context, "当前已是最新版本", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        final boolean forced = configuration.forcedUpgrade;
        downloaded = null;
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setVisibility(View.GONE);
        if (configuration.dialogProgressBarColor != 0) {
            progressBar.getProgressDrawable().setColorFilter(configuration.dialogProgressBarColor, PorterDuff.Mode.SRC_IN);
        }
        // Here smallIcon becomes the dialog's icon. In the AppUpdate library it is the icon of the
        // download notification, which this stub does not show.
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setIcon(smallIcon)
                .setTitle("发现新版本 " + apkVersionName)
                .setMessage(apkDescription)
                .setView(progressBar)
                .setCancelable(!forced)
                .setPositiveButton("立即更新", null);
        if (!forced) {
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface d, int which) {
                    buttonClick(OnButtonClickListener.CANCEL);
                }
            });
        }
        dialog = builder.show();
        final Button update = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        style(update);
        style(dialog.getButton(AlertDialog.BUTTON_NEGATIVE));
        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (downloaded != null) {
                    install(downloaded);
                    return;
                }
                buttonClick(OnButtonClickListener.UPDATE);
                if (configuration.usePlatform) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(apkUrl)));
                    dialog.dismiss();
                } else if (forced) {
                    update.setEnabled(false);
                    progressBar.setVisibility(View.VISIBLE);
                    startDownload(update);
                } else {
                    dialog.dismiss();
                    if (configuration.showBgdToast) {
                        Toast.makeText(context, "正在后台下载新版本", Toast.LENGTH_SHORT).show();
                    }
                    startDownload(update);
                }
            }
        });
    }

    private void style(Button button) {
        if (button != null && configuration.dialogButtonColor != 0) {
            button.setBackgroundColor(configuration.dialogButtonColor);
        }
        if (button != null && configuration.dialogButtonTextColor != 0) {
            button.setTextColor(configuration.dialogButtonTextColor);
        }
    }

    private void buttonClick(int id) {
        if (configuration.buttonClickListener != null) {
            configuration.buttonClickListener.onButtonClick(id);
        }
    }

    private void startDownload(final Button update) {
        final OnDownloadListenerAdapter listener = configuration.onDownloadListener != null
                ? configuration.onDownloadListener : new OnDownloadListenerAdapter() {
        };
        final Handler main = new Handler(Looper.getMainLooper());
        final File apk = new File(context.getExternalCacheDir(), apkName);
        listener.start();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(apkUrl).openConnection();
                    conn.setConnectTimeout(30000);
                    conn.setReadTimeout(30000);
                    if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        throw new IOException("HTTP " + conn.getResponseCode() + " " + apkUrl);
                    }
                    final int max = conn.getContentLength();
                    try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                        byte[] buf = new byte[8192];
                        int total = 0;
                        long last = 0;
                        for (int n; (n = in.read(buf)) > 0; ) {
                            out.write(buf, 0, n);
                            total += n;
                            if (System.currentTimeMillis() - last >= 200 || total == max) {
                                last = System.currentTimeMillis();
                                final int progress = total;
                                main.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        progressBar.setMax(max);
                                        progressBar.setProgress(progress);
                                        listener.downloading(max, progress);
                                    }
                                });
                            }
                        }
                    } finally {
                        conn.disconnect();
                    }
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            downloaded = apk;
                            update.setEnabled(true);
                            update.setText("安装");
                            listener.done(apk);
                            if (configuration.jumpInstallPage) {
                                install(apk);
                            }
                        }
                    });
                } catch (final Exception e) {
                    if (configuration.enableLog) {
                        Log.e(TAG, "download failed", e);
                    }
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            update.setEnabled(true);
                            progressBar.setVisibility(View.GONE);
                            Toast.makeText(context, "新版本下载失败", Toast.LENGTH_SHORT).show();
                            listener.error(e);
                        }
                    });
                }
            }
        }).start();
    }

    /** Opens the system installer through the app's FileProvider "<package>.updatafileproviders". */
    private void install(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(context, context.getPackageName() + ".updatafileproviders", apk) : Uri.fromFile(apk);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }
}
