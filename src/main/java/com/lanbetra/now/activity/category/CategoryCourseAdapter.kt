/*
 * Binds course entries from the category navigation into square course cards. The thumbnail url
 * goes to ImageLoadHelper, label_style goes to CourseViewHelper for the status icon, and title and
 * label fill the two text views. A click calls openCategoryItem with the row's position.
 */
package com.lanbetra.now.activity.category

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanbetra.now.R
import com.lanbetra.now.adapter.CourseViewHelper
import com.lanbetra.now.bean.CategoryNavigationItemEntity
import com.lanbetra.now.ext.openCategoryItem
import com.lanbetra.now.util.ImageLoadHelper
import com.makeramen.roundedimageview.RoundedImageView

/**
 * 课程
 */
class CategoryCourseAdapter : BaseQuickAdapter<CategoryNavigationItemEntity, BaseViewHolder>(R.layout.layout_square_course_inner_item_view) {

    override fun convert(holder: BaseViewHolder, item: CategoryNavigationItemEntity?) {
        item ?: return
        val coverImageView = holder.getView<RoundedImageView>(R.id.course_thumb_img)
        val vipStatusView = holder.getView<RoundedImageView>(R.id.course_tag_vip_img)
        val nameTextView = holder.getView<TextView>(R.id.course_name_txt)
        val countTextView = holder.getView<TextView>(R.id.course_count_txt)
        ImageLoadHelper.loadUrl(mContext, item.thumb_img, coverImageView)
        // What the status icon shows is left to CourseViewHelper, keyed on label_style.
        CourseViewHelper.setStatusIconByType(vipStatusView,item.label_style)
        nameTextView.text = item.title
        // The count text shows the entry's label as it is, with no number formatting.
        countTextView.text = item.label
        holder.itemView.setOnClickListener {
            // layoutPosition is read at click time, so it follows moves made since the bind.
            item.openCategoryItem(mContext, holder.layoutPosition)
        }
    }
}
