/*
 * Shows a course tile in a square section and opens the course when its cover is tapped, without
 * any analytics event. setData writes the title, listener count, status icon, cover image and
 * subtitle directly into the bound views. The cover listener uses whatever course setData last
 * stored.
 */
package com.lanbetra.now.adapter.itemview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.lanbetra.now.R
import com.lanbetra.now.adapter.CourseViewHelper
import com.lanbetra.now.bean.Course
import com.lanbetra.now.databinding.LayoutSquareCourseOuterItemViewBinding
import com.lanbetra.now.util.GlideImageHelper

class SquareCourseOuterItemView(context: Context, attributeSet: AttributeSet?) : ConstraintLayout(context, attributeSet) {
    private lateinit var course: Course
    private var binding: LayoutSquareCourseOuterItemViewBinding
    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_square_course_outer_item_view,
            this,
            true
        )
        binding.imgCover.setOnClickListener {
            if (this::course.isInitialized) {
                // An empty category name is passed, and taps are ignored until setData has
                // received a non-null course.
                CourseViewHelper.openCourse(context, course,"")
            }
        }
    }
    fun setData(course: Course?) {
        // A null course leaves the views and the stored course from the previous call unchanged.
        if (null !== course) {
            this.course = course
            binding.tvTitle.text = course.title
            binding.tvAction.text = String.format(context.getString(R.string.count_course_listen_txt), course.listerCount)
            CourseViewHelper.setCourseStatusIcon(binding.ivTip, course)
            GlideImageHelper.loadUrl(context, course.thumb_img, binding.imgCover)
            CourseViewHelper.setCourseSubtitle(binding.tvSumTitle, course)
        }
    }
}
