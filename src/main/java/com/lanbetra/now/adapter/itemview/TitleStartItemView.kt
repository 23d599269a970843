/*
 * Horizontal title row that writes a TitleEntity's content into actionText. Unlike the centered
 * and two-text rows, it sets no gravity and no background, so the layout defaults apply.
 */
package com.lanbetra.now.adapter.itemview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import com.lanbetra.now.R
import com.lanbetra.now.bean.TitleEntity
import com.lanbetra.now.databinding.LayoutViewTitleStartBinding

class TitleStartItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    private val binding: LayoutViewTitleStartBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.layout_view_title_start,
        this,
        true
    )

    init {
        orientation = HORIZONTAL
    }

    /**
     * Only the text changes here, so rebinding with another entity replaces the text and leaves
     * all other view state as the layout set it.
     */
    fun setTitleStart(titleEntity: TitleEntity) {
        binding.actionText.text = titleEntity.content
    }
}
