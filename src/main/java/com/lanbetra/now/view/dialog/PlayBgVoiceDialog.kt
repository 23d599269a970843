/*
 * Bottom dialog that controls background sound for the current track and lets the user switch to
 * the track's other language version. Its binding is inflated and wired in the constructor, so the
 * controls reflect player state at construction time. The seek bar and the next toggle drive the
 * shared BGPlayerUtils instance. The play toggle fetches the counterpart track from
 * TrackRepository and passes it, with the course and activity, to PlayerManager before closing.
 * show() then sizes the window as a full-width strip anchored at the bottom.
 */
package com.lanbetra.now.view.dialog

import android.app.Activity
import android.app.Dialog
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import com.lanbetra.now.R
import com.lanbetra.now.bean.Course
import com.lanbetra.now.bean.Track
import com.lanbetra.now.databinding.LayoutPlayBgVocieDialogBinding
import com.lanbetra.now.manager.TrackRepository
import com.lanbetra.now.player.BGPlayerUtils
import com.lanbetra.now.player.PlayerManager

class PlayBgVoiceDialog(
        private var track: Track, private var course: Course, private val activity: Activity) : Dialog(activity, R.style.DialogBottom) {
    private var binding: LayoutPlayBgVocieDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_play_bg_vocie_dialog, null, false)

    init {
        setContentView(binding.getRoot())
        bindView(binding)
    }

    private fun bindView(binding: LayoutPlayBgVocieDialogBinding) {
        binding.imgAlbum.setOnClickListener { v -> dismiss() }
        binding.seekBar.setOnSeekBarChangeListener(SeekListener())
        // The listener is already attached at this point, but SeekListener ignores changes that do
        // not come from the user, so restoring the stored volume does not write it back.
        binding.seekBar.setProgress(BGPlayerUtils.getInstance().getVolumePercent())
        // The checked state is set before the listener below is attached, so reflecting current
        // playback does not restart or release the player.
        binding.next.setChecked(BGPlayerUtils.getInstance().isPlaying())
        binding.next.setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
            buttonView.isChecked = isChecked
            if (isChecked) {
                BGPlayerUtils.getInstance().playUrl(track.getBackground_sound_url(), true)
            } else {
                BGPlayerUtils.getInstance().release()
            }
        }
        // The option row appears only when a counterpart exists. Checked marks an isTrackCn track
        // and unchecked an isTrackEn one. Both states are set before the play listener exists, so
        // they trigger no switch.
        if (track.isTrackCn() && track.isHasEn()) {
            binding.groupOptions.visibility = View.VISIBLE
            binding.play.isChecked = true
        } else if (track.isTrackEn() && track.isHasCn()) {
            binding.groupOptions.visibility = View.VISIBLE
            binding.play.isChecked = false
        } else {
            binding.groupOptions.visibility = View.GONE
        }
        // isEmpty treats both null and empty as missing, which hides the header when the track has
        // no background sound URL.
        if (TextUtils.isEmpty(track.getBackground_sound_url())) {
            binding.groupHeader.visibility = View.GONE
        } else {
            binding.groupHeader.visibility = View.VISIBLE
        }
        // Switches playback to the other language version of the track
        binding.play.setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
            buttonView.isChecked = isChecked
            // Either toggle direction performs the switch, because the branch depends only on the
            // track and not on isChecked.
            if (track.isTrackCn() && track.isHasEn()) {
                val enTrack = TrackRepository.getInstance().getTrack(track.getEn())
                PlayerManager.getInstance().playTrack(activity, course, enTrack, null)
                dismiss()
            } else if (track.isTrackEn() && track.isHasCn()) {
                val cnTrack = TrackRepository.getInstance().getTrack(track.getCn())
                PlayerManager.getInstance().playTrack(activity, course, cnTrack, null)
                dismiss()
            }
        }
    }

    private class SeekListener : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            if (fromUser) {
                BGPlayerUtils.getInstance().setVolumePercent(progress)
            }
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {}
        override fun onStopTrackingTouch(seekBar: SeekBar?) {}
    }

    override fun show() {
        super.show()
        val layoutParams = window?.attributes
        layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.setGravity(Gravity.BOTTOM)
        window?.attributes = layoutParams
    }
}
