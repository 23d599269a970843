/*
 * Holds a header row and its data binding.
 */
package com.lanbetra.now.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lanbetra.now.databinding.LayoutQuestionnaire1Binding

class RecyclerHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(
    itemView
) {
    /**
     * getBinding only finds a binding already attached to the view, so this stays null unless the
     * row was inflated through data binding.
     */
    val binding: LayoutQuestionnaire1Binding? = DataBindingUtil.getBinding(itemView)
}
