/*
 * Lists FAQ entries in layout_qa_item rows numbered from 1. Expand and collapse are delegated to
 * the shared expand listener that each FaqViewHolder fetches.
 */
package com.lanbetra.now.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanbetra.now.R
import com.lanbetra.now.bean.FAQTableDetailBean

class FaqAdapter(val data: List<FAQTableDetailBean>): RecyclerView.Adapter<FaqViewHolder>() {

    private fun toggleExpand(holder: FaqViewHolder, position: Int) {
        // Does nothing when the holder has no listener.
        holder.callback?.onItemClick(holder)
    }

    override fun onBindViewHolder(
        holder: FaqViewHolder,
        position: Int
    ) {
        holder.binding?.run {
            setDetail(data[position])
            // The displayed index is one-based, so position 0 shows 1.
            setIndex(position + 1)
            holder.callback?.apply {
                // Tells the listener which position this recycled holder now shows.
                onBind(holder, position)
            }
            // Both the icon and the subtitle toggle the same row.
            icon.setOnClickListener {
                toggleExpand(holder,position)
            }
            subtitle.setOnClickListener {
                toggleExpand(holder,position)
            }
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ):FaqViewHolder {
        val holder = FaqViewHolder(LayoutInflater.from(parent.context).inflate(
            R.layout.layout_qa_item,parent,false
        ))
        return holder
    }

    override fun getItemCount(): Int = data.size
}
