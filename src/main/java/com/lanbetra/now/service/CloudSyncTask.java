/*
 * Runs after each track completion, submitted by PlaybackController.onCompletion through
 * BackgroundExecutor; it posts an event only when the log upload and the user-meta refresh that
 * follows both report success.
 */
package com.lanbetra.now.service;

import com.lanbetra.now.event.EventBus;
import com.lanbetra.now.event.EventMessage;
import com.lanbetra.now.manager.NowLogMgr;
import com.lanbetra.now.model.UserMgr;

class CloudSyncTask implements Runnable {

    final PlaybackController controller;

    CloudSyncTask(PlaybackController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        // 1. 尝试上传日志
        // 2. 成功后, 刷新UserMeta
        boolean uploadRlt
                = NowLogMgr.getInstance().uploadLogs();

        if (uploadRlt) {
            // The refresh runs only after a successful upload, so a failed upload skips both the
            // refresh and the event.
            if (UserMgr.getInstance().getUserMeta().isSuccess()) {
                EventBus.getInstance().post(
                        new EventMessage(1048582));
            }
        }
    }
}
