/*
 * Shows one AnalysisDataEntity. The layout's data binding renders its fields, and a mipmap chosen
 * from chain_status is drawn at the left of the title.
 */
package com.lanbetra.now.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.lanbetra.now.R
import com.lanbetra.now.bean.MonitoringReportStateAnalysisEntity
import com.lanbetra.now.databinding.LayoutViewSleepCourseDataAnalysisBinding

class SleepCourseDataAnalysisView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0, defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private var mDataBinding: LayoutViewSleepCourseDataAnalysisBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_view_sleep_course_data_analysis, this, true)

    fun setData(entity: MonitoringReportStateAnalysisEntity.AnalysisDataEntity?) {
        mDataBinding.setAnalysisData(entity)
        // Only a non-null entity with chain_status 0 gets the _down mipmap; null, or any other
        // status such as 1 or -1, falls back to the _up mipmap.
        val drawable = if (entity != null && entity.chain_status == 0)
            ContextCompat.getDrawable(context, R.mipmap.src_sleep_course_data_analysis_down)
        else
            ContextCompat.getDrawable(context, R.mipmap.src_sleep_course_data_analysis_up)
        mDataBinding.titleText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        // Applies the new binding variable immediately rather than on the next frame, so the bound
        // text and the icon set above update together.
        mDataBinding.executePendingBindings()
    }
}
