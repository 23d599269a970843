package com.lanbetra.now.service;

import android.os.Binder;

/**
 * Hands the bound PlayerService to PlaybackConnection (same process only).
 */
class PlayerBinder extends Binder {
    private final PlayerService service;

    PlayerBinder(PlayerService service) {
        this.service = service;
    }

    PlayerService getService() {
        return service;
    }
}
