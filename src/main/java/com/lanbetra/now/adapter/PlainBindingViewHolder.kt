/*
 * Holds a RecyclerView item view with its LayoutQuestionnaire1Binding, made once at construction
 * and typed nullable, so callers must check it.
 */
package com.lanbetra.now.adapter

import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.lanbetra.now.databinding.LayoutQuestionnaire1Binding

class PlainBindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val binding: LayoutQuestionnaire1Binding? = DataBindingUtil.bind(itemView) as LayoutQuestionnaire1Binding?
}
