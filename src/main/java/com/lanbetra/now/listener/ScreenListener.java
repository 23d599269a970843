package com.lanbetra.now.listener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

/**
 * Relays the screen-on, screen-off and user-present broadcasts to stateListener. Other actions are
 * ignored.
 */
public class ScreenListener {

    private ScreenStateListener stateListener;

    public interface ScreenStateListener {
        void onScreenOn();

        void onUserPresent();

        void onScreenOff();
    }

    public ScreenListener(Context context) {
        ScreenReceiver screenReceiver = new ScreenReceiver();
    }

    private class ScreenReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The tracking helper sees every broadcast first, even ones with an unmatched action.
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            String action = intent.getAction();
            // stateListener is dereferenced without a null check, so it must be set before a
            // matching broadcast arrives.
            if (Intent.ACTION_SCREEN_ON.equals(action)) {
                stateListener.onScreenOn();
            } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                stateListener.onScreenOff();
            } else if (Intent.ACTION_USER_PRESENT.equals(action)) {
                stateListener.onUserPresent();
            }
        }
    }

}
