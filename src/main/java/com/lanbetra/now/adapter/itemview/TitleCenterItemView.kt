/*
 * Horizontal, centered row that writes a TitleEntity's content into the inflated superText view.
 * setTitleCenter sets only that text, so other fields of the entity have no effect here.
 */
package com.lanbetra.now.adapter.itemview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import com.lanbetra.now.R
import com.lanbetra.now.bean.TitleEntity
import com.lanbetra.now.databinding.LayoutViewTitleCenterBinding

class TitleCenterItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    private val binding: LayoutViewTitleCenterBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.layout_view_title_center,
        this,
        true
    )

    /**
     * Orientation and gravity are set on this LinearLayoutCompat, which holds the inflated layout
     * as its child, so that child is centered in the row.
     */
    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    fun setTitleCenter(titleEntity: TitleEntity) {
        binding.superText.text = titleEntity.content
    }
}
