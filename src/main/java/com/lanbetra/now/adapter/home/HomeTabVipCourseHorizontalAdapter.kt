/*
 * Shows each Course in a horizontal list by binding the item layout through view binding and
 * handing the course to its course view, which does the drawing.
 */
package com.lanbetra.now.adapter.home

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanbetra.now.R
import com.lanbetra.now.bean.Course
import com.lanbetra.now.databinding.LayoutTabVipCourseItemBinding
import com.lanbetra.now.ext.viewBinding

class HomeTabVipCourseHorizontalAdapter : BaseQuickAdapter<Course, BaseViewHolder>(R.layout.layout_tab_vip_course_item) {
    override fun convert(helper: BaseViewHolder, item: Course) {
        helper.viewBinding(LayoutTabVipCourseItemBinding::bind).courseView.bindCourse(item)
    }
}
