/*
 * Shows one wake-up-time analysis card: a title, then either a left icon loaded from a URL or a
 * styled line chart, plus a chain-ratio panel. The binding is inflated into this view at
 * construction. setData does nothing for a null entity.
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
import com.lanbetra.now.databinding.LayoutViewSleepCourseWakeUpTimeBinding
import com.lanbetra.now.ext.bindLineData
import com.lanbetra.now.ext.styleLineChart
import com.lanbetra.now.util.GlideImageHelper

class SleepCourseWakeUpTimeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding : LayoutViewSleepCourseWakeUpTimeBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.layout_view_sleep_course_wake_up_time, this, true)

    fun setData(entity: MonitoringReportStateAnalysisEntity?) {
        entity?.let {
            binding.titleText.text = entity.category_title
            // A null or empty bg_img selects the chart branch, and only that branch restyles and
            // rebinds the chart. With an icon URL, the chart keeps its previous contents.
            if(!TextUtils.isEmpty(entity.bg_img)) {
                binding.iconLeft.visibility = View.VISIBLE
                GlideImageHelper.loadUrl(context, entity.bg_img, binding.iconLeft)
            } else {
                binding.iconLeft.visibility = View.GONE
                binding.lineChart.styleLineChart(entity)
                binding.lineChart.bindLineData(entity.data)
            }
            // Runs for every non-null entity, whichever branch was taken. This view never changes
            // analysisView's visibility.
            binding.analysisView.setData(entity.chain_ratio)
        }
    }

}
