/*
 * Shows posters in a RecyclerView list that is diffed with PosterDiffCallback when a new list is
 * submitted. Each row binds its poster through data binding, and a tap reports the row's current
 * adapter position to the listener set by setOnItemClickListener.
 */
package com.lanbetra.now.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lanbetra.now.R
import com.lanbetra.now.adapter.poster.PosterDiffCallback
import com.lanbetra.now.bean.PosterBean
import com.lanbetra.now.databinding.PosterItemBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class PosterSmallAdapter :
    ListAdapter<PosterBean, PosterSmallAdapter.PosterViewHolder>(PosterDiffCallback()) {
    class PosterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Bound from the row's data-binding layout; null only for a row without one, which
         * onBindViewHolder then leaves untouched.
         */
        val binding: PosterItemBinding? = DataBindingUtil.bind(itemView)
    }

    override fun onBindViewHolder(holder: PosterViewHolder, position: Int) {
        val binding: PosterItemBinding? = holder.binding
        if (binding != null) {
            // getItem reads the list currently held by the ListAdapter, so a row always shows the
            // poster at its present index.
            binding.setPoster(getItem(position))
            binding.root.setOnClickListener {
                // The listener receives only the row's current index at tap time, not the poster
                // itself.
                val currentPosition = holder.adapterPosition
                // NO_POSITION means the row is no longer in the adapter, for example while it is
                // being removed, so such a tap is ignored.
                if (currentPosition != RecyclerView.NO_POSITION) {
                    clickListener?.invoke(currentPosition)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            // Writes the poster into the views now, before the row is laid out.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PosterViewHolder {
        return PosterViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.layout_poster_small_item, parent, false
            )
        )
    }

    /**
     * Set once by setOnItemClickListener; while it is null, taps are only tracked.
     */
    private var clickListener: ((Int) -> Unit)? = null
    fun setOnItemClickListener(clickBlock: (Int) -> Unit) {
        this.clickListener = clickBlock
    }

}
