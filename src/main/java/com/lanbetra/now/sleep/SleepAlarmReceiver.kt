/*
 * Receives broadcasts and only reports each one to the Sensors Analytics push tracking helper,
 * doing nothing else.
 */
package com.lanbetra.now.sleep

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

class SleepAlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
    }
}
