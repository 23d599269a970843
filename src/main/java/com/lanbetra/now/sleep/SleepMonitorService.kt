/*
 * Runs as a foreground service with an ongoing notification while SleepMonitorCenter records a
 * night's sleep. Each start intent carries an Action name: START promotes the service and begins
 * monitoring, STOP ends it and removes the service, and REGAIN_PERMISSION rebuilds the center's
 * audio classifier. onDestroy also ends a running session, so the center does not stay in the
 * sleeping state after the service dies.
 */
package com.lanbetra.now.sleep

import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.lanbetra.now.R
import com.lanbetra.now.util.NotificationUtil

/**
 * Foreground service that keeps the overnight monitor of SleepMonitorCenter alive while the
 * screen is off. The action of the start intent says what to do.
 */
class SleepMonitorService : Service() {

    enum class Action { START, STOP, REGAIN_PERMISSION }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val center = SleepMonitorCenter.getInstance()
        when (intent?.action) {
            Action.START.name -> {
                // The service is promoted before monitoring begins. The isSleeping check keeps a
                // repeated START from opening a second session.
                startForeground(NOTIFICATION_ID, buildNotification())
                if (!center.isSleeping) center.startSleepMonitoring()
            }
            Action.STOP.name -> {
                if (center.isSleeping) center.stopSleepMonitoring()
                // Passing true also removes the ongoing notification.
                stopForeground(true)
                stopSelf()
            }
            // This branch does not call startForeground; it only refreshes the classifier of the
            // current session.
            Action.REGAIN_PERMISSION.name -> center.refreshAudioClassifier()
        }
        // A null or unknown action falls through to here. START_NOT_STICKY means the system does
        // not recreate the service after killing it.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        val center = SleepMonitorCenter.getInstance()
        if (center.isSleeping) center.stopSleepMonitoring()
        super.onDestroy()
    }

    private fun buildNotification() = NotificationCompat.Builder(this, CHANNEL_ID).apply {
        // Notification channels exist only from Android O. On older versions the builder ignores
        // the channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationUtil.createNotificationChannel(
                CHANNEL_ID, "睡眠监测", NotificationManager.IMPORTANCE_LOW,
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            )
        }
        setContentTitle(getString(R.string.app_name))
        setContentText("睡眠监测中")
        setSmallIcon(R.mipmap.ic_launcher)
        setOngoing(true)
    }.build()

    companion object {
        private const val CHANNEL_ID = "com.lanbetra.now.sleep_monitor"
        // startForeground needs a non-zero notification id.
        private const val NOTIFICATION_ID = 1301
    }
}
