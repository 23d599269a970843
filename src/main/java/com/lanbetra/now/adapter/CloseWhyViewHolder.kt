/*
 * Holds an exit-reason row and the binding already attached to it.
 */
package com.lanbetra.now.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lanbetra.now.databinding.LayoutCloseWhyProblemBinding

class CloseWhyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * getBinding only looks up an existing binding, so this is non-null because CloseWhyAdapter
     * inflates rows through DataBindingUtil.inflate.
     */
    val binding: LayoutCloseWhyProblemBinding? = DataBindingUtil.getBinding(itemView)
}
