/*
 * A standalone course card showing the cover, title, up to two tags and a listen count, which
 * records the click and opens the course when tapped. bindCourse must run before a click can do
 * more than the Sensors tracking call. It stores the course along with the module name, category
 * name and position used for the click record, then fills the views. The listener set in init
 * reads those fields at click time.
 */
package com.lanbetra.now.adapter.home

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.lanbetra.now.R
import com.lanbetra.now.adapter.CourseViewHelper
import com.lanbetra.now.analytics.BuriedPointTracker
import com.lanbetra.now.bean.BuriedPointCourseEntity
import com.lanbetra.now.bean.Course
import com.lanbetra.now.databinding.LayoutViewHomeRecommendListeningRvItemBinding
import com.lanbetra.now.util.GlideImageHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class HomeRecommendListeningItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Inflated with attachToRoot set to true, so the layout's views become children of this view.
     */
    private val binding: LayoutViewHomeRecommendListeningRvItemBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.layout_view_home_recommend_listening_rv_item,
        this, true
    )

    private var coursePlaceModule: String = ""
    private var categoryName: String = ""
    /**
     * Stays -1 until bindCourse supplies the caller's position.
     */
    private var position: Int = -1
    private var course: Course? = null

    init {
        setOnClickListener { trackClick(context, it) }
    }

    @SensorsDataInstrumented
    private fun trackClick(context: Context, v: View) {
        // The click is recorded before the course opens. coursePlaceModule fills both record
        // fields that the listening adapter fills with the parent category name, and openCourse is
        // always given an empty category name here.
        course?.let { course ->
            val buriedPointEntity = BuriedPointCourseEntity(
                course.id, course.title, course.type, course.teacher_name,
                course.teacher,
                coursePlaceModule,
                categoryName,
                position,
                course.isSingleCourse,
                course.isFreeCourse,
                coursePlaceModule,
                page_id = course.page_id,
                category_id = course.category_id,
                page_title = course.page_title,
                category_title = course.category_title
            )

            BuriedPointTracker.trackCourseClick(buriedPointEntity)
            CourseViewHelper.openCourse(context, course, "")
        }
        // Reached even when no course has been bound yet.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    fun bindCourse(item: Course, coursePlaceModule: String, categoryName: String, position: Int) {

        this.coursePlaceModule = coursePlaceModule
        this.categoryName = categoryName
        this.position = position
        this.course = item

        GlideImageHelper.loadUrl(context, item.thumb_img, binding.imgCover)
        binding.tvEnd.text = item.title
        // The first tag fills stvRight and the second fills stvLeft. Empty or missing tags leave
        // their view hidden.
        binding.stvRight.visibility = View.GONE
        binding.stvLeft.visibility = View.GONE
        item.tag_list?.let {
            // Only indexes 0 and 1 are used, so any further tags are ignored.
            it.forEachIndexed { index, tag ->
                if (!TextUtils.isEmpty(tag)) {
                    if (index == 0) {
                        binding.stvRight.visibility = View.VISIBLE
                        binding.stvRight.text = it[0]
                    }
                    if (index == 1) {
                        binding.stvLeft.visibility = View.VISIBLE
                        binding.stvLeft.text = it[1]
                    }
                }
            }
        }
        binding.tvStart.text = context.getString(R.string.string_listening_txt, item.practice_num)
        // Applies pending binding changes right away instead of at the next frame.
        binding.executePendingBindings()
    }
}
