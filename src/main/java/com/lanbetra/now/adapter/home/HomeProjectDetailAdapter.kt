/*
 * Binds each Course to a card with an image, a title and a count line. A tap opens
 * ProductDetailActivity with the course's id, isSingleCourse, page_id and category_id. For a null
 * item the views are left untouched and no click listener is set.
 */
package com.lanbetra.now.adapter.home

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanbetra.now.R
import com.lanbetra.now.activity.product.ProductDetailActivity
import com.lanbetra.now.bean.Course
import com.lanbetra.now.util.GlideImageHelper
import com.makeramen.roundedimageview.RoundedImageView

class HomeProjectDetailAdapter :BaseQuickAdapter<Course, BaseViewHolder>(R.layout.layout_home_project_detail){
    override fun convert(helper: BaseViewHolder, item: Course?) {
        val img = helper.getView<RoundedImageView>(R.id.course_bg_img)
        val title = helper.getView<TextView>(R.id.tv_title)
        val read = helper.getView<TextView>(R.id.tv_read_number)

        item?.let {
            GlideImageHelper.loadUrl(mContext, it.thumb_img, img)
            title.text = it.title
            // When small_num > 0, the resource format gets small_num and practiceCount. Otherwise
            // only practiceCount is shown, with a fixed suffix: small_num 0 and practiceCount 12
            // give "12人练习".
            read.text = if(it.small_num>0) String.format(mContext.getString(R.string.count_course_count_listen_txt),it.small_num, it.practiceCount) else it.practiceCount.toString()+"人练习"

            // The clicked view is ignored, and it refers to the Course from let, captured when
            // this row was bound.
            helper.itemView.setOnClickListener { _ ->
                ProductDetailActivity.startDetailPageWithOption(
                    mContext,
                    it.id,
                    it.isSingleCourse,
                    it.page_id,
                    it.category_id
                )
            }
        }
    }

}
