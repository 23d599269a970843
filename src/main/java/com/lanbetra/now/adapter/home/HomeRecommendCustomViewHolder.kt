package com.lanbetra.now.adapter.home

import androidx.recyclerview.widget.RecyclerView
import com.lanbetra.now.databinding.BaseAvatarTextBinding

/**
 * Exposes the binding so the adapter can fill the avatar, title and subtitle views directly.
 */
class HomeRecommendCustomViewHolder(val binding: BaseAvatarTextBinding) : RecyclerView.ViewHolder(binding.root)
