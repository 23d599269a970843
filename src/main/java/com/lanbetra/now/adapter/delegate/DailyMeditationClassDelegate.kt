/*
 * Wraps each MeditationClassTeamEntity in a full-width, content-height
 * DailyMeditationClassItemView; the view is created once per recycled holder, and rebinding only
 * swaps the entity, with no reset of the view in between.
 */
package com.lanbetra.now.adapter.delegate

import android.content.Context
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.drakeet.multitype.ViewDelegate
import com.lanbetra.now.adapter.itemview.DailyMeditationClassItemView
import com.lanbetra.now.bean.MeditationClassTeamEntity

class DailyMeditationClassDelegate: ViewDelegate<MeditationClassTeamEntity, DailyMeditationClassItemView>() {
    override fun onCreateView(context: Context): DailyMeditationClassItemView {
        return DailyMeditationClassItemView(context).apply {
            layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onBindView(view: DailyMeditationClassItemView, item: MeditationClassTeamEntity) {
        view.setDailyMeditationClassEntity(item)
    }
}
