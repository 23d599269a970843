/*
 * Binds each course into a SquareCourseInnerItemView, passing the course with its layout position
 * and then the current clickLocation.
 */
package com.lanbetra.now.adapter.course

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanbetra.now.R
import com.lanbetra.now.adapter.itemview.SquareCourseInnerItemView
import com.lanbetra.now.bean.Course
import com.lanbetra.now.bean.CourseClickLocation

class CourseSquareInnerAdapter :
    BaseQuickAdapter<Course, BaseViewHolder>(R.layout.layout_square_course_inner_item) {

    /**
     * Null unless the owner sets it. It is read at bind time, so items already bound keep the old
     * value until they are rebound.
     */
    var clickLocation: CourseClickLocation? = null

    override fun convert(helper: BaseViewHolder, item: Course?) {
        val squareCourseInnerItemView =
            helper.getView<SquareCourseInnerItemView>(R.id.square_course_inner_item_view)
        squareCourseInnerItemView.bindCourse(item, helper.layoutPosition)
        squareCourseInnerItemView.setStatisticsModel(clickLocation)
    }

}
