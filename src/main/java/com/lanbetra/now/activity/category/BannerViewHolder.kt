package com.lanbetra.now.activity.category

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lanbetra.now.databinding.CategoryNavigationBinding

class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Nullable. onBindView skips holders where this is null.
     */
    val binding: CategoryNavigationBinding? = DataBindingUtil.bind<CategoryNavigationBinding>(view)
}
