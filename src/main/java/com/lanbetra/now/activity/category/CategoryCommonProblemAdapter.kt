/*
 * Lists common problem tags as text rows. Each bind puts the tag's title into a SuperTextView and
 * sets a click that calls openCategoryTagItem with the row's position.
 */
package com.lanbetra.now.activity.category

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.lanbetra.now.R
import com.lanbetra.now.bean.CategoryNavigationTagItemEntity
import com.lanbetra.now.ext.openCategoryTagItem

/**
 * 常见问题\想要帮助的地方
 */
class CategoryCommonProblemAdapter : BaseQuickAdapter<CategoryNavigationTagItemEntity, BaseViewHolder>(R.layout.layout_item_category_common_problem) {

    override fun convert(holder: BaseViewHolder, item: CategoryNavigationTagItemEntity?) {
        // A null item skips the bind, so the row keeps its old text.
        item ?: return
        val stvContent = holder.getView<SuperTextView>(R.id.stvContent)
        stvContent.text = item.title
        holder.itemView.setOnClickListener {
            item.openCategoryTagItem(mContext, holder.layoutPosition)
        }
    }
}
