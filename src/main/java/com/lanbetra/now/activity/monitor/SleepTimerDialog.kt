/*
 * Shows a bottom sheet with two number pickers that are seeded from preferences or the current
 * time. It reports the chosen time to one optional listener. The layout's data binding routes
 * clicks to ClickHandler: cancel only dismisses, and complete reads both pickers, notifies the
 * listener and then dismisses. The listener is cleared on dismiss, so a reused instance needs
 * setListener again before it is shown.
 */
package com.lanbetra.now.activity.monitor

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.lanbetra.now.R
import com.lanbetra.now.databinding.LayoutViewChangeAlarmClockBinding
import com.lanbetra.now.util.DateUtil
import com.lanbetra.now.util.PrefsManager
import com.lanbetra.now.view.dialog.BaseBindingBottomSheet

class SleepTimerDialog : BaseBindingBottomSheet(true) {

    private val layoutId = R.layout.layout_view_change_alarm_clock

    private var sleepTimerListener: SleepTimerListener? = null

    private lateinit var mBind: LayoutViewChangeAlarmClockBinding

    /**
     * The callback takes the minute first and then the hour, and implementers must read the
     * arguments in that order.
     */
    fun interface SleepTimerListener {
        fun onTimeSet(minute: Int, hour: Int)
    }

    override fun getLayoutId(): Int = layoutId

    override fun initView() {
        mBind = binding as LayoutViewChangeAlarmClockBinding
        mBind.setMonitorConfig(ClickHandler())
        mBind.minutePicker.value =
            PrefsManager.getInstance().getInt("sleep_alarm_clock_hour", DateUtil.getCurrentHour())
        mBind.hourPicker.value =
            PrefsManager.getInstance().getInt("sleep_alarm_clock_minute", DateUtil.getCurrentMinute())
    }

    /**
     * Returns this so that setListener and showDialog can be chained in one expression.
     */
    fun setListener(listener: SleepTimerListener): SleepTimerDialog {
        this.sleepTimerListener = listener
        return this
    }

    /**
     * When activity is null nothing is shown; otherwise the activity's simple class name serves as
     * the fragment tag.
     */
    fun showDialog(activity: AppCompatActivity?) {
        activity?.run {
            show(supportFragmentManager, activity.javaClass.simpleName)
        }
    }

    /**
     * Dropping the listener after dismissal keeps the finished dialog from holding a reference to
     * the caller.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        this.sleepTimerListener = null
    }

    inner class ClickHandler {

        /**
         * Clicks on any view other than the two handled ids are ignored.
         */
        fun onClick(view: View) {
            when (view.id) {
                R.id.tvCancel -> {
                    dismiss()
                }

                R.id.tvComplete -> {
                    val minute = mBind.minutePicker.value
                    val hour = mBind.hourPicker.value
                    // With no listener set, completing only dismisses the sheet.
                    sleepTimerListener?.onTimeSet(minute, hour)
                    dismiss()
                }
            }
        }
    }

}
