/*
 * Shows one growth-level card by inflating its data-binding layout into this ConstraintLayout and
 * handing it a LevelCardEntity through setItemData. All mapping from fields to views lives in the
 * layout's binding expressions.
 */
package com.lanbetra.now.adapter.itemview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.lanbetra.now.R
import com.lanbetra.now.bean.MyGrowthLevelEntity
import com.lanbetra.now.databinding.LayoutViewStudyPlanMyGrowthLevelBinding

class StudyPlanMyGrowthLevelItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding: LayoutViewStudyPlanMyGrowthLevelBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.layout_view_study_plan_my_growth_level,
        this,
        true
    )

    fun setItemData(item: MyGrowthLevelEntity.LevelCardEntity) {
        binding.setLevelCard(item)
        // Applies the new card immediately instead of on the next frame, so a reused view never
        // briefly shows the previous level.
        binding.executePendingBindings()
    }
}
