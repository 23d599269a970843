package com.lanbetra.now.adapter.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanbetra.now.R

/**
 * Blank rows at the end of a list, so that a bottom bar does not cover the last item. Only the
 * count matters.
 */
class BottomSpaceAdapter : RecyclerView.Adapter<BottomSpaceViewHolder>() {

    private var spaceCount = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BottomSpaceViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.layout_home_bottom_space, parent, false)
    )

    override fun onBindViewHolder(holder: BottomSpaceViewHolder, position: Int) {}

    override fun getItemCount() = spaceCount

    fun setSpaceCount(count: Int) {
        spaceCount = count
        notifyDataSetChanged()
    }

    fun setCount(count: Int) = setSpaceCount(count)
}
