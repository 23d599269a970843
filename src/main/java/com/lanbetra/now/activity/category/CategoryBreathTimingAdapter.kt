/*
 * Shows breath timing tags from the category navigation as image-only rows. Each bind hands the
 * tag's icon url to ImageLoadHelper for the rounded image and sets a click that calls
 * openCategoryTagItem with the row's position.
 */
package com.lanbetra.now.activity.category

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanbetra.now.R
import com.lanbetra.now.bean.CategoryNavigationTagItemEntity
import com.lanbetra.now.ext.openCategoryTagItem
import com.lanbetra.now.util.ImageLoadHelper
import com.makeramen.roundedimageview.RoundedImageView

class CategoryBreathTimingAdapter : BaseQuickAdapter<CategoryNavigationTagItemEntity, BaseViewHolder>(R.layout.layout_item_category_breath_timing) {

    override fun convert(holder: BaseViewHolder, item: CategoryNavigationTagItemEntity?) {
        // A null item skips the bind and leaves the row as it was.
        item ?: return
        val img = holder.getView<RoundedImageView>(R.id.rivImg)
        ImageLoadHelper.loadUrl(mContext, item.icon, img)
        holder.itemView.setOnClickListener {
            item.openCategoryTagItem(mContext, holder.layoutPosition)
        }
    }
}
