/*
 * Fills a report card from one MonitoringReportStateAnalysisEntity. The layout is inflated once,
 * when the view is built. bindData then sets the title and shows either the entity's bg_img or a
 * line chart drawn from the entity. It also hands chain_ratio to the nested analysis view. A null
 * entity leaves every child as it was.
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
import com.lanbetra.now.databinding.LayoutViewSleepCourseAverageSleepDurationBinding
import com.lanbetra.now.ext.bindLineData
import com.lanbetra.now.ext.styleLineChart
import com.lanbetra.now.ext.toPx
import com.lanbetra.now.util.GlideImageHelper

class SleepCourseAverageSleepDurationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0, defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Inflated with attachToParent true, so the layout's root becomes this view's child during
     * construction and every later bindData call reuses the same binding.
     */
    private var mDataBinding: LayoutViewSleepCourseAverageSleepDurationBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_view_sleep_course_average_sleep_duration, this, true)

    fun bindData(entity: MonitoringReportStateAnalysisEntity?, hasMarginTop: Boolean) {
        if (entity != null) {
            if (hasMarginTop) {
                // The params are reassigned so the new margins take effect; with hasMarginTop
                // false nothing resets them, so margins set by an earlier call remain.
                val layoutParams = mDataBinding.titleText.layoutParams as LayoutParams
                layoutParams.setMargins(20.toPx(), 4.toPx(), 20.toPx(), 0)
                mDataBinding.titleText.layoutParams = layoutParams
            }

            mDataBinding.titleText.text = entity.category_title
            // The image and the chart are alternatives: when bg_img is present the chart is
            // neither styled nor filled by this call.
            if (!TextUtils.isEmpty(entity.bg_img)) {
                mDataBinding.roundedImageFirst.visibility = View.VISIBLE
                GlideImageHelper.loadUrl(context, entity.bg_img, mDataBinding.roundedImageFirst)
            } else {
                mDataBinding.roundedImageFirst.visibility = View.GONE
                mDataBinding.lineChart.styleLineChart(entity)
                mDataBinding.lineChart.bindLineData(entity.data)
            }
            // Runs in both branches, so the comparison data is shown whether the card has an image
            // or a chart.
            mDataBinding.analysisView.setData(entity.chain_ratio)
        }
    }
}
