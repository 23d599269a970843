package com.lanbetra.now.service;

import com.lanbetra.now.manager.TrackProductMgr;

/**
 * Started once per track after two minutes of playing: fetches the next track of the course ahead
 * of time.
 */
class AutoNextTask implements Runnable {

    final ProgressTimerTask task;

    AutoNextTask(ProgressTimerTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (task.controller.currentTrack != null) {
            TrackProductMgr.getInstance().autoDownloadNext(task.controller.currentTrack);
        }
    }
}
