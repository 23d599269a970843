/*
 * Displays one course tile inside a square section and, when its cover is tapped, opens that
 * course and records a course-click analytics event. bindCourse stores the course and its index
 * and pushes the course into the data-binding layout. setStatisticsModel supplies the click
 * location, which names the category and parent module for both the open call and the event. Taps
 * before any course is bound do nothing, and tracking runs only when a click location has been
 * set.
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
import com.lanbetra.now.bean.CourseClickLocation
import com.lanbetra.now.databinding.LayoutSquareCourseInnerItemViewBinding

class SquareCourseInnerItemView(context: Context, attributeSet: AttributeSet?) : ConstraintLayout(context, attributeSet) {

    private lateinit var course: Course
    /**
     * Null until setStatisticsModel is given a location. While it is null, taps still open the
     * course, with a null category name, but send no event.
     */
    private var clickLocation: CourseClickLocation? = null
    /**
     * Index within the category, sent as course_category_index. It stays -1 until bindCourse
     * receives a non-null course.
     */
    private var position: Int = -1

    private var binding: LayoutSquareCourseInnerItemViewBinding
    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_square_course_inner_item_view,
            this,
            true
        )
        binding.imgCover.setOnClickListener {
            if (this::course.isInitialized) {
                // Any exception from opening or tracking is caught and dropped. Because the course
                // is opened first, a failure there also skips the event.
                kotlin.runCatching {
                    CourseViewHelper.openCourse(context, course, clickLocation?.categoryName)
                    clickLocation?.run {
                        BuriedPointTracker.trackCourseClick(
                            entity = BuriedPointCourseEntity(
                                course_id = course.id,
                                course_name = course.title,
                                course_type = course.type,
                                teacher_name = course.teacher_name,
                                teacher_id = course.teacher,
                                course_place_module = parentCategoryName,
                                course_category = categoryName,
                                course_category_index = position,
                                is_single_course = course.isSingleCourse,
                                course_is_free = course.isFreeCourse,
                                referrer_entrance_type = parentCategoryName,
                                page_id = course.page_id,
                                category_id = course.category_id,
                                page_title = course.page_title,
                                category_title = course.category_title
                            )
                        )
                    }
                }
            }
        }
    }

    fun setStatisticsModel(courseClickLocation: CourseClickLocation?){
        this.clickLocation = courseClickLocation
    }

    fun bindCourse(course: Course?, position: Int) {
        if (null !== course) {
            this.position = position
            this.course = course
            binding.setCourse(course)
            binding.executePendingBindings()
        }
    }
}
