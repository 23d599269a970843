/*
 * Wraps a live row view and exposes its LiveItemBinding, typed as nullable so the adapter skips
 * binding when the binding is absent.
 */
package com.lanbetra.now.adapter.home

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lanbetra.now.databinding.LiveItemBinding

class HomeRecommendLivingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val binding = DataBindingUtil.bind(itemView) as LiveItemBinding?
}
