/*
 * Fills a card from one MonitoringReportStateAnalysisEntity. setData sets the title and shows
 * bg_img in imageLeft when it is non-empty; otherwise it styles and fills the line chart from the
 * entity. Either way it passes chain_ratio to the analysis view.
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
import com.lanbetra.now.databinding.LayoutViewSleepCourseSleepQualityBinding
import com.lanbetra.now.ext.bindLineData
import com.lanbetra.now.ext.styleLineChart
import com.lanbetra.now.util.GlideImageHelper

class SleepCourseSleepQualityView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0, defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private var mDataBinding: LayoutViewSleepCourseSleepQualityBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_view_sleep_course_sleep_quality, this, true)

    fun setData(entity: MonitoringReportStateAnalysisEntity?) {
        if (entity != null) {
            mDataBinding.titleText.text = entity.category_title
            // TextUtils.isEmpty treats null and an empty string alike, so either one selects the
            // chart branch; GONE then also removes imageLeft's space from the layout.
            if (!TextUtils.isEmpty(entity.bg_img)) {
                mDataBinding.imageLeft.visibility = View.VISIBLE
                GlideImageHelper.loadUrl(context, entity.bg_img, mDataBinding.imageLeft)
            } else {
                mDataBinding.imageLeft.visibility = View.GONE
                mDataBinding.lineChart.styleLineChart(entity)
                mDataBinding.lineChart.bindLineData(entity.data)
            }
            // Runs in both branches, so the comparison data appears whether the card shows an
            // image or a chart.
            mDataBinding.analysisView.setData(entity.chain_ratio)
        }
    }
}
