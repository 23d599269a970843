/*
 * Shows a meditation class team's content through data binding and opens a calendar dialog when
 * tvClockCalendar is tapped. setDailyMeditationClassEntity keeps the entity's clock_log list, then
 * binds the entity and a ClockCalendarClickHandler and runs the bindings at once. The handler
 * reads the stored list only when clicked.
 */
package com.lanbetra.now.adapter.itemview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.lanbetra.now.ActivityStack
import com.lanbetra.now.R
import com.lanbetra.now.bean.MeditationClassTeamEntity
import com.lanbetra.now.databinding.LayoutViewDailyMeditationClassContentBinding
import com.lanbetra.now.view.dialog.CalendarDialog

class MeditationClassContentItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    private val binding: LayoutViewDailyMeditationClassContentBinding
    /**
     * Starts as an empty list, so a dialog can be built before any bind; each bind replaces it
     * with the entity's clock_log.
     */
    private var clockLogs: List<String>?= ArrayList<String>()

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_view_daily_meditation_class_content, this, true)
    }

    fun setDailyMeditationClassEntity(meditationClassTeamEntity: MeditationClassTeamEntity) {
        clockLogs = meditationClassTeamEntity.clock_log
        binding.setTeamEntity(meditationClassTeamEntity)
        binding.setClickHandler(ClockCalendarClickHandler())
        binding.executePendingBindings()
    }

    inner class ClockCalendarClickHandler {

        fun onClockCalendarClick(view: View) {
            if (view.id == R.id.tvClockCalendar) {
                // A new CalendarDialog is built on every click from the logs of the last bind. It
                // is shown on the activity that ActivityStack reports as current.
                val calendarDialog = CalendarDialog(clockLogs)
                val activity = ActivityStack.getInstance().currentActivity
                calendarDialog.showDialog(activity as AppCompatActivity)
            }
        }
    }
}
