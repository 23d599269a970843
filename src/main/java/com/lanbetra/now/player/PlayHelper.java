/*
 * Holds two static steps of the playback flow: stopping audio once the free listening allowance
 * runs out, and leaving the play screen.
 */
package com.lanbetra.now.player;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import com.lanbetra.now.payment.PayWindow;
import com.lanbetra.now.util.TryListenPlayer;
import com.lanbetra.now.view.dialog.BottomPlayOverDialog;
import com.lzx.starrysky.provider.SongInfo;

public class PlayHelper {

    /**
     * Synchronized on the class. currentDuration is compared in milliseconds by
     * PlayPermissionsHelper. When that check fails, playback is paused before the pay dialog is
     * shown and TryListenPlayer.player() is called.
     */
    public synchronized static void tryListenOver(long currentDuration, SongInfo info) {
        //试听
        if (!PlayPermissionsHelper.playingPermissions(currentDuration, info)) {
            PlayCenter.getInstance().pause();
            PayWindow.showPlayDialog(info);
            TryListenPlayer.player();
        }
    }

    public static void exitPlayPage(Activity activity, FragmentManager fragmentManager) {
        // Above 60, for example 61, the bottom dialog is shown, and the activity and playback are
        // left as they are. Otherwise playback stops and the activity finishes.
        if (PlayCenter.getInstance().getUpdatePlayTime() > 60) {
            BottomPlayOverDialog bottomPlayOverDialog = new BottomPlayOverDialog();
            bottomPlayOverDialog.showDialog(fragmentManager);
            return;
        }
        PlayCenter.getInstance().stop();
        activity.finish();
    }
}
