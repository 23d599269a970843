/*
 * Renders one course row of a study plan. bindData passes the row position and course entry to the
 * data-binding layout and applies them at once, while init adds start and end padding converted
 * with toPx.
 */
package com.lanbetra.now.adapter.itemview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.lanbetra.now.R
import com.lanbetra.now.bean.StudyPlanCategoryEntity.LevelCategoryEntity.CategoryCourseListEntity
import com.lanbetra.now.databinding.LayoutViewStudyPlanCourseItemBinding
import com.lanbetra.now.ext.toPx

class StudyPlanCourseItemView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(
    context,
    attr,
    defStyleAttr,
    defStyleRes
) {
    private var binding: LayoutViewStudyPlanCourseItemBinding
    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_view_study_plan_course_item,
            this,
            true
        )
        setPadding(30.toPx(), 0, 18.toPx(), 0)
    }

    fun bindData(position: Int, item: CategoryCourseListEntity){
        binding.setPosition(position)
        binding.setCourseListItem(item)
        // Running the bindings immediately keeps a recycled row from showing its previous course
        // until the next frame.
        binding.executePendingBindings()
    }
}
