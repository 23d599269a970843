/*
 * Builds daily-task rows in code for a multi-type list and gives each daily task entity to its
 * view. Each row fills the width and wraps its content.
 */
package com.lanbetra.now.adapter.delegate

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.drakeet.multitype.ViewDelegate
import com.lanbetra.now.adapter.itemview.StudyPlanDailyTaskItemView
import com.lanbetra.now.bean.MyGrowthLevelEntity

class StudyPlanDailyTaskDelegate :
    ViewDelegate<MyGrowthLevelEntity.DailyTaskEntity, StudyPlanDailyTaskItemView>() {

    override fun onBindView(
        view: StudyPlanDailyTaskItemView,
        item: MyGrowthLevelEntity.DailyTaskEntity
    ) {
        view.setItemData(item)
    }

    override fun onCreateView(context: Context): StudyPlanDailyTaskItemView {
        return StudyPlanDailyTaskItemView(context).apply {
            layoutParams = ConstraintLayout.LayoutParams(-1, -2)
        }
    }

}
