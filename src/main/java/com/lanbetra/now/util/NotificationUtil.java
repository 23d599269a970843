/*
 * Posts the app's training notifications and helps with notification settings. The short
 * showMainNotification overloads fill in a title, a message or a tap intent and fall through to
 * the four-argument one. That one builds a tap PendingIntent, makes sure the notification channel
 * exists on Android 8.0 and later, and posts with the given position as the notification id.
 * createNotificationChannel, getNotificationPendingIntent, isNotificationEnable and goToSet can
 * each be called on their own. Only the posting path uses the static channel strings.
 */
package com.lanbetra.now.util;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.KeyEvent;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.lanbetra.now.MyApplication;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.main.MainActivity;
import com.lanbetra.now.activity.welcome.WelcomeActivity;

public class NotificationUtil {

    private static final String TAG = "NotificationUtil";

    /**
     * Used both to create the channel and in setChannelId, so the two always match. On Android 8.0
     * and later a notification posted to a channel id that was never created is not shown.
     */
    private static String channelId   = "com.lanbetra.now.notifi";
    private static String channelName = "训练提示";
    public static String channelDownload = "com.lanbetra.now.download";
    public static String channelNameDownload = "下载更新";


    /**
     * 显示应用通知:
     * @param position
     */
    public static void showMainNotification(int position) {
        // Position 1003 gets the breath title and any other position the buzzer title; both use
        // the buzzer message text. The position also becomes the notification id, so posting the
        // same position again replaces the earlier notification.
        if (position == 1003){
            showMainNotification(position, MyApplication.getInstance().getString(R.string.buzzer_notify_text), MyApplication.getInstance().getString(R.string.breath_notify_title));
        }else {
            showMainNotification(position, MyApplication .getInstance().getString(R.string.buzzer_notify_text),MyApplication .getInstance().getString(R.string.buzzer_notify_title));
        }
    }

    /**
     * 显示应用通知:
     */
    public static void showMainNotification(int position, String message, String title) {
        // A null intent lets the four-argument overload pick the tap target itself.
        showMainNotification(position, null, message, title);
    }


    /**
     * @param message 内容
     * @param title 标题
     */
    public static void showMainNotification(int position, Intent intent, String message, String title) {

        XLog.d(TAG, "=== 准备发起通知 ===");
        Intent it = null;
        // Only a null intent triggers this choice: if isEmptyActivity reports true, a tap opens
        // WelcomeActivity, otherwise MainActivity. An intent passed in by the caller is used as it
        // is.
        if(intent == null){
            //检测到手机上没有应用页面运行，表示app可能已经被重启了
            it = MyApplication.getInstance().isEmptyActivity() ? new Intent(MyApplication.getInstance(), WelcomeActivity.class) : new Intent(MyApplication.getInstance(), MainActivity.class);
        }
        //设置通知点击后
        PendingIntent p = PendingIntent.getActivity(MyApplication.getInstance(), 0, it == null ? intent : it, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationManager mNotificationManager = (NotificationManager) MyApplication.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(MyApplication.getInstance());

        // Channels exist only from Android 8.0. Creating a channel again with an existing id does
        // not reapply its lights or vibration settings, so changes to createNotificationChannel
        // show up only where the channel does not exist yet.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT, mNotificationManager);
        }


        /*
         * Notification.DEFAULT_SOUND：系统默认铃声。
         * Notification.DEFAULT_VIBRATE：系统默认震动。
         * Notification.DEFAULT_LIGHTS：系统默认闪光。
         */

        Notification notification = builder
                        .setContentText(message) //正文  仅仅1行
                        .setContentTitle(title) //标题
                        .setContentInfo(MyApplication.getInstance().getString(R.string.app_name)) //内容
                        .setWhen(System.currentTimeMillis()) //通知时间（显示右边）
                        .setFullScreenIntent(null, true)  //用于设置以全屏的形式展示通知
                        .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS) //默认铃声、震动、闪光
                        .setContentIntent(p) //设置通知点击后
                        .setSmallIcon(R.mipmap.ic_launcher) //设置图标
                        .setAutoCancel(true)        //设置通知自动隐藏
                        .setChannelId(channelId)    //设置渠道ID
                        .setLargeIcon(BitmapFactory.decodeResource(MyApplication.getInstance().getResources(), R.mipmap.ic_launcher))
                        .build();

        // A tap dismisses the notification because of setAutoCancel. On Android 8.0 and later,
        // sound and vibration follow the channel's settings rather than setDefaults.
        mNotificationManager.notify(position, notification);
    }


    /**
     * 创建渠道
     * @param channelId
     * @param channelName
     * @param importance
     */
    public static void createNotificationChannel(String channelId, String channelName, int importance, NotificationManager manager) {
        // The NotificationChannel constructor needs API 26, so callers must check the version
        // first, as showMainNotification does.
        NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);
        notificationChannel.enableLights(false); //关闭闪光
        notificationChannel.enableVibration(false); //关闭震动
        notificationChannel.setLightColor(Color.YELLOW);
        notificationChannel.setLockscreenVisibility(0); //设置锁屏可见
        notificationChannel.setShowBadge(true);         //设置显示角标
        notificationChannel.setBypassDnd(false);        //设置绕过免打扰模式
        notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400});
        notificationChannel.enableVibration(false);
        manager.createNotificationChannel(notificationChannel);
    }


    /**
     * Writes a key-down KeyEvent for keyCode into the caller's own intent object and wraps it as a
     * broadcast. keyCode also serves as the request code, so each key gets its own PendingIntent.
     * A repeat call with the same key and an equal intent updates the extras of the existing
     * PendingIntent.
     */
    public static PendingIntent getNotificationPendingIntent(final Intent intent, final int keyCode) {
        intent.putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        return PendingIntent.getBroadcast(MyApplication.getInstance(), keyCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }


    /**
     * 检测通知状态是否开启
     * @param ctx
     * @return
     */
    public static boolean isNotificationEnable(Context ctx){
        // Reflects only the app-wide notification switch; it does not check individual channels.
        return NotificationManagerCompat.from(ctx).areNotificationsEnabled();
    }


    /**
     * 跳转到通知设置页面
     * @param ctx
     */
    public static void goToSet(Activity ctx, int requestCode) {
        // A requestCode above 0 opens the settings screen for a result, so the caller's
        // onActivityResult receives that code. A requestCode of 0 or below opens it without a
        // result.
        try {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, ctx.getPackageName());
            intent.putExtra(Settings.EXTRA_CHANNEL_ID, ctx.getApplicationInfo().uid);

            intent.putExtra("app_package", ctx.getPackageName());
            intent.putExtra("app_uid", ctx.getApplicationInfo().uid);
            if (requestCode > 0){
                ctx.startActivityForResult(intent, requestCode);
            }else {
                ctx.startActivity(intent);
            }
        } catch (Exception e) {
            // Any exception from the first attempt, such as no activity on the device handling
            // that action, falls back to the app's details screen, addressed by its package URI.
            e.printStackTrace();
            //出现异常则跳转到应用设置界面
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", ctx.getPackageName(), null);
            intent.setData(uri);
            ctx.startActivity(intent);
        }
    }

}
