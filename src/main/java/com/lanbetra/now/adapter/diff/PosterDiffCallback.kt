package com.lanbetra.now.adapter.diff

import androidx.recyclerview.widget.DiffUtil

import com.lanbetra.now.bean.PosterBean

class PosterDiffCallback : DiffUtil.ItemCallback<PosterBean>() {
    /**
     * Items match only when they are the same object. Contents match when their ids are equal.
     */
    override fun areItemsTheSame(oldItem: PosterBean, newItem: PosterBean): Boolean {
        return oldItem === newItem
    }

    override fun areContentsTheSame(oldItem: PosterBean, newItem: PosterBean): Boolean {
        return oldItem.id == newItem.id
    }

}
