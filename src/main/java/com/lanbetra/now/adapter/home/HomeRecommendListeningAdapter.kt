/*
 * Binds courses into rows with a cover, title, up to two tags and a listen count, and opens the
 * course when a row is clicked. setClickLocation supplies the category name passed to openCourse
 * and the names used in the course-click record. It is read when the click happens, so a later
 * call also changes rows that are already bound.
 */
package com.lanbetra.now.adapter.home

import android.text.TextUtils
import android.util.Log
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanbetra.now.R
import com.lanbetra.now.adapter.CourseViewHelper
import com.lanbetra.now.analytics.BuriedPointTracker
import com.lanbetra.now.bean.BuriedPointCourseEntity
import com.lanbetra.now.bean.Course
import com.lanbetra.now.bean.CourseClickLocation
import com.lanbetra.now.databinding.LayoutViewHomeRecommendListeningBinding
import com.lanbetra.now.ext.bindViewBinding
import com.lanbetra.now.util.GlideImageHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class HomeRecommendListeningAdapter :
    BaseQuickAdapter<Course, BaseViewHolder>(R.layout.layout_view_home_recommend_listening) {

    /**
     * Null until setClickLocation is called. While it is null, openCourse gets a null category
     * name and no click record is built.
     */
    private var clickLocation: CourseClickLocation? = null

    override fun convert(holder: BaseViewHolder, item: Course) {
        val binding = holder.bindViewBinding(LayoutViewHomeRecommendListeningBinding::bind)
        GlideImageHelper.loadUrl(mContext, item.thumb_img, binding.imgCover)
        binding.tvTitle.text = item.title
        // Only the first two tags are shown. Both tag views start hidden, and empty tags keep
        // their view hidden.
        binding.tvTag1.visibility = View.GONE
        binding.tvTag2.visibility = View.GONE
        item.tag_list?.let {
            // Indexes above 1 are visited but ignored. An empty first tag leaves tvTag1 hidden
            // while a non-empty second tag still shows tvTag2.
            it.forEachIndexed { index, tag ->
                if (!TextUtils.isEmpty(tag)) {
                    if (index == 0) {
                        binding.tvTag1.visibility = View.VISIBLE
                        binding.tvTag1.text = it[0]
                    }
                    if (index == 1) {
                        binding.tvTag2.visibility = View.VISIBLE
                        binding.tvTag2.text = it[1]
                    }
                }
            }
        }
        // practice_num is the single format argument of the listening string resource.
        binding.tvListenCount.text = mContext.getString(R.string.string_listening_txt, item.practice_num)

        // The course opens first. The click is recorded only when a click location has been set.
        // Any failure is logged and caught so the Sensors click tracking below still runs.
        binding.constraintRoot.setOnClickListener {
            try {
                CourseViewHelper.openCourse(mContext, item, clickLocation?.categoryName)

                // layoutPosition is read when the click happens, so it gives the row's position at
                // that moment. parentCategoryName fills two separate fields of the record.
                clickLocation?.let { location ->
                    val buriedPointEntity = BuriedPointCourseEntity(
                        item.id, item.title, item.type, item.teacher_name, item.teacher,
                        location.parentCategoryName,
                        location.categoryName,
                        holder.layoutPosition,
                        item.isSingleCourse,
                        item.isFreeCourse,
                        location.parentCategoryName,

                        page_id = item.page_id,
                        category_id = item.category_id,
                        page_title = item.page_title,
                        category_title = item.category_title
                    )
                    BuriedPointTracker.trackCourseClick(buriedPointEntity)
                }
            } catch (e: Throwable) {
                Log.e("HomeRecommendListening", "Failed to open or track course", e)
            }
            // This runs whether or not the try block threw, because everything it throws is caught
            // above.
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * Only stores the value. Nothing is rebound, and the existing click listeners pick up the new
     * value on their next click.
     */
    fun setClickLocation(clickLocation: CourseClickLocation?) {
        this.clickLocation = clickLocation
    }
}
