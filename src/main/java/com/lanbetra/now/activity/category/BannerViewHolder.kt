package com.lanbetra.now.activity.category

import android.view.View
import androidx.databinding.f_2
import androidx.recyclerview.widget.RecyclerView
import com.lanbetra.now.databinding.CategoryNavigationBinding

class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Nullable. onBindView skips holders where this is null.
     */
    val binding: CategoryNavigationBinding? = f_2.a<CategoryNavigationBinding>(view)
}
