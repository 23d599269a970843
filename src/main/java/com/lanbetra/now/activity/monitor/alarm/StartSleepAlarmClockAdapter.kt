/*
 * Renders each row as a checkbox and a seek bar, both preloaded from PrefsManager, and forwards
 * the user's changes to an optional AlarmEventListener. The checkbox starts from the stored
 * boolean, or true when none is stored. The seek bar starts from the stored float scaled by 100.
 * Nothing here writes values back to prefs, and events are dropped until setCallback supplies a
 * listener.
 */
package com.lanbetra.now.activity.monitor.alarm

import android.widget.CompoundButton
import android.widget.SeekBar
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanbetra.now.R
import com.lanbetra.now.activity.monitor.AlarmEventListener
import com.lanbetra.now.databinding.LayoutViewStartSleepAlarmClockBinding
import com.lanbetra.now.ext.bindViewBinding
import com.lanbetra.now.util.PrefsManager

class StartSleepAlarmClockAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_view_start_sleep_alarm_clock) {

    private var callback: AlarmEventListener? = null

    override fun convert(holder: BaseViewHolder, item: String) {
        val binding = holder.bindViewBinding(LayoutViewStartSleepAlarmClockBinding::bind)
        val initialState = PrefsManager.getInstance().getBoolean("sleep_alarm_clock_check_state", true)
        binding.checkBox.isChecked = initialState
        binding.checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            handleCheckChanged(buttonView, isChecked)
        }
        // The stored fraction is multiplied by 100 and truncated, so the default 0.5 gives 50 and
        // 0.257 gives 25.
        binding.seekBar.progress = (PrefsManager.getInstance().getFloat("sleep_alarm_clock_sound_size", 0.5f) * 100).toInt()
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // fromUser is not checked, so progress changes made in code are forwarded too, not
                // just drags.
                callback?.onValueChanged(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
    }

    private fun handleCheckChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        callback?.onSwitchChanged(isChecked)
    }

    /**
     * Replaces any earlier listener, so only one receives events.
     */
    fun setCallback(callback: AlarmEventListener) {
        this.callback = callback
    }
}
