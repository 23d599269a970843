/*
 * Displays one course card in a sleep section; tapping its image records an analytics click and
 * opens the course's detail page. bind copies the course and the placement values
 * coursePlaceModule, categoryName and position into fields, then fills the title, listener count,
 * status icon, thumbnail and subtitle. The click handler later reads those same fields, so a tap
 * reports the context of the last non-null bind. A null course changes nothing, which leaves the
 * earlier content and click target in place.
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
import com.lanbetra.now.activity.product.ProductDetailActivity
import com.lanbetra.now.adapter.CourseViewHelper
import com.lanbetra.now.analytics.BuriedPointTracker
import com.lanbetra.now.bean.BuriedPointCourseEntity
import com.lanbetra.now.bean.Course
import com.lanbetra.now.databinding.LayoutSleepCourseItemViewBinding
import com.lanbetra.now.util.GlideImageHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import org.greenrobot.eventbus.EventBus

class SleepCourseItemView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    private var course:Course? = null

    private var coursePlaceModule: String = ""

    private var categoryName: String = ""

    /**
     * Stays -1 until bind supplies a real position. A tap before any bind does nothing except the
     * auto-track call, because course is still null.
     */
    private var position: Int = -1


    /**
     * Initialised at its declaration, which comes before the init block. Property initialisers and
     * init blocks run in declaration order, so the binding exists when the listener is attached.
     */
    private var binding: LayoutSleepCourseItemViewBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.layout_sleep_course_item_view, this, true
    )

    init {
        // Only the thumbnail image is clickable, not the whole card.
        binding.rvAvatarUrl.setOnClickListener { v -> onCourseClick(context, v) }
    }

    @SensorsDataInstrumented
    private fun onCourseClick(context: Context, v:View){
        course?.let {
            // coursePlaceModule fills two arguments of the event, the sixth and the eleventh.
            BuriedPointTracker.trackCourseClick(
                BuriedPointCourseEntity(
                    it.id, it.title, it.type, it.teacher_name,
                    it.teacher, coursePlaceModule, categoryName,
                    position, it.isSingleCourse, it.isFreeCourse,
                    coursePlaceModule, page_id = it.page_id,
                    category_id= it.category_id, page_title = it.page_title,
                    category_title = it.category_title
                )
            )
            ProductDetailActivity.startDetailPageWithOption(
                context,
                it.id,
                it.isSingleCourse,
                it.page_id,
                it.category_id
            )

            // This check runs after the detail page has been started. If the tap comes from
            // PlayCompleteActivity, every instance of that screen is finished and a BaseEvent with
            // code 1048677 is posted on the default EventBus.
            val currentActivity = ActivityStack.getInstance().currentActivity
            if(currentActivity is PlayCompleteActivity) {
                ActivityStack.getInstance()
                    .finishActivitiesOfClass(PlayCompleteActivity::class.java)
                EventBus.getDefault().post(BaseEvent(1048677))
            }
        }
        // Runs whether or not a course was bound.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    fun bind(course: Course?, coursePlaceModule: String, categoryName: String, position: Int) {
        course?.let {
            this.coursePlaceModule = coursePlaceModule
            this.categoryName = categoryName
            this.position = position
            this.course = course
            binding.avatarLine.text = it.title
            // listerCount is put into the count_course_listen_txt format string using the default
            // locale.
            binding.buttonAvatar.text = String.format(
                context.getString(R.string.count_course_listen_txt),
                it.listerCount
            )
            CourseViewHelper.setCourseStatusIcon(binding.rvAvatarS, it)
            GlideImageHelper.loadUrl(context, it.thumb_img, binding.rvAvatarUrl)
            CourseViewHelper.setCourseSubtitle(binding.nickText, it)
        }

    }
}
