/*
 * Scheduled every second by PlaybackController. While playing, it pushes the position to the
 * callback through refreshProgress and, once per track, submits AutoNextTask after 120000 ms.
 */
package com.lanbetra.now.service;

import com.lanbetra.now.activity.background.BackgroundExecutor;

import java.util.TimerTask;

class ProgressTimerTask extends TimerTask {

    final PlaybackController controller;

    /**
     * Holds the id of the last track that fired the check. It starts at 0, the controller's
     * no-track id, and lasts as long as this task object.
     */
    private int lastTrackId;

    ProgressTimerTask(PlaybackController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        boolean playing = controller.isPlaying();
        if (playing) {
            // With no callback set, refreshProgress returns -1, so the two-minute check cannot
            // fire until a callback is attached.
            long position = controller.playerService.refreshProgress();

            // 每首曲目播放超过两分钟时触发一次
            if (PlaybackController.instance.currentTrackId != lastTrackId
                && position > 120000) {
                lastTrackId = PlaybackController.instance.currentTrackId;
                BackgroundExecutor.execute(new AutoNextTask(this));
            }
        }
    }
}
