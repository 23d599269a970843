/*
 * Binds recommended course cards to a cover image and a count line. On tap, it sends a click
 * record to BuriedPointTracker and then opens ProductDetailActivity for that course.
 */
package com.lanbetra.now.adapter.home

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanbetra.now.R
import com.lanbetra.now.activity.product.ProductDetailActivity
import com.lanbetra.now.analytics.BuriedPointTracker
import com.lanbetra.now.bean.BuriedPointCourseEntity
import com.lanbetra.now.bean.Course
import com.lanbetra.now.databinding.LayoutViewHomePracticeExcellentBinding
import com.lanbetra.now.ext.bindViewBinding
import com.lanbetra.now.util.GlideImageHelper

/**
 * mCategoryName comes from the owner and fills the place module, category and referrer entrance
 * fields of every click record.
 */
class HomePracticeExcellentAdapter(private val mCategoryName: String) : BaseQuickAdapter<Course, BaseViewHolder>(R.layout.layout_view_home_practice_excellent) {
    
    override fun convert(holder: BaseViewHolder, item: Course) {
        var binding = holder.bindViewBinding(LayoutViewHomePracticeExcellentBinding::bind)
        GlideImageHelper.loadUrl(mContext, item.body_img_new, binding.imageBg)
        // The string resource is formatted with small_num first and practiceCount second, so its
        // placeholders must follow that order.
        binding.contentText.text = String.format(mContext.resources.getString(R.string.count_course_count_listen_txt), item.small_num, item.practiceCount)
        binding.root.setOnClickListener {
            // The record is built on each tap, so holder.layoutPosition gives the row's position
            // at tap time. Tracking runs before navigation, and both use the same id,
            // single-course flag, page_id and category_id.
            BuriedPointTracker.trackCourseClick(
                BuriedPointCourseEntity(
                    course_id=item.id,
                    course_name=item.title,
                    course_type=item.type,
                    teacher_name=item.teacher_name,
                    teacher_id=item.teacher,
                    course_place_module=mCategoryName,
                    course_category=mCategoryName,
                        course_category_index=holder.layoutPosition,
                    is_single_course=item.isSingleCourse,
                    course_is_free=item.isFreeCourse,
                    referrer_entrance_type=mCategoryName,
                        page_id=item.page_id,
                        category_id=item.category_id,
                        page_title=item.page_title,
                        category_title=item.category_title
                ))
            ProductDetailActivity.startDetailPageWithOption(mContext, item.id, item.isSingleCourse, item.page_id, item.category_id)
        }
    }
}
