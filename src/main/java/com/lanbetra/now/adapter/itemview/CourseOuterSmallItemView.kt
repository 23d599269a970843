/*
 * Shows one course as a small card with title, optional category icon, status badge, cover image
 * and subtitle, and opens the course on tap. bindCourse stores the course and its tracking context
 * in fields that the click listener reads at tap time; the listener itself is registered once in
 * init. For an unlocked course, the listener records a click event and opens the course through
 * CourseViewHelper. If the current activity is a PlayCompleteActivity, it also finishes activities
 * of that class and posts an event on the default EventBus.
 */
package com.lanbetra.now.adapter.itemview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.lanbetra.commlibrary.base.BaseEvent
import com.lanbetra.now.ActivityStack
import com.lanbetra.now.R
import com.lanbetra.now.activity.playcomplete.PlayCompleteActivity
import com.lanbetra.now.adapter.CourseViewHelper
import com.lanbetra.now.analytics.BuriedPointTracker
import com.lanbetra.now.bean.BuriedPointCourseEntity
import com.lanbetra.now.bean.Course
import com.lanbetra.now.databinding.LayoutCourseOuterSmallViewBinding
import com.lanbetra.now.util.GlideImageHelper
import org.greenrobot.eventbus.EventBus

/**
 * 课程 item View
 */
class CourseOuterSmallItemView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * ConstraintLayout.
     */
    private val binding: LayoutCourseOuterSmallViewBinding

    private var course: Course? = null

    /**
     * Tracking context from the last bindCourse call, sent with each click event; the defaults are
     * empty strings and -1.
     */
    private var coursePlaceModule: String=""
    private var categoryName: String=""
    private var position: Int =-1

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_course_outer_small_view, this, true
        )
        binding.rootLayout.setOnClickListener {
            // A tap before any non-null bind finds course null and does nothing.
            course?.let { course ->
                if (course.is_lock == 0) {
                    BuriedPointTracker.trackCourseClick(BuriedPointCourseEntity(course.id,course.title,course.type,course.teacher_name,course.teacher,
                        coursePlaceModule, categoryName,position,course.isSingleCourse,course.isFreeCourse,coursePlaceModule,page_id = course.page_id, category_id = course.category_id, page_title = course.page_title, category_title = course.category_title))
                    CourseViewHelper.openCourse(context, course, "上新预告")
                    val activity = ActivityStack.getInstance().currentActivity
                    if(activity is PlayCompleteActivity){
                        ActivityStack.getInstance().finishActivitiesOfClass(PlayCompleteActivity::class.java)
                        EventBus.getDefault().post(BaseEvent(1048677))
                    }
                }
            }
        }
    }

    fun bindCourse(course: Course?, coursePlaceModule: String ="",categoryName: String="",position: Int=-1,showCategoryIcon: Boolean = false) {
        // A null course leaves every field and view from the previous bind as it was.
        course?.let {
            this.coursePlaceModule = coursePlaceModule
            this.categoryName = categoryName
            this.position = position
            this.course = course
            binding.titleText.text = course.title
            // The when takes the first matching flag, so a course that is both isBook and
            // isYogaCourse gets the book icon; with no flag, setImageResource(0) empties the image
            // while the icon view stays visible.
            if (showCategoryIcon) {
                binding.iconImage.visibility = View.VISIBLE
                binding.iconImage.apply {
                    when {
                        course.isBook ->{
                            setImageResource(R.mipmap.icon_course_category_book)
                        }
                        course.isStation ->{
                            setImageResource(R.mipmap.icon_course_category_station)
                        }
                        course.isYogaCourse ->{
                            setImageResource(R.mipmap.icon_course_category_yoga)
                        }
                        course.isTeacherCourse ->{
                            setImageResource(R.mipmap.icon_course_category_teacher_course)
                        }
                        course.isMiniSportCourse ->{
                            setImageResource(R.mipmap.icon_course_category_mini_sport)
                        }
                        course.isMindfulnessCourse ->{
                            setImageResource(R.mipmap.icon_course_category_now_sport)
                        }
                        else ->{
                            setImageResource(0)
                        }
                    }
                }
            } else {
                binding.iconImage.visibility = View.GONE
            }
            // Badge, cover and subtitle are refreshed on every bind whether or not the icon is
            // shown; the cover is loaded from thumb_img.
            CourseViewHelper.setCourseStatusIcon(binding.badgeImage, course)
            GlideImageHelper.loadUrl(context, course.thumb_img, binding.coverImage)
            CourseViewHelper.setCourseSubtitle(binding.subtitleText, course)
        }
    }
}
