/*
 * Displays one nature-sound course as an image with a title and an optional badge. Tapping the
 * image records an analytics click and opens NaturePlayActivity with that course. bind stores the
 * course and its placement values in fields that the click handler reads later; a null course
 * leaves the view and those fields unchanged.
 */
package com.lanbetra.now.adapter.itemview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.lanbetra.now.R
import com.lanbetra.now.activity.play.NaturePlayActivity
import com.lanbetra.now.analytics.BuriedPointTracker
import com.lanbetra.now.bean.BuriedPointCourseEntity
import com.lanbetra.now.bean.Course
import com.lanbetra.now.databinding.LayoutSleepNatureItemViewBinding
import com.lanbetra.now.manager.UserManager
import com.lanbetra.now.util.GlideImageHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class SleepNatureItemView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    private var course:Course? = null

    private var coursePlaceModule: String = ""

    private var categoryName: String = ""

    private var position: Int = -1

    /**
     * Declared with its initialiser before the init block, so the image view already exists when
     * the listener is attached.
     */
    private var binding: LayoutSleepNatureItemViewBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.layout_sleep_nature_item_view, this, true
    )

    init {
        binding.avatarImage.setOnClickListener { v -> onCourseClick(context, v) }
    }

    @SensorsDataInstrumented
    private fun onCourseClick(context: Context, v:View){
        course?.let {
            // The event is built the same way as in SleepCourseItemView, with coursePlaceModule
            // passed twice.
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
            NaturePlayActivity.startWithCourse(context, it)
        }
        // Called even when no course has been bound.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    fun bind(course: Course?, coursePlaceModule: String, categoryName: String, position: Int) {
        course?.let {
            this.course = it
            this.coursePlaceModule = coursePlaceModule
            this.categoryName = categoryName
            this.position = position
            GlideImageHelper.loadUrl(context, it.thumb_img, binding.avatarImage)
            binding.nameText.text = it.title
            // The badge shows only when a VIP course is seen by a non-VIP user. A VIP course with
            // a VIP user gives GONE; a VIP course with a non-VIP user gives VISIBLE.
            binding.badgeImage.visibility = if(this.course?.isVip!! && !UserManager.getInstance().isVip()) View.VISIBLE else View.GONE
        }
    }
}
