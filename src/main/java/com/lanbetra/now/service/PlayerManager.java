package com.lanbetra.now.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.lanbetra.now.MyApplication;

/**
 * Keeps a binding to ExoPlayerService and switches its playback.
 */
public class PlayerManager implements ServiceConnection {

    private static PlayerManager instance;

    private ExoPlayerService service;

    /**
     * The first call binds the service; it is reachable once the binding connects.
     */
    public static synchronized PlayerManager getInstance() {
        if (instance == null) {
            instance = new PlayerManager();
            Context app = MyApplication.getInstance();
            app.bindService(new Intent(app, ExoPlayerService.class), instance, Context.BIND_AUTO_CREATE);
        }
        return instance;
    }

    /**
     * Pauses a playing service and resumes a paused one.
     */
    public void playOrPause() {
        if (service == null) {
            return;
        }
        if (service.isPlaying()) {
            service.pause();
        } else {
            service.resume();
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        service = ((ExoPlayerService.LocalBinder) binder).getService();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        service = null;
    }
}
