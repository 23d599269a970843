/*
 * Shows a course in a project-style square list; tapping the cover first records a course-click
 * analytics event and then opens the course. bindData must be called with a non-null course before
 * taps have any effect. It also supplies the module name, category name and index that the event
 * reports.
 */
package com.lanbetra.now.adapter.itemview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.lanbetra.now.R
import com.lanbetra.now.adapter.CourseViewHelper
import com.lanbetra.now.analytics.BuriedPointTracker
import com.lanbetra.now.bean.BuriedPointCourseEntity
import com.lanbetra.now.bean.Course
import com.lanbetra.now.databinding.LayoutSquareCourseProjectItemViewBinding

class SquareCourseProjectItemView(context: Context, attributeSet: AttributeSet?) : ConstraintLayout(context, attributeSet) {

    private lateinit var course: Course
    /**
     * Sent as both course_place_module and referrer_entrance_type; it stays empty until bindData
     * runs.
     */
    private var coursePlaceModule: String = ""
    private var categoryName: String = ""
    /**
     * Reported as course_category_index; -1 marks a view that has not yet been bound.
     */
    private var position: Int = -1

    private var binding: LayoutSquareCourseProjectItemViewBinding

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_square_course_project_item_view,
            this,
            true
        )
        binding.coverImage.setOnClickListener {
            if (this::course.isInitialized){
                // Unlike the inner course tile, nothing here catches exceptions, so a failure
                // while tracking stops the course from opening.
                BuriedPointTracker.trackCourseClick(
                    entity = BuriedPointCourseEntity(
                        course_id = course.id,
                        course_name = course.title,
                        course_type = course.type,
                        teacher_name = course.teacher_name,
                        teacher_id = course.teacher,
                        course_place_module = coursePlaceModule,
                        course_category = categoryName,
                        course_category_index = position,
                        is_single_course = course.isSingleCourse,
                        course_is_free = course.isFreeCourse,
                        referrer_entrance_type = coursePlaceModule,
                        page_id = course.page_id,
                        category_id = course.category_id,
                        page_title = course.page_title,
                        category_title = course.category_title
                    )
                )
                // An empty string is passed as the category name, whatever categoryName holds.
                CourseViewHelper.openCourse(context, course,"")
            }
        }
    }

    fun bindData(course: Course?, coursePlaceModule: String, categoryName: String, position: Int){
        // A null course leaves all four stored values from the last bind in place.
        if (null !== course){
            this.course = course
            this.coursePlaceModule = coursePlaceModule
            this.categoryName = categoryName
            this.position = position
            binding.setCourse(course)
            binding.executePendingBindings()
        }
    }
}
