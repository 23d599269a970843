/*
 * Binds Course items through view binding into a course view. One flag, fixed for each adapter
 * instance, switches a forecast look on or off.
 */
package com.lanbetra.now.adapter.home

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanbetra.now.R
import com.lanbetra.now.bean.Course
import com.lanbetra.now.databinding.LayoutNewVipCourseItemBinding
import com.lanbetra.now.ext.bindViewBinding

class HomeNewVipCourseHorizontalAdapter(private val newForecast : Boolean = false) : BaseQuickAdapter<Course, BaseViewHolder>(R.layout.layout_new_vip_course_item) {
    override fun convert(helper: BaseViewHolder, item: Course) {
        val binding = helper.bindViewBinding(LayoutNewVipCourseItemBinding::bind)
        // With the flag on, the display_time row is shown and the course view also shows a
        // category icon; with it off, the row is hidden.
        if (newForecast) {
            binding.timeOuterView.text = item.display_time
            binding.newTimeGroup.visibility = View.VISIBLE
        } else {
            binding.newTimeGroup.visibility = View.GONE
        }
        binding.courseView.bindCourse(item, showCategoryIcon = newForecast)
    }
}
