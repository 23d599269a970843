/*
 * Builds an inset MeditationClassContentItemView for a MeditationClassTeamEntity, the same entity
 * type DailyMeditationClassDelegate takes, and binds it through a setter of the same name,
 * setDailyMeditationClassEntity.
 */
package com.lanbetra.now.adapter.delegate

import android.content.Context
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.drakeet.multitype.ViewDelegate
import com.lanbetra.now.adapter.itemview.MeditationClassContentItemView
import com.lanbetra.now.bean.MeditationClassTeamEntity
import com.lanbetra.now.util.DisplayUtils

class MeditationClassContentDelegate: ViewDelegate<MeditationClassTeamEntity, MeditationClassContentItemView>() {

    override fun onCreateView(context: Context): MeditationClassContentItemView {
        return MeditationClassContentItemView(context).apply {
            layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).also {
                // 10 dp on each side makes the row 20 dp narrower than the list, while its height
                // still follows its content.
                it.setMargins(DisplayUtils.dpToPx(10f),0,DisplayUtils.dpToPx(10f),0)
            }
        }
    }

    override fun onBindView(view: MeditationClassContentItemView, item: MeditationClassTeamEntity) {
        view.setDailyMeditationClassEntity(item)
    }
}
