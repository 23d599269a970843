package com.lanbetra.now.adapter.delegate

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.drakeet.multitype.ViewDelegate
import com.lanbetra.now.adapter.itemview.StudyPlanCourseItemView
import com.lanbetra.now.bean.StudyPlanCategoryEntity

class StudyPlanCourseDelegate :
    ViewDelegate<StudyPlanCategoryEntity.LevelCategoryEntity.CategoryCourseListEntity, StudyPlanCourseItemView>() {
    override fun onBindView(
        view: StudyPlanCourseItemView,
        item: StudyPlanCategoryEntity.LevelCategoryEntity.CategoryCourseListEntity
    ) {
        // The row's index is passed one higher, so a result of 0 reaches bindData as 1.
        view.bindData(adapterItems.indexOf(item) + 1, item) // layoutPosition has no holder yet while the row is first bound
    }

    override fun onCreateView(context: Context): StudyPlanCourseItemView {
        return StudyPlanCourseItemView(context).apply {
            // Full width, height wraps content.
            layoutParams = ConstraintLayout.LayoutParams(-1, -2)
        }
    }
}
