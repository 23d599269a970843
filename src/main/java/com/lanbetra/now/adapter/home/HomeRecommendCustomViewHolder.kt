/*
 * Holds the row's data binding so the adapter can reach its views without lookups.
 */
package com.lanbetra.now.adapter.home

import androidx.recyclerview.widget.RecyclerView
import com.lanbetra.now.databinding.LayoutHomeRecommendCustomBinding

class HomeRecommendCustomViewHolder(val binding: LayoutHomeRecommendCustomBinding) : RecyclerView.ViewHolder(binding.root)
