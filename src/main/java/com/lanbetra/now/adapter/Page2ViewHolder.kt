package com.lanbetra.now.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lanbetra.now.databinding.LayoutQuestionnaire2Binding

/**
 * Second page of the questionnaire (layout_questionnaire_2). binding is null when the view has no
 * binding.
 */
class Page2ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val binding: LayoutQuestionnaire2Binding? = DataBindingUtil.bind(itemView)
}
