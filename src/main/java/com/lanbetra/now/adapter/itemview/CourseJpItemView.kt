/*
 * Shows one Course as a clickable card with a status icon, a formatted count line and a cover
 * image. Callers supply the analytics placement through setBuriedInfo and the course through
 * setCourse, in either order, before a tap. The tap sends both to BuriedPointTracker and then
 * opens ProductDetailActivity for the course.
 */
package com.lanbetra.now.adapter.itemview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.lanbetra.now.R
import com.lanbetra.now.activity.product.ProductDetailActivity
import com.lanbetra.now.adapter.CourseViewHelper
import com.lanbetra.now.analytics.BuriedPointTracker
import com.lanbetra.now.bean.BuriedPointCourseEntity
import com.lanbetra.now.bean.Course
import com.lanbetra.now.databinding.LayoutCourseJpItemViewBinding
import com.lanbetra.now.util.GlideImageHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class CourseJpItemView constructor(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private var course: Course?=null
    private val binding: LayoutCourseJpItemViewBinding
    private val context: Context
    private var placeName: String?=null
    private var placeModule: String?=null
    /**
     * Stays -1 until setBuriedInfo supplies the item's position.
     */
    private var position: Int = -1

    /**
     * Only stores values that are read at click time, so calling it after setCourse still affects
     * the next tap.
     */
    fun setBuriedInfo(categoryId: String?, placeName: String?, placeModule: String?, position: Int) {
        this.placeName=placeName
        this.placeModule=placeModule
        this.position=position
    }

    fun setCourse(course: Course?) {
        // A null course leaves the previous course and views in place.
        if (course != null) {
            this.course = course
            CourseViewHelper.setCourseStatusIcon(binding.vipImage, course)
            // The string resource receives small_num and then practiceCount as its two format
            // arguments.
            binding.titleText.setText(String.format(context.resources.getString(R.string.count_course_count_listen_txt), course.small_num, course.practiceCount))
            GlideImageHelper.loadUrl(context, course.body_img_new, binding.avatarImage)
        }
    }

    @SensorsDataInstrumented
    private fun onClick(view: View?) {
        if (course != null) {
            // Null placement strings become empty, and placeModule fills two entity fields. If
            // building the entity or tracking throws, the error is printed and the detail page is
            // not opened, but the click is still tracked below.
            try {
                val buriedPointCourseEntity = BuriedPointCourseEntity(course!!.id, course!!.title, course!!.type, course!!.teacher_name, course!!.teacher, placeModule?:"", placeName?: "", position, course!!.isSingleCourse, course!!.isFreeCourse, placeModule?:"", null, null, null,
                        course!!.page_id,course!!.category_id,course!!.page_title,course!!.category_title)
                BuriedPointTracker.trackCourseClick(buriedPointCourseEntity)
                ProductDetailActivity.startDetailPageWithOption(context, course!!.id, course!!.isSingleCourse,course!!.page_id,course!!.category_id)
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    init {
        this.context = context
        val inflater = LayoutInflater.from(getContext())
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_course_jp_item_view, this, true) as LayoutCourseJpItemViewBinding
        binding.constraintLayout.setOnClickListener { view ->
           onClick(view)
        }
    }
}
