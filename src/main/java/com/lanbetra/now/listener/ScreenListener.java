/*
 * Relays the system's screen-on, screen-off and user-present broadcasts to one
 * ScreenStateListener. One receiver instance is made in the constructor and reused. startListener
 * registers it with the stored context, and unregisterListener removes that same instance. The
 * inner receiver picks the listener method by comparing the broadcast's action string.
 */
package com.lanbetra.now.listener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class ScreenListener {

    /**
     * Set before the receiver is registered, so it is in place by the time any broadcast is
     * dispatched to it.
     */
    private ScreenStateListener stateListener;
    private Context context;
    private ScreenReceiver screenReceiver;

    public interface ScreenStateListener {
        void onScreenOn();

        void onUserPresent();

        void onScreenOff();
    }

    /**
     * Keeps the given context, because registration and unregistration must use the same one.
     */
    public ScreenListener(Context context) {
        this.context = context;
        screenReceiver = new ScreenReceiver();
    }

    /** Sets the listener and registers for the three screen broadcasts. */
    public void startListener(ScreenStateListener listener) {
        stateListener = listener;
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        context.registerReceiver(screenReceiver, filter);
    }

    /**
     * Removes the receiver that startListener registered; Android throws IllegalArgumentException
     * if it is not currently registered, so call this only after startListener.
     */
    public void unregisterListener() {
        context.unregisterReceiver(screenReceiver);
    }

    private class ScreenReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The broadcast is first reported to the analytics auto-track helper, then dispatched;
            // actions other than the three compared below fall through and are ignored.
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            String action = intent.getAction();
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
