/*
 * Downloads an APK from the URL in an intent's "down_load" extra on the IntentService worker
 * thread, shows progress in one notification, and then starts installing the file. onCreate
 * prepares the shared NotificationManager and builder and, on Android O and later, a channel and
 * foreground state. onHandleIntent streams the file into ApkStorage's download directory, calls
 * updateDownloadProgress whenever the whole percentage changes, and then hands the file to
 * installApk. installApk either opens the package installer directly or, when this app may not
 * install packages, asks the user to open the unknown-sources settings.
 */
package com.lanbetra.now.update;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.lanbetra.now.R;
import com.lanbetra.now.util.DialogUtils;
import com.lanbetra.now.util.PermissionChecker;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class UpdateService extends IntentService {

    private NotificationManager notificationManager;
    private NotificationCompat.Builder notificationBuilder;
    /**
     * startForeground, every notify and the final cancel all use this id, so they act on one
     * notification.
     */
    private int notificationId = 1;

    public UpdateService() {
        super("UpdateService");
    }

    private void startApkInstall(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // FLAG_ACTIVITY_NEW_TASK is needed because a Service, not an activity, starts the
        // installer.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {//如果SDK版本>=7.0
            Uri contentUri = FileProvider.getUriForFile(this,  "com.lanbetra.now.fileProvider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file),
                    "application/vnd.android.package-archive");
        }

        startActivity(intent);
    }

    private void installApk(File file) {
        // Below API 26 there is no per-app install permission, so the installer opens at once;
        // from 26 on, canRequestPackageInstalls() must be true.
        if (android.os.Build.VERSION.SDK_INT < 26 || getPackageManager().canRequestPackageInstalls()) {
            startApkInstall(file);
        } else {
            DialogUtils.showConfirmDialog(this, "安装应用需要打开未知来源权限，请去设置中开启权限", (dialog, v) -> {
                // This repeats the O check inside the callback to satisfy the RequiresApi
                // annotation on openUnknownSourceSettings.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    openUnknownSourceSettings();
                }
                return false;
            });
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void openUnknownSourceSettings() {
        // The package: URI opens the unknown-sources screen for this app rather than the list of
        // all apps.
        Uri packageURI = Uri.parse("package:" + getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        startActivity(intent);
    }

    private void updateDownloadProgress(int progress) {
        // A determinate bar out of 100, e.g. a progress of 42 draws 42%.
        notificationBuilder
                .setContentText(getString(R.string.downloading))
                .setProgress(100, progress, false);
        Intent intent = new Intent();
        PushAutoTrackHelper.hookIntentGetActivity(this, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        PendingIntent activity = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        PushAutoTrackHelper.hookPendingIntentGetActivity(activity, this, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        notificationBuilder.setFullScreenIntent(activity, true);
        Notification notification = notificationBuilder.build();
        // Posting again under the same id replaces the existing notification instead of adding a
        // second one.
        notificationManager.notify(notificationId, notification);
        PushAutoTrackHelper.onNotify(notificationManager, notificationId, notification);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notificationBuilder = new NotificationCompat.Builder(this);
        // From O on, notifications need a channel id, which is set on the builder before the first
        // build. startForeground uses notificationId, so the later progress posts replace that
        // same notification.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationBuilder.setChannelId(PermissionChecker.CHANNEL_ID);
            PermissionChecker.createNotificationChannel(PermissionChecker.CHANNEL_ID, PermissionChecker.CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT, notificationManager);
            startForeground(notificationId, notificationBuilder.build());
        }
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A missing extra gives null; new URL then throws, and the outer catch logs it.
        String path = intent.getStringExtra("down_load");
        String fileName = "";
        FileOutputStream fos = null;
        InputStream is = null;
        // The setters return the same builder object, so the title and icon are set on the shared
        // builder once per intent.
        NotificationCompat.Builder notificationBuilder = this.notificationBuilder
                .setContentTitle(getResources().getString(R.string.app_name))
                .setSmallIcon(R.mipmap.ic_launcher);
        try {
            HttpURLConnection conn = null;
            URL url = new URL(path);
            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("GET");//设置请求方式
            conn.setDoOutput(false);//如果是POST必须设为true
            conn.setConnectTimeout(10 * 1000);
            // The read timeout limits each wait for data, not the whole download.
            conn.setReadTimeout(10 * 1000);
            conn.setRequestProperty("Connection", "Keep-Alive");// 维持长连接
            conn.setRequestProperty("Charset", "UTF-8");
            conn.setRequestProperty("Accept-Encoding", "identity");// the apk bytes as they are: a connection asked for gzip by hand does not unzip it
            int contentLength = 0;
            conn.connect();
            // Returns -1 when the server sends no length; it also returns -1 for sizes above
            // Integer.MAX_VALUE.
            contentLength = conn.getContentLength();
            long totalRead = 0;
            is = conn.getInputStream();
            File file = null;

            try {
                File downloadDir = ApkStorage.getDownloadDir(this);
                // Everything after the last '/' becomes the file name, e.g. .../files/app-2.apk
                // gives app-2.apk; a query string would stay in the name.
                fileName = path.substring(path.lastIndexOf("/") + 1, path.length());
                file = new File(downloadDir, fileName);

                // FileOutputStream truncates an existing file of the same name, so a repeated
                // download overwrites it.
                fos = new FileOutputStream(file);
                byte[] bytes = new byte[1024 * 10];
                int len = -1;
                int lastProgress = 0;
                while ((len = is.read(bytes)) != -1) {
                    totalRead += len;
                    fos.write(bytes, 0, len);
                    // totalRead is a long, so totalRead * 100 cannot overflow. For example,
                    // 1,048,576 of 4,194,304 bytes gives 104,857,600 / 4,194,304 = 25. With no
                    // length, progress stays 0 and no progress notification is posted.
                    int progress = contentLength > 0 ? (int) (totalRead * 100 / contentLength) : 0;// no length (chunked): no percentage
                    // Only a change in the whole percentage posts a notification, so many 10 KB
                    // reads within the same percent post nothing.
                    if (progress != lastProgress) {
                        updateDownloadProgress(progress);
                    }
                    lastProgress = progress;
                }

                // setProgress(0, 0, false) removes the bar from the notification.
                notificationBuilder.setContentText(getString(R.string.download_done)).setProgress(0, 0, false);
                // The install prompt starts before the finished notification is posted.
                installApk(file);
                Notification downloadNotification = notificationBuilder.build();
                // Assigning, not OR-ing, replaces whatever flags build() set with auto-cancel
                // alone.
                downloadNotification.flags = Notification.FLAG_AUTO_CANCEL;
                notificationManager.notify(notificationId, downloadNotification);
                PushAutoTrackHelper.onNotify(notificationManager, notificationId, downloadNotification);
                notificationManager.cancel(notificationId);

            } catch (Exception e) {
                // Write and install failures are logged here, and the inner finally closes both
                // streams.
                Log.e("UpdateService", "download apk file error", e);
            } finally {
                try {
                    if (fos != null)
                        fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    if (is != null)
                        is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        } catch (Exception e) {
            // Failures from the URL, the connection or getInputStream end up here.
            Log.e("UpdateService", "download apk file error", e);
        } finally {
            try {
                if (fos != null)
                    fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (is != null)
                    is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
