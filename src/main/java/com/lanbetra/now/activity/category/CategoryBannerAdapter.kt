/*
 * Feeds category navigation items into a banner carousel. onCreateHolder inflates the banner item
 * layout into a BannerViewHolder, and onBindView puts the item on that holder's binding and loads
 * the item's banner image.
 */
package com.lanbetra.now.activity.category

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lanbetra.now.R
import com.lanbetra.now.bean.CategoryNavigationItemEntity
import com.lanbetra.now.util.GlideImageHelper
import com.youth.banner.adapter.BannerAdapter

class CategoryBannerAdapter(data: MutableList<CategoryNavigationItemEntity>) : BannerAdapter<CategoryNavigationItemEntity, BannerViewHolder>(data) {

    override fun onBindView(holder: BannerViewHolder, data: CategoryNavigationItemEntity, position: Int, size: Int) {
        holder.binding?.let {
            it.item = data
            GlideImageHelper.loadUrl(it.root.context, data.banner, it.rivImgBg)
            // Runs the pending bindings now, so the page shows the new item at once instead of on
            // the next frame.
            it.executePendingBindings()
        }
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        // The parent is asserted non-null, and attachToRoot is false because the banner attaches
        // the view itself.
        return BannerViewHolder(LayoutInflater.from(parent!!.context).inflate(R.layout.layout_item_category_navigation_banner, parent, false))
    }
}
