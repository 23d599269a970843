/*
 * Chart marker shown at a highlighted point; it writes the entry's y value, with two decimals,
 * into the text view from its layout.
 */
package com.lanbetra.now.view.custom

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.lanbetra.now.R
import java.text.DecimalFormat

/**
 * DESC：启眠课程-折线图标定View
 * ===================================
 */

class SleepCourseLineChartMarkerView(context: Context?, layoutResource: Int) :
    MarkerView(context, layoutResource) {
    private val tv_content: AppCompatTextView = findViewById(R.id.tv_content_marker_view)


    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        if (e != null) {
            // The pattern 0.00 always gives two decimals and at least one integer digit, e.g.
            // 3.456 becomes 3.46 and 0.5 becomes 0.50; a null entry leaves the previous text.
            val decimalFormat = DecimalFormat("0.00")
            tv_content.text = decimalFormat.format(e.y)
        }
    }

    /**
     * A zero offset puts the marker's top-left corner exactly on the touched point.
     */
    override fun getOffset(): MPPointF {
        return MPPointF(0F, 0F)
    }
}
