package com.lanbetra.now.download;

import android.os.Binder;

/**
 * Hands the bound DownLoadService to DownLoadServiceConnection (same process only).
 */
class DownLoadBinder extends Binder {
    private final DownLoadService service;

    DownLoadBinder(DownLoadService service) {
        this.service = service;
    }

    DownLoadService getService() {
        return service;
    }
}
