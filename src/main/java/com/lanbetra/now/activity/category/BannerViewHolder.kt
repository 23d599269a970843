/*
 * Wraps one banner page view together with its data binding, which callers must null-check before
 * use.
 */
package com.lanbetra.now.activity.category

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lanbetra.now.databinding.LayoutItemCategoryNavigationBannerBinding

class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val binding: LayoutItemCategoryNavigationBannerBinding? = DataBindingUtil.bind<LayoutItemCategoryNavigationBannerBinding>(view)
}
