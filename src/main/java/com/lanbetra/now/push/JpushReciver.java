/*
 * Handles JPush broadcasts, but only a tapped notification does anything: it opens the welcome
 * screen when the player is unused and the main screen otherwise.
 */
package com.lanbetra.now.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

import com.lanbetra.now.MyApp;
import com.lanbetra.now.activity.MainActivity;
import com.lanbetra.now.activity.WelcomeActivity;

public class JpushReciver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            if(MyApp.getInstance().isPlayerUnused()){
                // NEW_TASK is required to start an activity from a receiver's context, and
                // CLEAR_TOP with SINGLE_TOP reuses an existing instance of the target instead of
                // stacking a new one.
                context.startActivity(new Intent(context,WelcomeActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
            }else{
                context.startActivity(new Intent(context,MainActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
            }
        }
    }
}
