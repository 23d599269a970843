/*
 * Broadcast receiver for JPush intents that acts only when the user opens a notification, bringing
 * the app to the front. Registration, custom message and notification-received broadcasts are
 * matched but fall through empty branches.
 */
package com.lanbetra.now.push.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lanbetra.now.MyApplication;
import com.lanbetra.now.activity.main.MainActivity;
import com.lanbetra.now.activity.welcome.WelcomeActivity;

import cn.jpush.android.api.JPushInterface;

public class JpushReciver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            // When MyApplication reports isEmptyActivity, WelcomeActivity is launched; otherwise
            // MainActivity is brought forward.
            if (MyApplication.getInstance().isEmptyActivity()) {
                Intent in = new Intent(context, WelcomeActivity.class);
                // NEW_TASK is required because the receiver's context is not an Activity;
                // CLEAR_TOP with SINGLE_TOP reuses an existing instance and removes activities
                // above it rather than stacking a new copy.
                in.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(in);
            } else {
                Intent in = new Intent(context, MainActivity.class);
                in.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(in);
            }
        }
    }

}
