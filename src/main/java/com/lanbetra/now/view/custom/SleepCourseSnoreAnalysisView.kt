/*
 * Fills a sleep-report card from one analysis entity: an optional unlock prompt, a title, either a
 * cover image or a bar chart, and an optional chain-ratio panel. The layout is inflated and
 * attached to this view once, at construction. bindData then only toggles visibility and pushes
 * entity fields into the bound child views. A null entity leaves every child exactly as it was.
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
import com.lanbetra.now.bean.Subscribe
import com.lanbetra.now.databinding.LayoutViewSleepCourseSnoreAnalysisBinding
import com.lanbetra.now.ext.bindBarData
import com.lanbetra.now.ext.styleBarChart
import com.lanbetra.now.manager.UserManager
import com.lanbetra.now.util.GlideImageHelper

class SleepCourseSnoreAnalysisView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding : LayoutViewSleepCourseSnoreAnalysisBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.layout_view_sleep_course_snore_analysis, this, true)

    /**
     * Every argument has a default, so callers pass only what they need. splitText and subscribe
     * are only handed on to the unlock prompt. showChainRatio defaults to true, so the ratio panel
     * shows unless a caller turns it off.
     */
    fun bindData(
        entity: MonitoringReportStateAnalysisEntity? = null,
        subscribe: Subscribe? = null,
        splitText: Triple<String, String, String>? = null,
        showMonitoring: Boolean = false,
        showChainRatio: Boolean = true
    ) {
        entity?.let {
            // Non-VIP users get the unlock prompt instead of the monitoring details
            if(!UserManager.getInstance().isVip()&& showMonitoring) {
                binding.monitoringView.visibility = View.VISIBLE
                binding.monitoringView.bindData(splitText, subscribe)
            } else {
                binding.monitoringView.visibility = View.GONE
            }
            binding.titleText.text = entity.category_title
            // The cover image and the chart are alternatives. TextUtils.isEmpty treats null and ""
            // alike, so either one picks the chart. With a non-empty bg_img the chart is neither
            // styled nor rebound and keeps whatever it last showed.
            if(!TextUtils.isEmpty(entity.bg_img)) {
                binding.coverImage.visibility = View.VISIBLE
                GlideImageHelper.loadUrl(context, entity.bg_img, binding.coverImage)
            } else {
                binding.coverImage.visibility = View.GONE
                binding.chart.styleBarChart(entity)
                binding.chart.bindBarData(entity.data)
            }
            if(showChainRatio) {
                binding.analysisView.visibility = View.VISIBLE
                binding.analysisView.setData(entity.chain_ratio)
            } else {
                binding.analysisView.visibility = View.GONE
            }
        }
    }

}
