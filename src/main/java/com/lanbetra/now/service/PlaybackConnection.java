/*
 * Receives the result of binding PlayerService and wires it into PlaybackController. The service
 * taken from PlayerBinder is stored in the controller, and the controller becomes its completion
 * listener. The progress timer is then started, and any callback that setCallback parked before
 * the bind finished is passed on.
 */
package com.lanbetra.now.service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.sum.xlog.core.i;

class PlaybackConnection implements ServiceConnection {

    final PlaybackController controller;

    PlaybackConnection(PlaybackController controller){
        this.controller = controller;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        i.b(PlaybackController.TAG, "=== 成功绑定播放服务 ===");
        PlayerBinder binder = (PlayerBinder) service;
        controller.playerService = binder.getService();
        controller.playerService.setCompletionListener(controller);
        controller.startProgressTimer();
        // This is non-null only when PlaybackController.setCallback ran while playerService was
        // still null.
        if (controller.callback != null)
            controller.playerService.setCallback(controller.callback);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {

    }
}
