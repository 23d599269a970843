package com.lanbetra.now.adapter.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanbetra.now.R

/**
 * A horizontal list with a bar under it that moves as the list scrolls.
 */
class HomeFunctionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val recyclerView: RecyclerView = itemView.findViewById(R.id.recycler_view)
    val parallaxView: View = itemView.findViewById(R.id.parallax_view)
    val indicator: View = itemView.findViewById(R.id.indicator)
}
