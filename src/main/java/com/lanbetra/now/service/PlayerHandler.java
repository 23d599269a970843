package com.lanbetra.now.service;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Fades the player's volume: message 0 lowers it to the duck volume while another app speaks,
 * message 1 raises it back to full.
 */
class PlayerHandler extends Handler {
    private final WeakReference<PlayerService> serviceRef;
    private float volume = 1f;

    PlayerHandler(PlayerService service) {
        super(Looper.getMainLooper());
        serviceRef = new WeakReference<>(service);
    }

    @Override
    public void handleMessage(Message msg) {
        PlayerService service = serviceRef.get();
        if (service == null) {
            return;
        }
        if (msg.what == 0) {
            volume = Math.max(service.duckVolume, volume - 0.05f);
            if (volume > service.duckVolume) sendEmptyMessageDelayed(0, 10);
        } else if (msg.what == 1) {
            volume = Math.min(1f, volume + 0.01f);
            if (volume < 1f) sendEmptyMessageDelayed(1, 10);
        }
        service.applyVolume(volume);
    }
}
