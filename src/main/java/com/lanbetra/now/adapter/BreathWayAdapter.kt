/*
 * Shows a list of BreathWay entries as single-select title chips. Each row's background follows
 * its isSelect flag. Tapping a row clears the flag on every entry in the caller's list, sets it on
 * the tapped one and redraws. The adapter changes the list it was given, so callers read the
 * selection back from that same list.
 */
package com.lanbetra.now.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanbetra.now.R
import com.lanbetra.now.bean.BreathWay

class BreathWayAdapter(val data: MutableList<BreathWay>) :
    RecyclerView.Adapter<BreathWayHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BreathWayHolder {
        val holder: View =
            LayoutInflater.from(parent.context).inflate(R.layout.layout_breath_way, parent, false)
        return BreathWayHolder(holder)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: BreathWayHolder, position: Int) {
        holder.tvTitle.setText(data[position].title)
        if (data[position].isSelect) {
            holder.tvTitle.setBackgroundResource(R.drawable.breath_way_select_bg)
        } else {
            holder.tvTitle.setBackgroundResource(R.drawable.breath_way_normal_bg)
        }
        holder.itemView.setOnClickListener {
            for (item in data) {
                item.isSelect = false
            }
            data[position].isSelect = true
            // A full refresh is used because the row that was selected before, anywhere in the
            // list, must also repaint its background.
            notifyDataSetChanged()
        }
    }
}
