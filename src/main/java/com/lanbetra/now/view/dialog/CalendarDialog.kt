/*
 * Bottom sheet that shows a month calendar, marks a given list of dates in the main colour and
 * keeps a header showing the year and month on screen. initView looks up the header, calendar and
 * close views, fills the header, turns each date string into a coloured Calendar and hands them
 * all to the calendar as scheme dates. The header is refreshed on every month change, and the
 * close icon dismisses the sheet.
 */
package com.lanbetra.now.view.dialog

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.lanbetra.now.R

/**
 * Each entry of schemes is read as year, month and day joined by dashes; null or an empty list
 * marks no dates.
 */
class CalendarDialog(private val schemes: List<String>?) : BaseBindingBottomSheet() {

    private var dateText: AppCompatTextView? = null
    private var calendarView: CalendarView? = null
    private var closeButton: AppCompatImageView? = null

    override fun getLayoutId() = R.layout.layout_dialog_view_calendar

    override fun initView() {
        // view is null before the fragment's view exists; the three fields then stay null and
        // every safe call below does nothing.
        view?.run {
            dateText = findViewById<AppCompatTextView>(R.id.tvDateTime)
            calendarView = findViewById<CalendarView>(R.id.calendarView)
            closeButton = findViewById<AppCompatImageView>(R.id.imgClose)
        }
        closeButton?.setOnClickListener { onCloseClick(it) }

        calendarView?.run {
            val currentYear = curYear
            val currentMonth = curMonth
            // The format string receives the year first and the month second, here taken from the
            // calendar's current month.
            dateText?.text = context.getString(R.string.string_year_month_day, currentYear, currentMonth)
            // 带自定义scheme日期样式显示
            if (!schemes.isNullOrEmpty()) {
                val scheme = schemes
                    .map {
                        // Each entry must split into at least three integer parts on "-", or the
                        // indexing or toInt throws; parts after the third are ignored.
                        val list = it.split("-")
                        Triple(list[0].toInt(), list[1].toInt(), list[2].toInt())
                    }
                // Keyed by each Calendar's toString, so a date listed twice ends up as a single
                // entry.
                val map = mutableMapOf<String, Calendar>().apply {
                    if (scheme.isNotEmpty()) {
                        for (triple in scheme) {
                            put(
                                createCalendar(triple.first, triple.second, triple.third).toString(),
                                createCalendar(triple.first, triple.second, triple.third)
                            )
                        }
                    }
                }
                if (map.isNotEmpty()) {
                    //设置多种格式的日期集合
                    setSchemeDate(map)
                }
            }

            // Keeps the header in step as the user pages between months.
            setOnMonthChangeListener { year, month ->
                dateText?.text = context.getString(R.string.string_year_month_day, year, month)
            }
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * @param year  公历年份
     * @param month 公历月份       1-12
     * @param day   公历日期  1-31
     */
    private fun createCalendar(
        year: Int,
        month: Int,
        day: Int,
        color: Int? = context?.let { ContextCompat.getColor(it, R.color.main_color) }
    ): Calendar {
        val calendar = Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        // With no attached context the default colour is null, and the Calendar keeps its own
        // schemeColor.
        color?.let { calendar.schemeColor = it }
        return calendar
    }

    fun showDialog(activity: AppCompatActivity?) {
        activity?.run {
            // Inside run, javaClass is the activity's class, so the tag is the activity's simple
            // name; a null activity shows nothing.
            this@CalendarDialog.show(supportFragmentManager, javaClass.simpleName)
        }
    }
}
