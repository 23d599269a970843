/*
 * Two player-screen actions: leaving the player either shows an over-limit dialog or stops
 * playback and returns to the main screen, and the preview check pauses playback, opens payment
 * and plays an end sound.
 */
package com.lanbetra.now.player

import android.app.Activity
import androidx.fragment.app.FragmentManager
import com.lanbetra.now.ActivityStack
import com.lanbetra.now.activity.main.MainActivity
import com.lanbetra.now.manager.ConfigManager
import com.lanbetra.now.payment.PaymentNavigator
import com.lanbetra.now.util.PlayerReleaseUtils
import com.lanbetra.now.view.dialog.PlayOverCenterDialog
import com.now.audioplayer.SongInfo

    fun openPlayerOrMain(activity: Activity, fm: FragmentManager?) {
        // Above 60, playback continues under the dialog; otherwise an existing MainActivity is
        // revealed by finishing this one, or else one is launched on the configured default tab.
        if (PlayerManager.getInstance().practiceCount > 60) {
            PlayOverCenterDialog().showDialog(fm)
        } else {
            PlayerManager.getInstance().stop()
            if (ActivityStack.getInstance().hasActivityOfClass(MainActivity::class.java)) {
                activity.finish()
            } else {
                MainActivity.launch(activity, ConfigManager.getInstance().config.app_default_tab)
            }
        }
    }

    @kotlin.jvm.Synchronized
    fun stopAndClear(position: Long, songInfo: SongInfo?) {
        // Does nothing when isPreviewEnded is true; otherwise it pauses before opening payment.
        if (TrackPermission.isPreviewEnded(position, songInfo)) return
        PlayerManager.getInstance().pause()
        PaymentNavigator.payForSong(songInfo)
        PlayerReleaseUtils.playEndTryListenSound()
    }
