/*
 * Sizes each growth level card to a fixed box and hands it its LevelCardEntity; the card's size
 * does not depend on its data.
 */
package com.lanbetra.now.adapter.delegate

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.drakeet.multitype.ViewDelegate
import com.lanbetra.now.adapter.itemview.StudyPlanMyGrowthLevelItemView
import com.lanbetra.now.bean.MyGrowthLevelEntity.LevelCardEntity
import com.lanbetra.now.util.DisplayUtils

class MyGrowthLevelDelegate : ViewDelegate<LevelCardEntity, StudyPlanMyGrowthLevelItemView>(){
    override fun onCreateView(context: Context): StudyPlanMyGrowthLevelItemView {
        return StudyPlanMyGrowthLevelItemView(context).apply {
            // Width is the screen width divided by 1.2 and truncated: a 1080 px screen gives 900
            // px, five sixths of the screen. Height is fixed at 148 dp.
            layoutParams = ConstraintLayout.LayoutParams((DisplayUtils.getScreenWidth(context)/1.2).toInt(), DisplayUtils.dpToPxWithContext(context,148f))
        }
    }

    override fun onBindView(view: StudyPlanMyGrowthLevelItemView, item: LevelCardEntity) {
        view.setItemData(item)
    }
}
