/*
 * On a broadcast, first reports it to the analytics helper. Then, unless ConfigManager reports
 * notifications as enabled, opens the player screen that matches the current song's type in a new
 * task. Nothing is opened when no song is current.
 */
package com.lanbetra.now.activity.play

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.lanbetra.now.manager.ConfigManager
import com.lanbetra.now.player.PlayerManager
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

/**
 * 根据当前播放音频的类型打开对应的播放页面。
 */
class PlayJumpReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
        val song = PlayerManager.getInstance().currentSong
        // When isNotifyEnabled is true this returns before any navigation.
        if (ConfigManager.getInstance().isNotifyEnabled) {
            return
        }
        song?.let {
            // Any type other than "book", "nature" or "station" opens PlayAudioActivity.
            val target: Intent = when (it.type) {
                "book" -> {
                    Intent(context, PlayBookAudioActivity::class.java)
                }
                "nature" -> {
                    Intent(context, NaturePlayActivity::class.java)
                }
                "station" -> {
                    Intent(context, PlayRadioAudioActivity::class.java)
                }
                else -> {
                    Intent(context, PlayAudioActivity::class.java)
                }
            }
            // A failing start is only printed, so the broadcast handling does not throw.
            try {
                with(target) {
                    // The start comes from a receiver context rather than an activity, so a
                    // new-task flag is required.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context?.startActivity(this)
                }
            }  catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

}
