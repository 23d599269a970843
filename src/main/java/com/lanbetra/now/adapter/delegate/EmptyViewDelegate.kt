/*
 * Places a static placeholder layout in the list for an EmptyViewEntity; the row reads nothing
 * from the entity, so a recycled holder is shown as it is.
 */
package com.lanbetra.now.adapter.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.lanbetra.now.R
import com.lanbetra.now.bean.EmptyViewEntity

class EmptyViewDelegate : ItemViewBinder<EmptyViewEntity, EmptyViewDelegate.EmptyViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): EmptyViewHolder {
        // With attachToRoot false the list attaches the row itself, while passing parent still
        // lets the layout root's own params apply.
        return EmptyViewHolder(inflater.inflate(R.layout.layout_common_item_empty_view, parent, false))
    }

    override fun onBindViewHolder(holder: EmptyViewHolder, item: EmptyViewEntity) {
        //Do nothings
    }

    class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
