/*
 * Fills a card from one MonitoringReportStateAnalysisEntity and makes its title open an
 * explanatory dialog. bindData adjusts the title's margins for the hasMarginTop and isShare cases,
 * then sets the title text and click listener. It finally shows either bg_img in topImage or a
 * line chart built from the entity. All parameters default, and a null entity changes nothing.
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
import com.lanbetra.now.activity.monitor.report.CourseRuleDialog
import com.lanbetra.now.bean.MonitoringReportStateAnalysisEntity
import com.lanbetra.now.databinding.LayoutViewSleepCourseSleepStateBinding
import com.lanbetra.now.ext.bindLineData
import com.lanbetra.now.ext.styleLineChart
import com.lanbetra.now.ext.toPx
import com.lanbetra.now.util.GlideImageHelper

class SleepCourseSleepStateView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0, defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private var mDataBinding: LayoutViewSleepCourseSleepStateBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_view_sleep_course_sleep_state, this, true)

    fun bindData(
        entity: MonitoringReportStateAnalysisEntity? = null,
        hasMarginTop: Boolean = false,
        isShare: Boolean = false
    ) {
        if (entity != null) {
            // Margins are only ever added here: with both flags false the layout's own margins
            // stay, and a reused view whose flag is later false keeps the earlier margins.
            if (hasMarginTop) {
                val layoutParams = mDataBinding.titleText.layoutParams as LayoutParams
                layoutParams.setMargins(20.toPx(), 4.toPx(), 20.toPx(), 0)
                mDataBinding.titleText.layoutParams = layoutParams
            }
            // Checked after hasMarginTop, so when both flags are true the share margins of 34, 14
            // and 20 replace 20, 4 and 20; textSize 12f is in sp, the unit
            // TextView.setTextSize(float) uses.
            if (isShare) {
                val layoutParams = mDataBinding.titleText.layoutParams as LayoutParams
                layoutParams.setMargins(34.toPx(), 14.toPx(), 20.toPx(), 0)
                mDataBinding.titleText.layoutParams = layoutParams
                mDataBinding.titleText.textSize =12f
            }
            mDataBinding.titleText.text = entity.category_title
            // The dialog's title and body come from string resources, not from the entity, so
            // every entity opens the same text.
            mDataBinding.titleText.setOnClickListener {
                CourseRuleDialog.show(context,context.getString(R.string.string_sleep_state_txt),
                    context.getString(R.string.string_sleep_state_content_txt)
                )
            }
            // With a non-empty bg_img the chart is neither styled nor filled here; with null or
            // empty bg_img, topImage is removed from the layout.
            if (!TextUtils.isEmpty(entity.bg_img)) {
                mDataBinding.topImage.visibility = View.VISIBLE
                GlideImageHelper.loadUrl(context, entity.bg_img, mDataBinding.topImage)
            } else {
                mDataBinding.topImage.visibility = View.GONE
                mDataBinding.chart.styleLineChart(entity)
                // Passes false to bindLineData, as the lamp-out card does; the duration and
                // quality cards use the default.
                mDataBinding.chart.bindLineData(entity.data, false)
            }
        }
    }
}
