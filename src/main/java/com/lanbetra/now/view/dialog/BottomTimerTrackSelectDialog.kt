/*
 * Shows a bottom sheet listing timer tracks by length in a grid and, on confirm, loads the chosen
 * one into TimerPracticeViewModel. showTracks feeds the list into the inner adapter and shows the
 * dialog. The adapter keeps one selectedPosition that tapping a cell moves and that
 * getSelectedTrack reads. Confirming with no tracks does nothing and leaves the dialog open.
 */
package com.lanbetra.now.view.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanbetra.now.R
import com.lanbetra.now.activity.timer.TimerPracticeViewModel
import com.lanbetra.now.adapter.GridSpacingItemDecoration
import com.lanbetra.now.bean.Track
import com.lanbetra.now.databinding.LayoutTimerSoundSelectItemBinding
import com.lanbetra.now.databinding.LayoutTimerSoundSelectDialogBinding
import com.lanbetra.now.ext.getBinding
import com.lanbetra.now.util.DisplayUtils

class BottomTimerTrackSelectDialog(
    mContext: Context,
    private val timerPracticeViewModel: TimerPracticeViewModel
) : Dialog(mContext, R.style.DialogBottom) {

    private var binding: LayoutTimerSoundSelectDialogBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.layout_timer_sound_select_dialog,
        null,
        false
    )

    private val soundAdapter: TimerSoundAdapter by lazy { TimerSoundAdapter() }

    init {
        setContentView(binding.root)

        initViews()

    }

    private fun initViews() {
        binding.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                DisplayUtils.dpToPx(2f),
                DisplayUtils.dpToPx(2f)
            )
        )
        binding.recyclerView.adapter = soundAdapter
        binding.titleText.setOnClickListener { onConfirmClick(it) }
    }

    private fun onConfirmClick(view: View) {
        // Null when the list is null or empty, in which case nothing is loaded and the dialog
        // stays open.
        val selectedTrack = soundAdapter.getSelectedTrack()
        selectedTrack?.let {
            // Passes both the track's course_id and its own id; dismissal only follows a non-null
            // pick.
            timerPracticeViewModel.loadTrack(it.course_id, it.id)
            dismiss()
        }
    }

    fun showTracks(list: List<Track>) {
        soundAdapter.setNewData(list)
        show()
    }

    override fun show() {
        super.show()

        // Applied after super.show so the window exists; the sheet spans the width at the bottom
        // and can be cancelled.
        val layoutParams = window?.attributes
        layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.setGravity(Gravity.BOTTOM)
        window?.attributes = layoutParams
        setCancelable(true)

    }


    inner class TimerSoundAdapter :
        BaseQuickAdapter<Track, BaseViewHolder>(R.layout.layout_timer_sound_select_item) {
        override fun convert(helper: BaseViewHolder, item: Track) {
            val binding = helper.getBinding(LayoutTimerSoundSelectItemBinding::bind)
            val timer = binding.soundTimerTxt
            timer.text = item.main_length


            // The selected cell gets main_color text, the others a muted grey.
            if (selectedPosition == helper.layoutPosition) {
                timer.setTextColor(mContext.resources.getColor(R.color.main_color))
                timer.U(mContext.resources.getColor(R.color.color_505151))
            } else {
                timer.setTextColor(mContext.resources.getColor(R.color.color_A3A3A3))
                timer.U(mContext.resources.getColor(R.color.transparent))
            }

            timer.setOnClickListener {
                // Rebinding all cells clears the old highlight; nothing is loaded until the title
                // is tapped.
                selectedPosition = helper.layoutPosition
                notifyDataSetChanged()
            }
        }

        /**
         * Index into mData; getSelectedTrack needs it below the list size, which the reset in
         * setNewData keeps for a new list.
         */
        private var selectedPosition = 0

        fun getSelectedTrack(): Track? {
            if(mData.isNullOrEmpty()) return null

            return mData[selectedPosition]
        }

        /**
         * A different list starts again at its first track; the same list keeps the highlight.
         */
        override fun setNewData(data: List<Track>?) {
            // Compares by reference: a new list holding the same tracks still resets to 0, while
            // passing the same instance keeps, for example, position 3.
            if (data !== mData) selectedPosition = 0
            super.setNewData(data)
        }
    }

}
