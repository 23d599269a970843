/*
 * Builds stage-selection rows in code for a multi-type list and gives each level category to its
 * view. Each row fills the width and wraps its content.
 */
package com.lanbetra.now.adapter.delegate

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.drakeet.multitype.ViewDelegate
import com.lanbetra.now.adapter.itemview.StageSelectionCourseItemView
import com.lanbetra.now.bean.StudyPlanCategoryEntity

class StageSelectionCourseDelegate :
    ViewDelegate<StudyPlanCategoryEntity.LevelCategoryEntity, StageSelectionCourseItemView>() {
    override fun onBindView(
        view: StageSelectionCourseItemView,
        item: StudyPlanCategoryEntity.LevelCategoryEntity
    ) {
        view.setItemData(item)
    }

    override fun onCreateView(context: Context): StageSelectionCourseItemView {
        return StageSelectionCourseItemView(context).apply {
            layoutParams = ConstraintLayout.LayoutParams(-1, -2)
        }
    }
}
