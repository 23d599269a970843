/*
 * Fills a card from one MonitoringReportStateAnalysisEntity in the same way as the other cards
 * here. It has two rounded images whose height can be fixed, and it passes chart options through:
 * bindData sets the title, shows either bg_img or a line chart styled with isCourse and filled
 * through bindLineData with false, then hands chain_ratio to the analysis view. Every parameter
 * has a default, so bindData() with no arguments does nothing.
 */
package com.lanbetra.now.view.custom

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.lanbetra.now.R
import com.lanbetra.now.bean.MonitoringReportStateAnalysisEntity
import com.lanbetra.now.databinding.LayoutViewSleepCourseLampOutAnalysisBinding
import com.lanbetra.now.ext.bindLineData
import com.lanbetra.now.ext.styleLineChart
import com.lanbetra.now.ext.toPx
import com.lanbetra.now.util.GlideImageHelper

class SleepCourseLampOutAnalysisView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0, defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private var mDataBinding: LayoutViewSleepCourseLampOutAnalysisBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_view_sleep_course_lamp_out_analysis, this, true)

    fun bindData(entity: MonitoringReportStateAnalysisEntity? = null, hasMarginTop: Boolean = false, isCourse: Boolean = false) {
        if (entity != null) {
            // Both images get the same fixed height of 178 converted with toPx; when hasMarginTop
            // is false, their heights stay as the layout or an earlier call left them.
            if (hasMarginTop) {
                val rightLayoutParams = mDataBinding.roundedImageSecond.layoutParams as LayoutParams
                rightLayoutParams.height = 178.toPx()
                mDataBinding.roundedImageSecond.layoutParams = rightLayoutParams

                val leftLayoutParams = mDataBinding.roundedImageFirst.layoutParams as LayoutParams
                leftLayoutParams.height = 178.toPx()
                mDataBinding.roundedImageFirst.layoutParams = leftLayoutParams
            }
            mDataBinding.titleTxt.text = entity.category_title
            if (!TextUtils.isEmpty(entity.bg_img)) {
                mDataBinding.roundedImageFirst.visibility = View.VISIBLE
                GlideImageHelper.loadUrl(context, entity.bg_img, mDataBinding.roundedImageFirst)
            } else {
                mDataBinding.roundedImageFirst.visibility = View.GONE
                // isCourse and the literal false are passed unchanged to the shared chart
                // extensions, which decide what they change.
                mDataBinding.lineChart.styleLineChart(entity, isCourse)
                mDataBinding.lineChart.bindLineData(entity.data, false)
            }
            // Called whichever branch ran above, so chain_ratio is always forwarded for a non-null
            // entity.
            mDataBinding.analysisView.setData(entity.chain_ratio)
        }
    }
}
