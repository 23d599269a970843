/*
 * Lists the user's study-plan courses, showing each one's title and thumbnail. A tap first sends a
 * course-click analytics event built from the item's page and category fields. It then asks the
 * CourseManager singleton to play that course from the item's section.
 */
package com.lanbetra.now.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanbetra.now.R
import com.lanbetra.now.analytics.BuriedPointTracker
import com.lanbetra.now.bean.BuriedPointCourseEntity
import com.lanbetra.now.bean.CollectTrackBean
import com.lanbetra.now.manager.CourseManager
import com.lanbetra.now.util.GlideImageHelper

class StudyPlanCourseAdapter : BaseQuickAdapter<CollectTrackBean, BaseViewHolder>(R.layout.layout_study_ccourse_item) {


    override fun convert(helper: BaseViewHolder, item: CollectTrackBean?) {
        // A null item leaves the recycled row untouched, with no new text, image or listener.
        item?.let { courseDetail ->
            val courseTitle = helper.getView<TextView>(R.id.course_title_txt)
            courseTitle.text = courseDetail.title
            val coursePic = helper.getView<ImageView>(R.id.course_img)
            GlideImageHelper.loadUrl(mContext, courseDetail.thumb_img, coursePic)

            // The listener captures this bind's courseDetail. It reads layoutPosition when the tap
            // happens, so the reported course_category_index matches the row's current place.
            helper.itemView.setOnClickListener {
                //埋点
                val buriedPointCourse = BuriedPointCourseEntity(courseDetail.course_id,
                    courseDetail.title,
                    page_id = courseDetail.page_id,
                    category_id = courseDetail.category_id,
                    page_title = courseDetail.page_title,
                    category_title = courseDetail.category_title,
                    course_place_module = mContext.getString(R.string.string_my_page_txt),
                    course_category_index = helper.layoutPosition,
                    referrer_entrance_type = mContext.getString(R.string.string_my_page_txt)
                )
                // The event is built and sent before playback is requested. Both
                // course_place_module and referrer_entrance_type use the same "my page" string
                // resource.
                BuriedPointTracker.trackCourseClick(buriedPointCourse)
                // Playback is keyed by course_id and section_id, together with the same page and
                // category ids used in the event.
                CourseManager.getInstance()
                    .playCourse(
                        courseDetail.course_id, courseDetail.section_id,
                        courseDetail.page_id, courseDetail.category_id
                    )

            }
        }

    }
}
