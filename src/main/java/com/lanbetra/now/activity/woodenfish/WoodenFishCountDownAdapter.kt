/*
 * Binds a list of text options as a single-choice row. Each cell shows its content and passes its
 * selected state to applyTextInvert. A click marks only the tapped item as selected, redraws the
 * list, and then reports the tapped position to the optional callback.
 */
package com.lanbetra.now.activity.woodenfish

import android.annotation.SuppressLint

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanbetra.now.R
import com.lanbetra.now.bean.WoodenFishRvItemEntity
import com.lanbetra.now.databinding.LayoutViewWoodenFishCountDownBinding
import com.lanbetra.now.ext.applyTextInvert
import com.lanbetra.now.ext.bindViewBinding
import com.lanbetra.now.ext.setSafeClickListener

class WoodenFishCountDownAdapter(private val clickListener: ((position: Int) -> Unit)? = null) :
    BaseQuickAdapter<WoodenFishRvItemEntity, BaseViewHolder>(R.layout.layout_view_wooden_fish_count_down) {
    @SuppressLint("NotifyDataSetChanged")
    override fun convert(holder: BaseViewHolder, item: WoodenFishRvItemEntity) {
        val binding = holder.bindViewBinding(LayoutViewWoodenFishCountDownBinding::bind)
        binding.stvContent.applyTextInvert(item.isSelected)
        binding.stvContent.text = item.content
        binding.root.setSafeClickListener {
            data.forEach {
                // Selection compares item.index with the adapter position, so each index must
                // equal its list position for the right item to be selected.
                it.isSelected = it.index == holder.layoutPosition
                notifyDataSetChanged()
            }
            clickListener?.invoke(holder.layoutPosition)
        }
    }
}
