/*
 * Shows one entry of a meditation class ranking on a white background, with all content set by
 * data binding from a MeditationClassRankEntity.RankEntity.
 */
package com.lanbetra.now.adapter.itemview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.lanbetra.now.R
import com.lanbetra.now.bean.MeditationClassRankEntity
import com.lanbetra.now.databinding.LayoutViewMeditationClassBinding

class MeditationClassItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    private val binding: LayoutViewMeditationClassBinding

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_view_meditation_class, this, true)
        setBackgroundColor(ContextCompat.getColor(context, R.color.white))
    }

    fun setRankData(rankEntity: MeditationClassRankEntity.RankEntity) {
        // Binds the entry and runs the pending bindings at once, so the row shows the new values
        // without waiting for the next frame.
        binding.setRankEntity(rankEntity)
        binding.executePendingBindings()
    }

}
