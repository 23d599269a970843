package com.lanbetra.now.adapter.delegate

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.drakeet.multitype.ViewDelegate
import com.lanbetra.now.adapter.itemview.StudyPlanCourseReportItemView
import com.lanbetra.now.bean.CollectTrackBean

class StudyPlanCourseReportDelegate : ViewDelegate<CollectTrackBean, StudyPlanCourseReportItemView>() {
    override fun onBindView(view: StudyPlanCourseReportItemView, item: CollectTrackBean) {
        // The row's index is passed unchanged, unlike the course delegate that adds one.
        view.bindData(item, adapterItems.indexOf(item)) // layoutPosition has no holder yet while the row is first bound
    }

    override fun onCreateView(context: Context): StudyPlanCourseReportItemView {
        return StudyPlanCourseReportItemView(context).apply {
            // Full width, height wraps content.
            layoutParams = ConstraintLayout.LayoutParams(-1, -2)
        }
    }
}
