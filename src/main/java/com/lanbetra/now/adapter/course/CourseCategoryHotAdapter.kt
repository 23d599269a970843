/*
 * Renders each Course as a hot-ranking card in a BaseQuickAdapter using
 * layout_course_category_hot_item, filling cover, title and listen count and tagging the first
 * five positions with rank images. A click first reports a BuriedPointCourseEntity to
 * BuriedPointTracker, then opens ProductDetailActivity for that course, then notifies
 * SensorsDataAutoTrackHelper. The two constructor strings label the module and category in that
 * tracking entity.
 */
package com.lanbetra.now.adapter.course

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanbetra.now.R
import com.lanbetra.now.activity.product.ProductDetailActivity
import com.lanbetra.now.analytics.BuriedPointTracker
import com.lanbetra.now.bean.BuriedPointCourseEntity
import com.lanbetra.now.bean.Course
import com.lanbetra.now.util.GlideImageHelper
import com.makeramen.roundedimageview.RoundedImageView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * 找课程——课程分类详情——单日人气榜
 */
class CourseCategoryHotAdapter(
    private val coursePlaceModule: String = "找课程",
    private val categoryName: String = "单日人气榜"
) :
    BaseQuickAdapter<Course, BaseViewHolder>(R.layout.layout_course_category_hot_item) {

    override fun convert(helper: BaseViewHolder, course: Course?) {
        // A null course leaves the recycled row showing whatever it was last bound with.
        if (course == null) {
            return
        }
        val bgImage = helper.getView<RoundedImageView>(R.id.course_bg_img)
        val ivTag = helper.getView<ImageView>(R.id.iv_tag)
        val tvListen = helper.getView<TextView>(R.id.tv_listen)
        val tvTitle = helper.getView<TextView>(R.id.tv_title)

        ivTag.visibility = View.VISIBLE
        // Positions 0 through 4 get tags 1 to 5; position 5, for example, hides the tag but keeps
        // its space, because INVISIBLE rather than GONE is used.
        when (helper.layoutPosition) {
            0 -> ivTag.setImageResource(R.mipmap.icon_hot_tag_1)
            1 -> ivTag.setImageResource(R.mipmap.icon_hot_tag_2)
            2 -> ivTag.setImageResource(R.mipmap.icon_hot_tag_3)
            3 -> ivTag.setImageResource(R.mipmap.icon_hot_tag_4)
            4 -> ivTag.setImageResource(R.mipmap.icon_hot_tag_5)
            else -> ivTag.visibility = View.INVISIBLE
        }

        GlideImageHelper.loadUrl(mContext, course.thumb_img, bgImage)
        tvTitle.text = course.title
        // listerCount is the format argument for count_course_listen_txt.
        tvListen.text = mContext.getString(R.string.count_course_listen_txt, course.listerCount)

        // helper.layoutPosition inside the listener is read at click time, so the tracked position
        // is where the row sits when tapped.
        helper.itemView.setOnClickListener { view ->
            val entity = BuriedPointCourseEntity(
                course.id, course.title,
                course.type,course.teacher_name,
                course.teacher,coursePlaceModule,
                categoryName,helper.layoutPosition,
                course.isSingleCourse,course.isFreeCourse,
                coursePlaceModule,
                page_id = course.page_id,
                category_id = course.category_id,
                page_title = course.page_title,
                category_title = course.category_title
            )
            BuriedPointTracker.trackCourseClick(entity)
            ProductDetailActivity.startDetailPageWithOption(
                this.mContext,
                course.id,
                course.isSingleCourse,
                course.page_id,
                course.category_id
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }
}
