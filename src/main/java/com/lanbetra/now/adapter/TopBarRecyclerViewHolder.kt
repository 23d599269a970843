/*
 * Holds a top-bar row and its data binding.
 */
package com.lanbetra.now.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lanbetra.now.databinding.LayoutQuestionnaire2Binding

class TopBarRecyclerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Non-null only when the row was inflated through data binding, since getBinding looks up an
     * existing binding instead of creating one.
     */
    val binding: LayoutQuestionnaire2Binding? = DataBindingUtil.getBinding(itemView)
}
