/*
 * Adapter that binds each Course to a SleepCourseItemView, passing along the module and category
 * strings fixed at construction plus the row position.
 */
package com.lanbetra.now.fragment.sleep

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanbetra.now.R
import com.lanbetra.now.adapter.itemview.SleepCourseItemView
import com.lanbetra.now.bean.Course

/**
 * Both strings are captured once, so SleepTabAdapter builds a new instance for each category it
 * binds.
 */
class SleepCourseAdapter(private val coursePlaceModule: String,
                         private val categoryName: String) : BaseQuickAdapter<Course, BaseViewHolder>(R.layout.layout_sleep_course_item) {

    override fun convert(helper: BaseViewHolder, course: Course?) {

        //绑定睡眠课程组件
        val itemView = helper.getView<SleepCourseItemView>(R.id.sleep_course_view)
        if (course!=null&&itemView != null) {
            itemView.bind(course,coursePlaceModule,categoryName, helper.layoutPosition)
        }
    }
}
