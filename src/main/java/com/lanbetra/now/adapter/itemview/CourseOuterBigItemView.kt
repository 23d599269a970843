/*
 * Shows one Course as a large card with title, status icon, thumbnail and subtitle, and remembers
 * the course and its placement data from bindCourse for the tap handler. A tap on container
 * records a course click with BuriedPointTracker and opens ProductDetailActivity. When the current
 * activity is PlayCompleteActivity, the tap also finishes every instance of it and posts an event
 * on the default EventBus. A tap before a successful bindCourse only reports the view click to
 * Sensors.
 */
package com.lanbetra.now.adapter.itemview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.lanbetra.commlibrary.base.BaseEvent
import com.lanbetra.now.R
import com.lanbetra.now.activity.playcomplete.PlayCompleteActivity
import com.lanbetra.now.activity.product.ProductDetailActivity
import com.lanbetra.now.adapter.CourseViewHelper
import com.lanbetra.now.analytics.BuriedPointTracker
import com.lanbetra.now.ActivityStack
import com.lanbetra.now.bean.BuriedPointCourseEntity
import com.lanbetra.now.bean.Course
import com.lanbetra.now.databinding.LayoutCourseOuterBigViewBinding
import com.lanbetra.now.util.GlideImageHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import org.greenrobot.eventbus.EventBus

class CourseOuterBigItemView constructor(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    private val binding: LayoutCourseOuterBigViewBinding
    private var course: Course? = null
    private var coursePlaceModule:String = ""
    private var categoryName: String = ""
    private var position: Int = -1
    /**
     * Placement arguments default to empty strings and -1, and they are stored only together with
     * a non-null course. Passing null keeps the previous course, placement and views.
     */
    fun bindCourse(course: Course?, coursePlaceModule: String="",
                           categoryName: String="",
                           position: Int=-1) {
        if (course != null) {
            this.coursePlaceModule = coursePlaceModule
            this.categoryName=categoryName
            this.position=position
            this.course = course
            binding.timeText.text=course.title
            // coverImage is hidden on every bind, so this card never shows it.
            binding.coverImage.visibility=View.GONE
            CourseViewHelper.setCourseStatusIcon(binding.statusIcon, course)
            GlideImageHelper.loadUrl(context, course.thumb_img, binding.avatar)
            CourseViewHelper.setCourseSubtitle(binding.titleText, course)
        }
    }

    /**
     * onClick takes the view instance explicitly because it lives in the companion object, and it
     * reads the course and placement from that instance at tap time.
     */
    companion object {
        @SensorsDataInstrumented
        private fun onClick(courseBigItemView: CourseOuterBigItemView, context: Context, view: View?) {
            if (courseBigItemView.course != null) {
                // coursePlaceModule is passed into two entity fields, while page and category data
                // come from the course itself.
                BuriedPointTracker.trackCourseClick(BuriedPointCourseEntity(courseBigItemView.course!!.id,
                        courseBigItemView.course!!.title, courseBigItemView.course!!.type, courseBigItemView.course!!.teacher_name, courseBigItemView.course!!.teacher,
                        courseBigItemView.coursePlaceModule, courseBigItemView.categoryName, courseBigItemView.position, courseBigItemView.course!!.isSingleCourse, courseBigItemView.course!!.isFreeCourse
                        , courseBigItemView.coursePlaceModule, null, null, null,
                        courseBigItemView.course!!.page_id,courseBigItemView.course!!.category_id,courseBigItemView.course!!.page_title,courseBigItemView.course!!.category_title))
                ProductDetailActivity.startDetailPageWithOption(context, courseBigItemView.course!!.id, courseBigItemView.course!!.isSingleCourse,courseBigItemView.course!!.page_id,courseBigItemView.course!!.category_id)
                //如果当前activity是 PlayCompleteActivity
                if (ActivityStack.getInstance().getCurrentActivity() is PlayCompleteActivity) {
                    // Runs after the detail page has been requested. It finishes every
                    // PlayCompleteActivity instance, then posts the BaseEvent code on the default
                    // EventBus to any subscribers.
                    ActivityStack.getInstance().finishActivitiesOfClass(PlayCompleteActivity::class.java)
                    EventBus.getDefault().post(BaseEvent(1048677))
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    init {
        val inflater = LayoutInflater.from(getContext())
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_course_outer_big_view, this, true) as LayoutCourseOuterBigViewBinding
        binding.container.setOnClickListener { onClick(this, context, it) }
    }

}
