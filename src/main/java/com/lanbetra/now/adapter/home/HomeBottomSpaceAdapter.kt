/*
 * Supplies a settable number of identical spacer rows from layout_home_bottom_space, with nothing
 * bound per row.
 */
package com.lanbetra.now.adapter.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanbetra.now.R

class HomeBottomSpaceAdapter : RecyclerView.Adapter<BottomSpaceViewHolder>() {

    private var itemCount = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BottomSpaceViewHolder {
        val view: View =
                LayoutInflater.from(parent.context)
                        .inflate(R.layout.layout_home_bottom_space, parent, false)
        return BottomSpaceViewHolder(view)
    }


    override fun onBindViewHolder(holder: BottomSpaceViewHolder, position: Int) {

    }

    /**
     * Replaces the count and refreshes everything. Passing 0 removes all spacer rows; passing 2
     * shows two.
     */
    fun setItemCount(itemCount: Int) {
        this.itemCount = itemCount
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return itemCount
    }

}
