/*
 * Horizontal title row on a white background that shows two texts from one TitleEntity, with
 * content in actionButton and contentEnd in titleView.
 */
package com.lanbetra.now.adapter.itemview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.lanbetra.now.R
import com.lanbetra.now.bean.TitleEntity
import com.lanbetra.now.databinding.LayoutViewHorizontalTitleBinding

class TitleHorizontalItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    private val binding: LayoutViewHorizontalTitleBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.layout_view_horizontal_title,
        this,
        true
    )

    init {
        orientation = HORIZONTAL
        // The color comes from a resource and is applied to this root view, so it fills the whole
        // row behind the inflated children.
        setBackgroundColor(ContextCompat.getColor(context, R.color.white))
    }

    fun setHorizontalTitle(titleEntity: TitleEntity) {
        // The mapping crosses the view names: content, not contentEnd, fills actionButton.
        binding.actionButton.text = titleEntity.content
        binding.titleView.text = titleEntity.contentEnd
    }
}
