/*
 * Shows the end-of-playback dialog: continuing only dismisses it, while ending logs the current
 * item, may open the summary screen, stops the player and closes the host activity, reading play
 * time, duration and position before stop().
 */
package com.lanbetra.now.view.dialog

import androidx.fragment.app.FragmentManager

import com.coorchice.library.SuperTextView
import com.lanbetra.now.R
import com.lanbetra.now.activity.play.PlayOverActivity
import com.lanbetra.now.player.PlayCenter
import com.lanbetra.now.player.PlayPermissionsHelper
import com.lanbetra.now.player.PlayerStatistical

/**
 * 播放全局播放完成页面
 */
class BottomPlayOverDialog : BaseCenterFragmentDialog() {

    private val viewId: Int = R.layout.layout_play_over_center_dialog
    override fun getViewId(): Int = viewId

    override fun initView() {
        requireView().findViewById<SuperTextView>(R.id.play_continue_txt).setOnClickListener { dismiss() }
        requireView().findViewById<SuperTextView>(R.id.play_over_txt).setOnClickListener {
            // With nothing playing, the host activity is closed and the handler returns early,
            // skipping the log, the stop and the dismiss.
            val songInfo = PlayCenter.getInstance().nowPlayingSongInfo ?: run {
                activity?.finish()
                return@setOnClickListener
            }
            // Type "daily" selects the daily log; any other type, null included, selects the
            // course log.
            if ("daily" == songInfo.type) {
                PlayerStatistical.uploadDailyLog(
                    songInfo,
                    PlayCenter.getInstance().updatePlayTime,
                    false,
                    PlayCenter.getInstance().duration
                )
            } else {
                PlayerStatistical.uploadCourseLog(
                    songInfo,
                    PlayCenter.getInstance().updatePlayTime,
                    false,
                    false,
                    PlayCenter.getInstance().duration
                )
            }
            // The summary screen opens only if the permission check passes for the current
            // position; the stop and finish below run either way.
            if (PlayPermissionsHelper.playingPermissions(PlayCenter.getInstance().position, songInfo)) {
                PlayOverActivity.openActivity(activity, songInfo, PlayCenter.getInstance().updatePlayTime)
            }
            PlayCenter.getInstance().stop()
            activity?.finish()
            dismiss()
        }
    }

    public fun showDialog(fragmentManager: FragmentManager?) {
        fragmentManager ?: return
        show(fragmentManager, BottomPlayOverDialog::class.java.simpleName)
    }
}
