/*
 * Holds a RecyclerView item view with its LayoutQuestionnaire2Binding, made once at construction
 * and typed nullable, so callers must check it.
 */
package com.lanbetra.now.adapter

import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.lanbetra.now.databinding.LayoutQuestionnaire2Binding

class SecondaryBindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val binding: LayoutQuestionnaire2Binding? = DataBindingUtil.bind(itemView) as LayoutQuestionnaire2Binding?
}
