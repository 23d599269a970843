/*
 * Plays one bundled sound clip through a single static MediaPlayer. The player is released and set
 * to null when playback completes, fails or stop is called, so the next player() call builds a
 * fresh one.
 */
package com.lanbetra.now.util;

import android.media.MediaPlayer;

import com.lanbetra.now.MyApplication;
import com.lanbetra.now.R;

public class TryListenPlayer {
    private static MediaPlayer mediaPlayer;

    public static void player() {
        // A player left over from an earlier call is reused rather than rebuilt.
        if (mediaPlayer == null){
            mediaPlayer = MediaPlayer.create(MyApplication.getInstance(), R.raw.end_try_listen);
        }
        mediaPlayer.setOnCompletionListener(mp -> {
            mediaPlayer.release();
            mediaPlayer = null;
        });
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            mediaPlayer.release();
            mediaPlayer = null;
            return false;
        });
        mediaPlayer.start();
    }

    public static void stop() {
        if (mediaPlayer != null ){
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
