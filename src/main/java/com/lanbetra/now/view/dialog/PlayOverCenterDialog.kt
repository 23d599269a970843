/*
 * Asks whether to end playback. The primary button only dismisses. The secondary button stops the
 * player and finishes the host activity. Before stopping, it starts PlayEndNavigator with the song
 * and practice count, but only if the current song's preview has ended and its type is not
 * "nature".
 */
package com.lanbetra.now.view.dialog

import androidx.fragment.app.FragmentManager
import com.lanbetra.now.R
import com.lanbetra.now.activity.play.PlayEndNavigator
import com.lanbetra.now.databinding.LayoutPlayOverCenterDialogBinding
import com.lanbetra.now.player.PlayerManager
import com.lanbetra.now.player.TrackPermission

class PlayOverCenterDialog : BaseBindingDialog(true) {
    override fun getLayoutId() = R.layout.layout_play_over_center_dialog
    private lateinit var mBind: LayoutPlayOverCenterDialogBinding

    override fun initView() {
        mBind = getBinding() as LayoutPlayOverCenterDialogBinding
        mBind.primaryButton.setOnClickListener {
            dismiss()
        }
        mBind.secondaryButton.setOnClickListener {
            val info = PlayerManager.getInstance().currentSong
            // With no current song, the activity finishes without stopping the player or
            // dismissing the dialog.
            if (info == null) {
                activity?.finish()
                return@setOnClickListener
            }

            if (TrackPermission.isPreviewEnded(
                    PlayerManager.getInstance().position,
                    info
                ) && "nature" != info.type
            ) {
                PlayEndNavigator.start(
                    activity,
                    info,
                    PlayerManager.getInstance().practiceCount
                )
            }

            PlayerManager.getInstance().stop()
            activity?.finish()
            dismiss()
        }
    }

    /**
     * A null fragment manager shows nothing. The class's simple name is the tag.
     */
    fun showDialog(fragmentManager: FragmentManager?) {
        fragmentManager?.let { fm ->
            show(fm, PlayOverCenterDialog::class.java.simpleName)
        }
    }
}
