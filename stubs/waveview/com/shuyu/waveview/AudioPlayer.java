/* Stand-in for waveview (com.shuyu.waveview): only the members this app calls. */
package com.shuyu.waveview;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Handler;

/**
 * Plays a file with MediaPlayer and reports to the handler: 2 started (obj = duration ms),
 * 1 position every second (obj = position ms), 0 finished, -28 error.
 */
public class AudioPlayer {
    private final Handler handler;
    private MediaPlayer player;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (player != null && player.isPlaying()) {
                handler.obtainMessage(1, player.getCurrentPosition()).sendToTarget();
                handler.postDelayed(this, 1000);
            }
        }
    };

    public AudioPlayer(Activity activity, Handler handler) {
        this.handler = handler;
    }

    public void playUrl(String url) {
        stop();
        player = new MediaPlayer();
        player.setOnPreparedListener(mp -> {
            handler.obtainMessage(2, mp.getDuration()).sendToTarget();
            play();
        });
        player.setOnCompletionListener(mp -> {
            handler.removeCallbacks(tick);
            handler.sendEmptyMessage(0);
        });
        player.setOnErrorListener((mp, what, extra) -> {
            handler.sendEmptyMessage(-28);
            return true;
        });
        try {
            player.setDataSource(url);
            player.prepareAsync();
        } catch (Exception e) {
            handler.sendEmptyMessage(-28);
        }
    }

    public void play() {
        if (player == null) return;
        player.start();
        handler.removeCallbacks(tick);
        handler.post(tick);
    }

    public void pause() {
        if (player != null && player.isPlaying()) player.pause();
        handler.removeCallbacks(tick);
    }

    public void stop() {
        handler.removeCallbacks(tick);
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
