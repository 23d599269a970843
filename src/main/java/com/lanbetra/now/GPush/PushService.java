package com.lanbetra.now.GPush;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The service the push SDK runs its connection in (handed to PushManager.initialize); the SDK does
 * the work, so nothing binds here.
 */
public class PushService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
