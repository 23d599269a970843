package com.lanbetra.now.adapter.home

import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanbetra.now.R
import com.lanbetra.now.bean.DiscoverCategory
import com.lanbetra.now.databinding.LayoutViewHomePracticeConvenientEntranceBinding
import com.lanbetra.now.ext.bindViewBinding

/**
 * 功能：方便入口
 */
class HomePracticeConvenientEntranceAdapter :
    BaseQuickAdapter<List<DiscoverCategory>, BaseViewHolder>(R.layout.layout_view_home_practice_convenient_entrance) {
    /**
     * The one item is the full category list for the row.
     */
    override fun convert(holder: BaseViewHolder, items: List<DiscoverCategory>) {
        val binding = holder.bindViewBinding(LayoutViewHomePracticeConvenientEntranceBinding::bind)
        // One column per category, so all entries fit on one row. An empty list still gets one
        // column, since GridLayoutManager rejects a span count of 0.
        binding.recyclerView.layoutManager = GridLayoutManager(mContext, items.size.coerceAtLeast(1))
        val adapter = HomePracticeConvenientEntranceItemRvAdapter()
        binding.recyclerView.adapter = adapter
        adapter.setNewData(items)
    }
}
