/*
 * Binds book entries from the category navigation into book rows. Each bind fills the cover,
 * title, subtitle and label, shows a shortened count and sets a click that calls openCategoryItem.
 */
package com.lanbetra.now.activity.category

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.lanbetra.now.R
import com.lanbetra.now.bean.CategoryNavigationItemEntity
import com.lanbetra.now.ext.openCategoryItem
import com.lanbetra.now.util.ImageLoadHelper
import com.makeramen.roundedimageview.RoundedImageView
import java.text.DecimalFormat

/**
 * 书籍
 */
class CategoryBookAdapter : BaseQuickAdapter<CategoryNavigationItemEntity, BaseViewHolder>(R.layout.item_book_layout) {

    override fun convert(holder: BaseViewHolder, item: CategoryNavigationItemEntity?) {
        // A null item skips the bind, so the row keeps what it last showed.
        item ?: return
        val cover = holder.getView<RoundedImageView>(R.id.item_book_img)
        val title = holder.getView<TextView>(R.id.item_book_title_txt)
        val abTitle = holder.getView<TextView>(R.id.item_book_sub_title_txt)
        val author = holder.getView<TextView>(R.id.item_book_author_tv)
        val count = holder.getView<TextView>(R.id.item_book_count_tv)
        // Hidden on every bind, so no row of this adapter shows the small count badge.
        holder.getView<SuperTextView>(R.id.item_book_small_count_txt).visibility = View.GONE
        ImageLoadHelper.loadUrl(mContext, item.thumb_img, cover)
        title.text = item.title
        abTitle.text = item.subtitle
        author.text = item.label
        // duration_title must hold an integer for toInt to parse. Empty text gives a blank count.
        count.text = if (!TextUtils.isEmpty(item.duration_title)) formatCount(item.duration_title.toInt()) else ""
        holder.itemView.setOnClickListener {
            // layoutPosition is read when the click happens, so it follows later moves of the row.
            item.openCategoryItem(mContext, holder.layoutPosition)
        }
    }

    fun formatCount(count: Int): String {
        var result = "$count"
            // Values of 10000 and up are shown in units of 万 with one decimal. For example, 15000
            // becomes 1.5, shown as "1.5万". A value of 9999 stays "9999".
            if (count >= 10000) {
            val num = count / 10000.0
            result = "${DecimalFormat(".0").format(num)}万"
        }
        return result
    }
}
