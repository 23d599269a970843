/*
 * Binds one ranked entry inside a category card. The holder's position gives the rank shown in
 * stvSerialNumber, and the rank picks which pair of colors goes to that view. The entry also gets
 * a thumbnail from thumb_img, a status icon chosen from label_style, title and label text, and a
 * click that opens it. The rank comes from the holder, not the data, so it always counts from the
 * top of the card's own list.
 */
package com.lanbetra.now.activity.search

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanbetra.now.R
import com.lanbetra.now.adapter.CourseViewHelper
import com.lanbetra.now.bean.CategoryNavigationItemEntity
import com.lanbetra.now.databinding.LayoutItemSearchPopularityListContentBinding
import com.lanbetra.now.ext.bindViewBinding
import com.lanbetra.now.ext.openCategoryItem
import com.lanbetra.now.util.GlideImageHelper

class SearchPopularityListItemContentAdapter :
    BaseQuickAdapter<CategoryNavigationItemEntity, BaseViewHolder>(R.layout.layout_item_search_popularity_list_content) {
    override fun convert(holder: BaseViewHolder, item: CategoryNavigationItemEntity) {
        holder.bindViewBinding(LayoutItemSearchPopularityListContentBinding::bind).apply {
            // layoutPosition is zero-based, so position 0 shows 1 and position 3 shows 4, which
            // falls to the else branch.
            val num = holder.layoutPosition + 1
            stvSerialNumber.text = num.toString()
            //配置背景颜色
            when (num) {
                // Ranks 1 and 2 pass exactly the same pair of colors, so the first two entries
                // look alike.
                1 -> {
                    stvSerialNumber.S(
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_EC753F
                        )
                    )
                    stvSerialNumber.Q(
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_E84B28
                        )
                    )
                }
                2 -> {
                    stvSerialNumber.S(
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_EC753F
                        )
                    )
                    stvSerialNumber.Q(
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_E84B28
                        )
                    )
                }
                // Rank 3 alone gets its own pair, different from both the top two and the later
                // ranks.
                3 -> {
                    stvSerialNumber.S(
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_F9D858
                        )
                    )
                    stvSerialNumber.Q(
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_F0B144
                        )
                    )
                }
                else -> {
                    // Every rank from 4 upward lands here, and the same color goes to both calls.
                    // For example, rank 7 looks the same as rank 4.
                    stvSerialNumber.S(
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_CBA48B
                        )
                    )
                    stvSerialNumber.Q(
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_CBA48B
                        )
                    )
                }
            }

            GlideImageHelper.loadUrl(
                mContext,
                item.thumb_img,
                rivImg
            )
            CourseViewHelper.setStatusIconByType(imgLabel, item.label_style)
            tvTitle.text = item.title
            tvSubTitle.text = item.label
            // The position is read when the click happens, not when the entry is bound, so
            // openCategoryItem gets the holder's place at that moment along with the item.
            root.setOnClickListener {
                item.openCategoryItem(mContext, holder.layoutPosition)
            }
        }
    }
}
