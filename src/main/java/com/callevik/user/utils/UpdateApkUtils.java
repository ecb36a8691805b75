/*
 * Downloads an update APK over HTTP, shows progress in a notification, checks that the archive's
 * package name and signatures match the installed app, then opens the system installer.
 * downloadApk keeps the context, creates the notification channel on O and later, picks the target
 * file and starts a worker thread running downloadAPK. The finally block of downloadAPK calls
 * checkVertion, which uses the apkFile and context fields that downloadApk set. The public isOnly
 * flag is false while a download runs, and setting it back to true ends the read loop without
 * installing.
 */
package com.callevik.user.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.FileProvider;
import android.util.Log;

import com.hjq.permissions.OnPermissionCallback;
import com.callevik.user.R;
import com.callevik.user.receiver.NotificationBroadcastReceiver;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class UpdateApkUtils {
    /**
     * Created lazily by getInstance and then shared, so the fields below carry over from one
     * download to the next.
     */
    private static UpdateApkUtils updateApkUtils;//单例
    private File apkFile;
    private Context context;
    /**
     * True when idle. downloadApk refuses to start while it is false, and the finally block of
     * downloadAPK resets it.
     */
    public boolean isOnly=true;
    /**
     * Used both for the channel created in downloadApk and for setChannelId on each progress
     * update; on O and later the two must match for the notification to appear.
     */
    String notificationId="UpdateAPKServiceId";
    String notificationName="UpdateAPKServiceNotify";
    public static UpdateApkUtils getInstance(){
        if (updateApkUtils==null){
            updateApkUtils=new UpdateApkUtils();
        }
        return updateApkUtils;
    }

    public void downloadApk(Context context, final String appUrl) {
        this.context=context;
        Log.e("UpdateApkUtils", "downloadApk 开始下载");
        if (!isOnly){
            ToastUtils.showShort("已在更新下载中，请稍后");
            return;
        }

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            NotificationChannel mChannel = new NotificationChannel(notificationId, notificationName, NotificationManager.IMPORTANCE_HIGH);
            mChannel.setSound(null, null);
            NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            nm.createNotificationChannel(mChannel);//创建系统通知渠道
        }
        isOnly=false;
        // getMonth is zero-based, hence the +1; March 5 gives "CalleVik_3.5.apk", so a second
        // download on the same day writes over the same file.
        String apkName="CalleVik_"+(new Date().getMonth()+1)+"."+new Date().getDate()+".apk";//命名下载的APK
        apkFile = new File(FileUtils.getExternalCachePath(), apkName);//在缓存目录下创建文件
        // A File built with a null parent has a path equal to the bare name, so this catches an
        // unavailable cache path and uses the external storage root instead.
        if(apkFile.toString().equals(apkName)){
            apkFile=new File(Environment.getExternalStorageDirectory(), apkName);//缓存目录不可用时改用外部存储根目录
        }
        // A failure here is only printed; the FileOutputStream in downloadAPK creates the file
        // anyway.
        if (!apkFile.exists()) {
            try {
                 apkFile.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Log.e("UpdateApkUtils apkFile", apkFile.toString());
        // Exceptions escaping downloadAPK, such as those from closing streams in its finally
        // block, are printed here.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    downloadAPK(context,apkFile,appUrl);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

//通知栏升级
    public  NotificationCompat.Builder builder;
    public  NotificationManager mNotificationManager;

    //启动下载任务
    public void downloadAPK(Context context,File file,String appUrl) throws Exception {
        mNotificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        builder = new NotificationCompat.Builder(context);
        builder.setContentTitle(context.getResources().getString(R.string.app_name)+"更新下载中...").setSmallIcon(R.drawable.logo);
        HttpURLConnection httpConnection = null;
        InputStream ins = null;
        FileOutputStream os = null;
        boolean downSuccess=false;
        Intent clickIntent = new Intent("action_click", null, context, NotificationBroadcastReceiver.class);
        Intent dismissIntentDismiss = new Intent("action_dismiss", null, context, NotificationBroadcastReceiver.class);
        PendingIntent clickPendingIntent = PendingIntent.getBroadcast(context, 0, clickIntent, 0);
        PendingIntent dismissPendingIntent = PendingIntent.getBroadcast(context, 0, dismissIntentDismiss, 0);
        builder.setContentIntent(clickPendingIntent);
        builder.setDeleteIntent(dismissPendingIntent);
        try {
            URL ur = new URL(appUrl);
            httpConnection = (HttpURLConnection) ur.openConnection();
            // Exceeding either 50 s limit throws into the catch below, which shows the failure
            // toast.
            httpConnection.setConnectTimeout(50 * 1000); // 设置网络连接超时
            httpConnection.setReadTimeout(50 * 1000); // 设置应用程序要从网络连接读取数据超时
            httpConnection.connect();
            // Any status other than 200 also ends in that catch.
            if (httpConnection.getResponseCode() == 200) {
                // 获取更新文件的大小
                int maxSize=httpConnection.getContentLength()/1024;

                ins = httpConnection.getInputStream();//下载文件的输入流

                os = new FileOutputStream(file);// 存储文件路径
                // 更新应用
                byte[] bt = new byte[2 * 1024]; // 设置字节大小
                int len = 0;
                int getSize=0;
                while ((len = ins.read(bt)) != -1&&!isOnly) {
                    os.write(bt, 0, len);
                    getSize+=len;
                    // maxSize is the length in whole KB, and it is 0 when getContentLength reports
                    // -1 or fewer than 1024 bytes; a 0 makes the bar indeterminate and the text
                    // show KB read. Example: 2,097,152 bytes gives maxSize 2048, and after
                    // 1,048,576 bytes the text is 1024*100/2048 = 50%.
                    builder.setProgress(maxSize, getSize/1024, maxSize<=0);
                    builder.setContentText(maxSize>0 ? getSize/1024*100/maxSize+"%" : getSize/1024+"KB");
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                        //创建通知时，指定channelId
                        builder.setChannelId(notificationId);
                    }
                    Notification notification = builder.build();
                    // The fixed id 0 makes each update replace one notification, which cancel(0)
                    // in finally removes.
                    mNotificationManager.notify(0, notification);
                }

                // Also reached when the loop stopped because isOnly turned true; the check in
                // finally keeps that partial file from being installed.
                downSuccess=true;
            } else {
                throw new RuntimeException("请求异常");
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort("网络异常，APP更新下载失败");
        } finally {
            if (os != null) {
                os.close();
            }
            if (ins != null) {
                ins.close();
            }
            if (httpConnection != null) {
                httpConnection.disconnect();
            }
            builder.setProgress(0,0, true);
            mNotificationManager.cancel(0);

            // isOnly is reset before checkVertion so a new download can be requested while the
            // installer is open.
            if (downSuccess&&!isOnly){
                isOnly=true;
                checkVertion();
            }
            isOnly=true;
        }
    }


    public void checkVertion() {

        if (!isSignedAsInstalledApp(apkFile)) {
            Log.e("UpdateApkUtils", "apk signature mismatch");
            ToastUtils.showShort("安装包校验失败，APP更新失败");
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            newInstallAPK();
        }else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            // On O and later the app needs permission to install unknown apps. Without it,
            // XXPermissionUtil asks for REQUEST_INSTALL_PACKAGES and installs once it is granted.
            if (context.getPackageManager().canRequestPackageInstalls()) {
                newInstallAPK();
            } else {
                //引导用户打开允许安装其他来源权限
                XXPermissionUtil.requestPermission(context, new String[]{"android.permission.REQUEST_INSTALL_PACKAGES"}, new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        newInstallAPK();
                    }

                    // A denial does nothing; the downloaded APK stays and no install starts.
                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                    }
                });
            }
        }else{
            oldInstallAPK();//低版本安装
        }
    }


    //校验安装包的包名与签名是否与当前应用一致
    private boolean isSignedAsInstalledApp(File file) {
        // A missing file, an archive that can't be parsed, one with no signatures, or any
        // exception during the check all count as a mismatch.
        if (file == null || !file.exists()) {
            return false;
        }
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo archiveInfo = pm.getPackageArchiveInfo(file.getPath(), PackageManager.GET_SIGNATURES);
            if (archiveInfo == null || archiveInfo.signatures == null || archiveInfo.signatures.length == 0) {
                return false;
            }
            PackageInfo installedInfo = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            // Arrays.equals needs the same signatures in the same order, each equal by
            // Signature.equals.
            return context.getPackageName().equals(archiveInfo.packageName)
                    && Arrays.equals(archiveInfo.signatures, installedInfo.signatures);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private void oldInstallAPK() {
        Log.e("UpdateApkUtils", "oldInstallAPK 低版本安装");
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);// 执行动作
        intent.setDataAndType(Uri.fromFile(apkFile),  "application/vnd.android.package-archive");// 执行的数据类型
        context.startActivity(intent);
    }

    /**
     * The authority must match a FileProvider declared in the manifest whose paths cover the
     * directory of apkFile, or getUriForFile throws; the read grant lets the installer open the
     * content Uri.
     */
    private void newInstallAPK() {
            Log.e("UpdateApkUtils", "newInstallAPK 高版本安装");
            Intent intent = new Intent(Intent.ACTION_VIEW);
            //准备过渡性的uri
            Uri apkUri =  FileProvider.getUriForFile(context, "com.callevik.user.updatafileproviders", apkFile);
            //授予临时的读权限
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Log.e("UpdateApkUtils", "newInstallAPK 高版本安装 "+apkUri);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            context.startActivity(intent);
    }
}
