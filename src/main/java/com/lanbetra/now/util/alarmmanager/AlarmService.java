/*
 * Plays an alarm when its intent arrives: it arms the next repeat, then plays sound, vibrates, or
 * both. onStartCommand reads IS_START_SERVICE, which is true when absent, to choose between
 * handleIntent and stopAlarm. onDestroy also calls stopAlarm, so the vibrator kept in a field is
 * the one later cancelled.
 */
package com.lanbetra.now.util.alarmmanager;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.Vibrator;

import com.lanbetra.now.MyApplication;
import com.lanbetra.now.player.BGPlayerUtils;
import com.lanbetra.now.player.PlayerManager;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class AlarmService extends Service {

    private Vibrator vibrator;
    private int soundOrVibratorType;

    private void handleIntent(Intent intent) {
        long intervalMillis = intent.getLongExtra("INTERVAL_MILLIS", 0);
        String alarmAudioResUrl = intent.getStringExtra("AUDIO_RES_URL");
        intent.getIntExtra("AUDIO_TYPE", 0);
        // The next repeat is scheduled first, counted from the moment the alarm fires, and reuses
        // this same intent so every extra carries over.
        if (intervalMillis != 0) {
            AlarmManagerUtils.scheduleAlarmAt(MyApplication.getContext(), System.currentTimeMillis() + intervalMillis, intent);
        }
        // 0: 仅震动, 1: 仅声音, 2: 声音和震动
        soundOrVibratorType = intent.getIntExtra("SOUND_OR_VIBRATOR", 0);
        if ((soundOrVibratorType == 1 ||
                soundOrVibratorType == 2) && alarmAudioResUrl != null) {
            // Pauses the main player before the alarm audio, which plays through a separate
            // background player.
            PlayerManager.getInstance().getPlayerControl().pauseMusic();
            BGPlayerUtils.Companion.getInstance().playUrl(alarmAudioResUrl, false, true, false);

        }
        if (soundOrVibratorType == 0 || soundOrVibratorType == 2) {
            // 获取震动对象，按模式循环震动
            vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            // The pattern waits 100 ms, vibrates for 10, pauses for 100 and vibrates for 600.
            // Repeat index 0 loops it from the start until cancel().
            vibrator.vibrate(new long[]{100, 10, 100, 600}, 0);
        }

    }

    private void stopAlarm() {
        BGPlayerUtils.Companion.getInstance().release();
        if (vibrator != null) {
            vibrator.cancel();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopAlarm();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        PushAutoTrackHelper.onServiceStartCommand(this, intent, flags, startId);
        // A null intent, as on a system restart, plays nothing.
        if (intent == null) {
            return super.onStartCommand(intent, flags, startId);
        }
        boolean isStartService = intent.getBooleanExtra("IS_START_SERVICE", true);
        if (isStartService) {
            handleIntent(intent);
        } else {
            stopAlarm();
        }
        return super.onStartCommand(intent, flags, startId);

    }
}
