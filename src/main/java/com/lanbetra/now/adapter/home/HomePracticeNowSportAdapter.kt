/*
 * Binds each Course to a card that shows its thumbnail loaded through GlideImageHelper, its title,
 * and the subtitle set by CourseViewHelper. A tap opens the course under the category name given
 * to the constructor and reports the click to BuriedPointTracker.
 */
package com.lanbetra.now.adapter.home

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanbetra.now.R
import com.lanbetra.now.adapter.CourseViewHelper
import com.lanbetra.now.analytics.BuriedPointTracker
import com.lanbetra.now.bean.BuriedPointCourseEntity
import com.lanbetra.now.bean.Course
import com.lanbetra.now.databinding.LayoutViewHomePracticeNowSportBinding
import com.lanbetra.now.ext.bindViewBinding
import com.lanbetra.now.util.GlideImageHelper

class HomePracticeNowSportAdapter(private val mCategoryName: String) :
    BaseQuickAdapter<Course, BaseViewHolder>(R.layout.layout_view_home_practice_now_sport) {
    override fun convert(holder: BaseViewHolder, item: Course) {
        val mBinding = holder.bindViewBinding(LayoutViewHomePracticeNowSportBinding::bind)
        GlideImageHelper.loadUrl(
            mContext,
            item.thumb_img,
            mBinding.bgImage
        )
        mBinding.title.text = item.title
        CourseViewHelper.setCourseSubtitle(mBinding.subTitle, item)
        mBinding.root.setOnClickListener {
            CourseViewHelper.openCourse(mContext, item, mCategoryName)
            // holder.layoutPosition is read when the tap happens, so the reported position is
            // where the card sits at that moment rather than when it was bound; mCategoryName
            // fills several of the entity's fields.
            BuriedPointTracker.trackCourseClick(
                BuriedPointCourseEntity(
                    item.id, item.title, item.type,
                    item.teacher_name, item.teacher, mCategoryName, mCategoryName,
                    holder.layoutPosition,
                    item.isSingleCourse,
                    item.isFreeCourse,
                    mCategoryName,
                    page_id = item.page_id,
                    category_id = item.category_id,
                    page_title = item.page_title,
                    category_title = item.category_title
                )
            )
        }
    }

}
