/*
 * Binds premium entries as cards. The banner url is loaded as the card image, the label fills the
 * join-number text, and a click calls openCategoryItem with the row's position.
 */
package com.lanbetra.now.activity.category

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanbetra.now.R
import com.lanbetra.now.bean.CategoryNavigationItemEntity
import com.lanbetra.now.ext.openCategoryItem
import com.lanbetra.now.util.ImageLoadHelper
import com.makeramen.roundedimageview.RoundedImageView

/**
 * 精品
 */
class CategoryExcellentAdapter : BaseQuickAdapter<CategoryNavigationItemEntity, BaseViewHolder>(R.layout.layout_course_jp_item_view) {

    override fun convert(holder: BaseViewHolder, item: CategoryNavigationItemEntity?) {
        // A null item skips the bind and leaves the card unchanged.
        item ?: return
        val coverImageView = holder.getView<RoundedImageView>(R.id.course_jp_bg_img)
        val tag = holder.getView<TextView>(R.id.course_jp_join_num)
        // Uses banner, not thumb_img as the book and course adapters do.
        ImageLoadHelper.loadUrl(mContext, item.banner, coverImageView)
        tag.text = item.label
        holder.itemView.setOnClickListener {
            item.openCategoryItem(mContext, holder.layoutPosition)
        }
    }
}
