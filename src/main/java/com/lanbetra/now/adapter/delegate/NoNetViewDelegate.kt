/*
 * Shows a no-network placeholder row inflated from layout_common_item_not_net_view and runs the
 * action given to the constructor when the user taps it. The NoNetViewEntity item carries nothing
 * that the binder reads; it only selects this binder in the list.
 */
package com.lanbetra.now.adapter.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.lanbetra.now.R
import com.lanbetra.now.bean.NoNetViewEntity

class NoNetViewDelegate(private val action: () -> Unit) :
    ItemViewBinder<NoNetViewEntity, NoNetViewDelegate.NoNetViewHolder>() {
    class NoNetViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Looked up once per holder, so binding does not search the view tree again.
         */
        val notNetView: LinearLayoutCompat = itemView.findViewById(R.id.not_net_view)
    }

    override fun onBindViewHolder(holder: NoNetViewHolder, item: NoNetViewEntity) {
        // Set on every bind, so the new listener replaces any earlier one on a recycled holder and
        // each tap runs the action once.
        holder.notNetView.setOnClickListener {
            action.invoke()
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): NoNetViewHolder {
        return NoNetViewHolder(
            inflater.inflate(
                R.layout.layout_common_item_not_net_view,
                parent,
                false
            )
        )
    }

}
