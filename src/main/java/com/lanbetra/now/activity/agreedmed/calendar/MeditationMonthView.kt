/*
 * Draws each day of the meditation class calendar as a filled circle with the day number over it,
 * by overriding MonthView's methods. circleRadius is computed in q and then read by u, so q has to
 * run before u draws anything.
 */
package com.lanbetra.now.activity.agreedmed.calendar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.core.content.ContextCompat
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.MonthView
import com.lanbetra.now.R

/**
 * 约定冥想班日历MonthView
 */
class MeditationMonthView(context: Context) : MonthView(context) {

    private var circleRadius = 0

    override fun q() {
        // This is integer arithmetic: the smaller of q and p, divided by 5, then multiplied by 2.
        // For example, q = 100 and p = 80 give 80 / 5 * 2 = 32, and because the division truncates
        // first, 84 would also give 32.
        circleRadius = q.coerceAtMost(p) / 5 * 2
        h.style = Paint.Style.FILL
        j.color = ContextCompat.getColor(context, com.lanbetra.now.R.color.white)
    }

    //绘制背景
    override fun u(canvas: Canvas?, calendar: Calendar?, x: Int, y: Int) {
        // The circle's centre is (x, y) plus half of q and half of p, each halved with integer
        // division.
        val centerX = x + q / 2
        val centerY = y + p / 2
        canvas?.drawCircle(centerX.toFloat(), centerY.toFloat(), circleRadius.toFloat(), h)
    }

    //绘制文本
    override fun w(
        canvas: Canvas?,
        calendar: Calendar?,
        x: Int,
        y: Int,
        hasScheme: Boolean,
        isSelected: Boolean
    ) {
        //文本高度
        val baseLine = y + r_2
        val centerx = x + q / 2
        if (canvas != null && calendar != null) {
            // Days with hasScheme always use paint j, which q sets to white. Other days use l for
            // the current day, b_3 for a day in the current month, and c otherwise.
            if (hasScheme) {
                //画 day
                canvas.drawText(
                    calendar.day.toString(), centerx.toFloat(), baseLine,
                    j
                )
            } else {
                //画 day
                canvas.drawText(
                    calendar.day.toString(), centerx.toFloat(), baseLine,
                    if (calendar.isCurrentDay) l else if (calendar.isCurrentMonth) b_3 else c
                )
            }
        }
    }

    override fun v(
        canvas: Canvas?,
        calendar: Calendar?,
        x: Int,
        y: Int,
        hasScheme: Boolean
    ): Boolean {
        // Returns true without drawing anything.
        return true
    }

}
