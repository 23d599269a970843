package com.lanbetra.now.adapter.diff

import androidx.recyclerview.widget.DiffUtil

import com.lanbetra.now.bean.PosterBean

class PosterDiffCallback : DiffUtil.ItemCallback<PosterBean>() {
    /**
     * Items match when their ids are equal. Contents match when the posters are equal.
     */
    override fun areItemsTheSame(oldItem: PosterBean, newItem: PosterBean): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: PosterBean, newItem: PosterBean): Boolean {
        return oldItem == newItem
    }

}
