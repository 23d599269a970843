/*
 * Holds a poster row view with its LayoutPosterBigItemBinding, made once at construction and typed
 * nullable, so PosterAdapter checks it before binding.
 */
package com.lanbetra.now.adapter

import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.lanbetra.now.databinding.LayoutPosterBigItemBinding

class PosterBigViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val binding: LayoutPosterBigItemBinding? = DataBindingUtil.bind(itemView) as LayoutPosterBigItemBinding?
}
