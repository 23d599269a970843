package com.lanbetra.now.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lanbetra.now.databinding.LayoutQuestionnaire1Binding

/**
 * First page of the questionnaire (layout_questionnaire_1). binding is null when the view has no
 * binding.
 */
class Page1ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val binding: LayoutQuestionnaire1Binding? = DataBindingUtil.bind(itemView)
}
