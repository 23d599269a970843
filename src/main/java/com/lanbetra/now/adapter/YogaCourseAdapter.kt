/*
 * Binds course cards with a title, subtitle, cover image and status icon, and opens the course
 * detail on tap. Before opening, a tap sends a course click event built from the item plus the
 * category name and place module held by this adapter. It also calls ActionRepository.setFavorite
 * with the course id. The event reads both values at tap time, so the setters take effect even
 * after rows are bound.
 */
package com.lanbetra.now.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanbetra.now.R
import com.lanbetra.now.activity.yoga.YogaDetailActivity
import com.lanbetra.now.analytics.BuriedPointTracker
import com.lanbetra.now.bean.BuriedPointCourseEntity
import com.lanbetra.now.bean.Course
import com.lanbetra.now.manager.ActionRepository
import com.lanbetra.now.util.GlideImageHelper
import com.makeramen.roundedimageview.RoundedImageView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class YogaCourseAdapter : BaseQuickAdapter<Course, BaseViewHolder>(R.layout.layout_yoga_list_item) {

    /**
     * Both fields start as empty strings and are sent that way until their setters are called.
     */
    private var categoryName: String = ""
    private var coursePlaceModule: String = ""

    override fun convert(holder: BaseViewHolder, item: Course) {
        val yogaCourseNameTxt = holder.getView<TextView>(R.id.course_name_txt)
        val yogaCourseSubTitleTxt = holder.getView<TextView>(R.id.course_sub_title_txt)
        val yogaCourseBgImg = holder.getView<RoundedImageView>(R.id.course_bg_img)
        val yogaCourseVipImg = holder.getView<ImageView>(R.id.course_vip_tag_img)
        val yogaBottomTips = holder.getView<TextView>(R.id.bottom_tips)

        yogaCourseNameTxt.text = item.title
        yogaCourseSubTitleTxt.text = item.subtitle_new
        GlideImageHelper.loadUrl(mContext, item.body_img_new, yogaCourseBgImg)
        CourseViewHelper.setCourseStatusIcon(yogaCourseVipImg, item)

        // The tips appear only when layoutPosition equals data.size. Without a header, positions
        // run from 0 to size-1, so the tips stay hidden. With one header and 3 courses, the last
        // course sits at position 3 and shows them.
        if (holder.layoutPosition == data.size) {
            yogaBottomTips.visibility = View.VISIBLE
        } else {
            yogaBottomTips.visibility = View.GONE
        }

        // coursePlaceModule fills two separate argument slots of the event.
        holder.itemView.setOnClickListener { v ->
            BuriedPointTracker.trackCourseClick(
                BuriedPointCourseEntity(
                    item.id, item.title, item.type, item.teacher_name, item.teacher, coursePlaceModule,
                    categoryName, holder.layoutPosition, item.isSingleCourse, item.isFreeCourse, coursePlaceModule, null, null, null,
                    item.page_id, item.category_id, item.page_title, item.category_title
                )
            )
            ActionRepository.getInstance().setFavorite(item.id)
            YogaDetailActivity.start(mContext, item)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    fun setCategoryName(categoryName: String) {
        this.categoryName = categoryName
    }

    fun setCoursePlaceModule(coursePlaceModule: String) {
        this.coursePlaceModule = coursePlaceModule
    }

    fun setParentType(parentType: String) {

    }
}
