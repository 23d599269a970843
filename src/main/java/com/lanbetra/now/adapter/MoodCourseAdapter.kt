/*
 * Binds each Course to a row showing its thumbnail, title and a subtitle filled by
 * CourseViewHelper, and makes the whole row clickable. A click first records an analytics event
 * built from the course and the entrance type given to the constructor. It then opens the course,
 * so the event is sent before navigation starts.
 */
package com.lanbetra.now.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanbetra.now.R
import com.lanbetra.now.analytics.BuriedPointTracker
import com.lanbetra.now.bean.BuriedPointCourseEntity
import com.lanbetra.now.bean.Course
import com.lanbetra.now.util.GlideImageHelper
import com.makeramen.roundedimageview.RoundedImageView

/**
 * mReferrerEntranceType is fixed for each adapter instance and is copied into every click event
 * this adapter sends.
 */
class MoodCourseAdapter(private val mReferrerEntranceType: String) :
    BaseQuickAdapter<Course, BaseViewHolder>(R.layout.layout_mood_course_item) {

    override fun convert(helper: BaseViewHolder, course: Course) {
        val courseImg=helper.getView<RoundedImageView>(R.id.courseImg)
        val courseName=helper.getView<TextView>(R.id.courseName)
        val courseCount=helper.getView<TextView>(R.id.courseCount)
        GlideImageHelper.loadUrl(mContext,course.thumb_img,courseImg)
        courseName.text=course.title
        CourseViewHelper.setCourseSubtitle(courseCount, course)
        helper.itemView.setOnClickListener {

            // layoutPosition is read when the click happens, not when the row was bound, so the
            // index reflects the row's current place in the list.
            BuriedPointTracker.trackCourseClick(
                BuriedPointCourseEntity(
                    course.id,
                    course.title,
                    course.type,
                    course.teacher_name,
                    course.teacher,
                    mReferrerEntranceType,
                    course_category_index=helper.layoutPosition,
                    is_single_course = course.isSingleCourse,
                    course_is_free = course.isFreeCourse,
                    referrer_entrance_type = mReferrerEntranceType,
                    page_id = course.page_id,
                    category_id = course.category_id,
                    page_title = course.page_title,
                    category_title = course.category_title
                )
            )
            CourseViewHelper.openCourse(mContext, course, null)
        }
    }
}
