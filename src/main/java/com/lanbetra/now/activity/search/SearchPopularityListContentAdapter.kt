/*
 * Binds one category card: its title, a background image loaded from item.background, and a
 * vertical nested list of its entries shown by SearchPopularityListItemContentAdapter.
 * SearchPopularityListAdapter creates one instance of this adapter per row, so each instance and
 * its lazy decoration serve only the cards of that row. Cards whose entry list is null or empty
 * get no nested adapter.
 */
package com.lanbetra.now.activity.search

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanbetra.now.R
import com.lanbetra.now.adapter.decoration.GridSpacingItemDecoration
import com.lanbetra.now.bean.CategoryNavigationEntity
import com.lanbetra.now.databinding.LayoutSearchPopularityListContentBinding
import com.lanbetra.now.ext.bindViewBinding
import com.lanbetra.now.util.DisplayUtils
import com.lanbetra.now.util.EmptyUtils
import com.lanbetra.now.util.GlideImageHelper
import kotlin.LazyThreadSafetyMode

class SearchPopularityListContentAdapter :
    BaseQuickAdapter<CategoryNavigationEntity.CategoryListEntity, BaseViewHolder>(R.layout.layout_search_popularity_list_content) {

    /**
     * All six arguments are the same 14dp value. It is built on first use and shared by every card
     * of this adapter.
     */
    private val itemDecoration by lazy(LazyThreadSafetyMode.NONE) {
        GridSpacingItemDecoration(
            DisplayUtils.dpToPx(14f),
            DisplayUtils.dpToPx(14f),
            DisplayUtils.dpToPx(14f),
            DisplayUtils.dpToPx(14f),
            DisplayUtils.dpToPx(14f),
            DisplayUtils.dpToPx(14f)
        )
    }
    override fun convert(holder: BaseViewHolder, item: CategoryNavigationEntity.CategoryListEntity) {
        holder.bindViewBinding(LayoutSearchPopularityListContentBinding::bind).apply {
            tvLabel.text = item.title
            GlideImageHelper.loadUrl(
                mContext,
                item.background,
                imgBg
            )
            // With a null or empty item list the inner recycler view's adapter is cleared, so a
            // reused holder shows no items from an earlier bind.
            if (EmptyUtils.isNotEmpty(item.listItemsEntity)) {
                // The layout manager is replaced on each bind. A prefetch count of 6 lets the
                // nested list prepare six entries when the card is prefetched.
                recyclerView.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false).apply {
                    initialPrefetchItemCount = 6
                }
                // Each card gets its own item adapter, so the ranks that adapter numbers from
                // layoutPosition start again at 1 in every card.
                val itemAdapter = SearchPopularityListItemContentAdapter()
                // Removing first means a recycled card holds this decoration once, not once per
                // bind.
                recyclerView.removeItemDecoration(itemDecoration)
                recyclerView.addItemDecoration(itemDecoration)
                recyclerView.adapter = itemAdapter
                itemAdapter.setNewData(item.listItemsEntity)
            } else {
                recyclerView.adapter = null
            }
        }


    }
}
