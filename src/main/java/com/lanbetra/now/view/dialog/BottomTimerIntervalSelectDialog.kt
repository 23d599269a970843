/*
 * Bottom sheet dialog for picking a timer interval. A grid lists names from the
 * timer_interval_name array, and tapping one marks it as selected. Tapping the title text looks up
 * the matching number at the same position in timer_interval_value, passes it to the view model's
 * setSectionsId and closes the dialog. Closing the dialog any other way leaves the view model
 * unchanged.
 */
package com.lanbetra.now.view.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanbetra.now.R
import com.lanbetra.now.activity.timer.TimerPracticeViewModel
import com.lanbetra.now.adapter.decoration.GridSpacingItemDecoration
import com.lanbetra.now.databinding.LayoutTimerSoundSelectItemBinding
import com.lanbetra.now.databinding.LayoutTimerSoundSelectDialogBinding
import com.lanbetra.now.ext.getBinding
import com.lanbetra.now.util.DisplayUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class BottomTimerIntervalSelectDialog(
    mContext: Context,
    private val timerPracticeViewModel: TimerPracticeViewModel
) : Dialog(mContext, R.style.DialogBottom) {
    private val binding: LayoutTimerSoundSelectDialogBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.layout_timer_sound_select_dialog, null, false
    )

    /**
     * Created the first time setupViews reads it during init, so it lasts as long as the dialog.
     */
    private val adapter by lazy { TimerIntervalAdapter() }

    init {
        setContentView(binding.root)
        setupViews()
    }

    private fun setupViews(){
        binding.subtitleText.text = context.getString(R.string.string_time_interval)
        binding.recyclerView.let {
            // Adds 2dp spacing in both directions between grid cells.
            it.addItemDecoration(
                GridSpacingItemDecoration(
                    DisplayUtils.dpToPx(2f),
                    DisplayUtils.dpToPx(2f)
                )
            )
            it.adapter = adapter
        }
        // The title text works as the confirm button, and this is the only place the choice is
        // passed to the view model.
        binding.titleText.setOnClickListener {
            timerPracticeViewModel.setSectionsId(adapter.getSelectedValue())
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun show() {
        super.show()
        val lp = window?.attributes
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.setGravity(Gravity.BOTTOM)
        window?.attributes = lp
        // Allows cancelling after the dialog is shown; a cancel does not commit the selection.
        setCancelable(true)
    }

    /**
     * Inner class so it can reach the dialog's context; its items are fixed when it is built and
     * come from the string array.
     */
    private inner class TimerIntervalAdapter :
        BaseQuickAdapter<String, BaseViewHolder>(
            R.layout.layout_timer_sound_select_item,
            context.resources.getStringArray(R.array.timer_interval_name).asList()
        ) {

        /**
         * Index into both the name and value arrays; it starts at 0, so the first interval is
         * selected until the user taps another.
         */
        private var selectedPosition = 0

        override fun convert(holder: BaseViewHolder, title: String) {
            holder.getBinding(LayoutTimerSoundSelectItemBinding::bind).let {
                it.soundTimerTxt.text = title
                if (selectedPosition == holder.layoutPosition) {
                    it.soundTimerTxt.setTextColor(mContext.resources.getColor(R.color.main_color))
                    it.soundTimerTxt.U(mContext.resources.getColor(R.color.color_505151))
                } else {
                    it.soundTimerTxt.setTextColor(mContext.resources.getColor(R.color.color_A3A3A3))
                    it.soundTimerTxt.U(mContext.resources.getColor(R.color.transparent))
                }
                it.soundTimerTxt.setOnClickListener { view ->
                    selectedPosition = holder.layoutPosition
                    notifyDataSetChanged()
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            }
        }

        fun getSelectedValue(): Int {
            // Works only if the value array lines up with the name array, e.g. selecting the third
            // name (position 2) returns the third value.
            return context.resources.getIntArray(R.array.timer_interval_value)[selectedPosition]
        }
    }
}
