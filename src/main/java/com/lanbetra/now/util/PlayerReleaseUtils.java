/*
 * Plays a bundled end-of-trial sound through one shared MediaPlayer. The player is released and
 * cleared once the sound finishes or fails, so the next call builds a fresh one.
 */
package com.lanbetra.now.util;

import android.media.MediaPlayer;

import androidx.lifecycle.MutableLiveData;

import com.lanbetra.now.MyApplication;
import com.lanbetra.now.R;

public class PlayerReleaseUtils {
    private static MediaPlayer mediaPlayer;

    static {
        new MutableLiveData<Boolean>();
    }

    public static void playEndTryListenSound(){
        if (mediaPlayer == null){
            // MediaPlayer.create returns an already prepared player, or null if the resource
            // cannot be loaded, so the start() call below can play at once.
            mediaPlayer = MediaPlayer.create(MyApplication.getContext(), R.raw.end_try_listen);
        }
        if (mediaPlayer == null){
            return;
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
        mediaPlayer.setOnPreparedListener(mp -> mediaPlayer.start());
        mediaPlayer.start();
    }
}
