/*
 * DiffUtil callback for poster lists: items match by id, and a matched item is rebound only when
 * equals reports a change.
 */
package com.lanbetra.now.adapter.poster

import androidx.recyclerview.widget.DiffUtil
import com.lanbetra.now.bean.PosterBean

internal class PosterDiffCallback : DiffUtil.ItemCallback<PosterBean>() {

    override fun areItemsTheSame(
        oldItem: PosterBean, newItem: PosterBean
    ): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: PosterBean, newItem: PosterBean
    ): Boolean {
        return oldItem == newItem
    }
}
