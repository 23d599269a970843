/*
 * Holds the binding for a function row. findBinding returns the binding already attached when the
 * adapter inflated through DataBindingUtil, or null, in which case the adapter leaves the row
 * unbound.
 */
package com.lanbetra.now.adapter.home

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lanbetra.now.databinding.LayoutHomeRecommendFunctionItemBBinding

class HomeCategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    //这里通过findViewBinding,可以通过View对象，获取到关联它的ViewDataBinding对象，
    //再通过ViewDataBinding对象调用getter/setter，去操作绑定的数据
    val binding: LayoutHomeRecommendFunctionItemBBinding?

    init {
        binding = DataBindingUtil.findBinding(itemView)
    }
}
