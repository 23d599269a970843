/*
 * A LineChart that, once a drag moves more than 60 px sideways from where it went down, asks the
 * ancestor three levels up to stop intercepting touches, so the chart keeps horizontal gestures
 * inside a scrolling parent.
 */
package com.lanbetra.now.view.custom

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.github.mikephil.charting.charts.LineChart
import kotlin.math.abs

class LineChartInScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LineChart(context, attrs, defStyleAttr) {

    /**
     * This holds the x position at ACTION_DOWN, and moves are measured from it.
     */
    var mLastX = 0f

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                mLastX = event.x
            }
            MotionEvent.ACTION_MOVE -> {
                // The threshold is in raw pixels; a touch down at x=100 that moves to 161 is 61 px
                // away and triggers the request.
                if (abs(event.x - mLastX) > 60) {
                    // This requires the chart to be nested at least three levels deep.
                    parent.parent.parent.requestDisallowInterceptTouchEvent(true)
                }
            }
            MotionEvent.ACTION_UP -> {
                // On lift, the ancestor may intercept again for the next gesture.
                parent.parent.parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        // Every event still reaches LineChart's own handling.
        return super.onTouchEvent(event)
    }

}
