/*
 * Wraps an article row and binds it with DataBindingUtil.bind, since the adapter inflates the
 * layout with a plain LayoutInflater. A null binding makes the adapter skip the row.
 */
package com.lanbetra.now.adapter.home

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lanbetra.now.databinding.LayoutHomeRecommendArticleBBinding

class ArticleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    //这里通过findViewBinding,可以通过View对象，获取到关联它的ViewDataBinding对象，
    //再通过ViewDataBinding对象调用getter/setter，去操作绑定的数据
    val binding: LayoutHomeRecommendArticleBBinding?

    init {
        binding = DataBindingUtil.bind(itemView)
    }
}
