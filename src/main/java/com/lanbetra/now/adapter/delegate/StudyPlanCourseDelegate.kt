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
        // The value from l(view) is passed one higher, so a result of 0 reaches bindData as 1.
        view.bindData(view.layoutPosition + 1, item)
    }

    override fun onCreateView(context: Context): StudyPlanCourseItemView {
        return StudyPlanCourseItemView(context).apply {
            // Full width, height wraps content.
            layoutParams = ConstraintLayout.LayoutParams(-1, -2)
        }
    }
}
