/*
 * Holds the row's data binding; when it is null, CourseAdapter leaves that row unbound.
 */
package com.lanbetra.now.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lanbetra.now.databinding.LayoutJoiningItemViewBinding

class CourseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val binding: LayoutJoiningItemViewBinding? = DataBindingUtil.bind(itemView)
}
