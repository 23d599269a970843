/*
 * Shows each Course in a custom row view inflated from one shared layout. On every bind, convert
 * finds that view by id and passes it the item, which may be null.
 */
package com.lanbetra.now.adapter.course

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanbetra.now.R
import com.lanbetra.now.adapter.itemview.SquareCourseOuterItemView
import com.lanbetra.now.bean.Course

class CourseSquareOuterAdapter : BaseQuickAdapter<Course, BaseViewHolder>(R.layout.layout_square_course_outer_item) {
    override fun convert(helper: BaseViewHolder, item: Course?) {
        val view = helper.itemView.findViewById<SquareCourseOuterItemView>(R.id.square_course_outer_item_view)
        view.setData(item)
    }
}
