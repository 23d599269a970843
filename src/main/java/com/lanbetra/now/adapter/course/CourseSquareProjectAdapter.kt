/*
 * Binds each Course to a project row view. Every row in one adapter gets the same module and
 * category strings, fixed at construction.
 */
package com.lanbetra.now.adapter.course

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanbetra.now.R
import com.lanbetra.now.adapter.itemview.SquareCourseProjectItemView
import com.lanbetra.now.bean.Course

class CourseSquareProjectAdapter(
    private val coursePlaceModule: String,
    private val categoryName: String
) : BaseQuickAdapter<Course, BaseViewHolder>(R.layout.layout_square_course_project_item) {
    override fun convert(helper: BaseViewHolder, item: Course?) {
        val view = helper.itemView.findViewById<SquareCourseProjectItemView>(R.id.square_course_project_item_view)
        // The layout position is read at bind time, so it matches the row's place in the current
        // layout.
        view.bindData(item, coursePlaceModule, categoryName, helper.layoutPosition)
    }
}
