/*
 * Inflates a data-binding layout for each DealFow.DealFowBean and hands the bean to the binding,
 * letting the layout's own expressions fill the row.
 */
package com.lanbetra.now.adapter.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.lanbetra.now.R
import com.lanbetra.now.bean.DealFow
import com.lanbetra.now.databinding.LayoutDealFlowItemBinding

class DealFlowDelegate: ItemViewBinder<DealFow.DealFowBean, DealFlowDelegate.DealFlowHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): DealFlowHolder {
        return DealFlowHolder(inflater.inflate(R.layout.layout_deal_flow_item, parent, false))
    }

    override fun onBindViewHolder(holder: DealFlowHolder, item: DealFow.DealFowBean) {
        holder.binding?.setDealFlow(item)
    }

    class DealFlowHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        /**
         * The binding is created once per holder, so each rebind only sets a new variable instead
         * of looking views up again; when bind yields null, onBindViewHolder skips the row.
         */
        val binding: LayoutDealFlowItemBinding? = DataBindingUtil.bind(itemView)
    }
}
