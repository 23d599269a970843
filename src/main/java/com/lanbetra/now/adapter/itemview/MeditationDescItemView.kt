/*
 * Vertical card that inflates the meditation class description layout into itself and shows a
 * caller-supplied string in its text view, on a white rounded-corner background.
 */
package com.lanbetra.now.adapter.itemview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.lanbetra.now.R
import com.lanbetra.now.databinding.LayoutViewMeditationClassDescBinding

class MeditationDescItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
):LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * The inflated layout is attached to this view, so its children become direct children of this
     * LinearLayoutCompat.
     */
    private val binding: LayoutViewMeditationClassDescBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_view_meditation_class_desc,this,true)

    init {
        orientation = VERTICAL
        background = ContextCompat.getDrawable(context,R.drawable.shape_common_white_round_10)
    }

    fun setTvDescContent(content:String){
        binding.text.text =content
    }

}
