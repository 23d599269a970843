/*
 * Draws a month grid for the CalendarView library in which each day that has a scheme gets a
 * filled circle with a white number. The other days use the today, current-month or other-month
 * text paint. p() prepares the radius and paints that the draw callbacks read later. A selected
 * day gets no highlight of its own here.
 */
package com.lanbetra.now.activity.agreeduponinthemeditation.calendar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.core.content.ContextCompat
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.MonthView
import com.lanbetra.now.R
import kotlin.ranges.coerceAtMost

class MeditationMonthView(context: Context) : MonthView(context) {
    private var circleRadius = 0

    override fun p() {
        // Integer division comes first. For a 100×84 cell, min is 84, 84/5 = 16, times 2 = 32.
        // Using the smaller side keeps the circle inside the cell.
        circleRadius = mItemWidth.coerceAtMost(mItemHeight) / 5 * 2
        mSchemePaint.style = Paint.Style.FILL
        mSchemeTextPaint.color = ContextCompat.getColor(context, R.color.white)
    }

    override fun onDrawScheme(
        canvas: Canvas?,
        calendar: Calendar?,
        x: Int,
        y: Int
    ) {
        var cx = x + mItemWidth / 2
        var cy = y + mItemHeight / 2

        // The circle is centred in the cell, using the x,y top-left corner plus half the cell
        // size.
        canvas?.drawCircle(cx.toFloat(), cy.toFloat(), circleRadius.toFloat(), mSchemePaint)

    }

    override fun onDrawSelected(
        canvas: Canvas?,
        calendar: Calendar?,
        x: Int,
        y: Int,
        hasScheme: Boolean
    ): Boolean {

        return true
    }

    override fun onDrawText(
        canvas: Canvas?,
        calendar: Calendar?,
        x: Int,
        y: Int,
        hasScheme: Boolean,
        isSelected: Boolean
    ) {
        // The baseline is offset from the cell top by mTextBaseLine, and cx is the horizontal cell
        // centre.
        var baselineY = y + mTextBaseLine
        var cx = x + mItemWidth / 2

        if (canvas != null && calendar != null) {
            // Days with a scheme are drawn on top of the filled circle.
            if (hasScheme) {
                canvas.drawText(
                    calendar.day.toString(), cx.toFloat(), baselineY.toFloat(),
                    mSchemeTextPaint
                )
            } else {
                // Today takes precedence over current month. Days outside the shown month fall
                // back to mOtherMonthTextPaint.
                canvas.drawText(
                    calendar.day.toString(), cx.toFloat(), baselineY.toFloat(),
                    if (calendar.isCurrentDay) mCurDayTextPaint else if (calendar.isCurrentMonth) mCurMonthTextPaint else mOtherMonthTextPaint
                )
            }
        }
    }
}
