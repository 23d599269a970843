/*
 * Binds a horizontal card for each upcoming course: its cover image, title, display time, lock
 * badge and a category icon. A tap on an unlocked card first sends a click-tracking event, using
 * the category name set by the parent row, and then opens the course. A tap on a locked card does
 * nothing.
 */
package com.lanbetra.now.adapter.home

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanbetra.now.R
import com.lanbetra.now.adapter.CourseViewHelper
import com.lanbetra.now.analytics.BuriedPointTracker
import com.lanbetra.now.bean.BuriedPointCourseEntity
import com.lanbetra.now.bean.Course
import com.lanbetra.now.databinding.LayoutHomeVipCourseHorizontalBinding
import com.lanbetra.now.ext.bindViewBinding
import com.lanbetra.now.util.GlideImageHelper

/**
 * VIP会员的上新预告的列表话配器-水平
 */
class HomeVipCourseHorizontalAdapter : BaseQuickAdapter<Course, BaseViewHolder>(R.layout.layout_home_vip_course_horizontal) {

    /**
     * Set by HomeVipAdapter from the section title before data arrives, and sent as the category
     * in click tracking.
     */
    private var categoryName = ""

    /**
     * The binding is taken from the holder on each bind, and the view setup below runs again for
     * every bind.
     */
    override fun convert(helper: BaseViewHolder, item: Course) {
        val binding = helper.bindViewBinding(LayoutHomeVipCourseHorizontalBinding::bind)
        // The course title goes into the subtitle view, and display_time goes into the title view.
        binding.courseSubtitle.text = item.title
        GlideImageHelper.loadUrl(mContext, item.thumb_img, binding.courseCover)
        binding.courseTitle.text = item.display_time
        // Only is_lock equal to 0 hides the badge. Any other value shows it and lets
        // CourseViewHelper pick the status icon.
        if (item.is_lock == 0) {
            binding.courseBadge.visibility = View.GONE
        } else {
            binding.courseBadge.visibility = View.VISIBLE
            CourseViewHelper.setCourseStatusIcon(binding.courseBadge, item)
        }
        when {
            // The checks run in order and the first match wins, so a course matching several kinds
            // gets the earliest icon. If none match, the icon is hidden.
            item.isBook() -> {
                binding.courseIcon.visibility = View.VISIBLE
                binding.courseIcon.setImageResource(R.mipmap.icon_course_category_book)
            }
            item.isStation() -> {
                binding.courseIcon.visibility = View.VISIBLE
                binding.courseIcon.setImageResource(R.mipmap.icon_course_category_station)
            }
            item.isYogaCourse() -> {
                binding.courseIcon.visibility = View.VISIBLE
                binding.courseIcon.setImageResource(R.mipmap.icon_course_category_yoga)
            }
            item.isTeacherCourse() -> {
                binding.courseIcon.visibility = View.VISIBLE
                binding.courseIcon.setImageResource(R.mipmap.icon_course_category_teacher_course)
            }
            item.isMiniSportCourse() -> {
                binding.courseIcon.visibility = View.VISIBLE
                binding.courseIcon.setImageResource(R.mipmap.icon_course_category_mini_sport)
            }
            item.isMindfulnessCourse() -> {
                binding.courseIcon.visibility = View.VISIBLE
                binding.courseIcon.setImageResource(R.mipmap.icon_course_category_now_sport)
            }
            else -> {
                binding.courseIcon.visibility = View.GONE
            }
        }

        // The listener captures this bind's item, so a rebind replaces it with the new item.
        binding.root.setOnClickListener { s ->
            if (item.is_lock == 0) {
                // layoutPosition is read when the tap happens, so it reflects the card's position
                // at that moment. The same homepage-member string fills two fields.
                BuriedPointTracker.trackCourseClick(BuriedPointCourseEntity(
                        item.id, item.title, item.type, item.teacher_name,
                        item.teacher, mContext.getString(R.string.string_homepage_member), categoryName,
                        helper.layoutPosition, item.isSingleCourse(), item.isFreeCourse(), mContext.getString(R.string.string_homepage_member),
                        page_id = item.page_id, category_id = item.category_id,
                        page_title = item.page_title, category_title = item.category_title))
                item.let { course ->
                    CourseViewHelper.openCourse(mContext, course, "上新预告")
                }
            }
        }
    }

    /**
     * Must be called before the card is tapped, or tracking sends whatever name was set earlier.
     */
    fun setCategoryName(categoryName: String){
        this.categoryName = categoryName
    }
}
