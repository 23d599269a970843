package com.lanbetra.now.adapter.delegate

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.drakeet.multitype.ViewDelegate
import com.lanbetra.now.adapter.itemview.StudyPlanCourseReportItemView
import com.lanbetra.now.bean.CollectTrackBean

class StudyPlanCourseReportDelegate : ViewDelegate<CollectTrackBean, StudyPlanCourseReportItemView>() {
    override fun onBindView(view: StudyPlanCourseReportItemView, item: CollectTrackBean) {
        // l(view) is passed unchanged, unlike the course delegate that adds one.
        view.bindData(item, view.layoutPosition)
    }

    override fun onCreateView(context: Context): StudyPlanCourseReportItemView {
        return StudyPlanCourseReportItemView(context).apply {
            // Full width, height wraps content.
            layoutParams = ConstraintLayout.LayoutParams(-1, -2)
        }
    }
}
