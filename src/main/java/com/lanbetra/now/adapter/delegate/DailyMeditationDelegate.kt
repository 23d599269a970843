/*
 * Renders each MeditationClassEntity through a full-width DailyMeditationItemView whose height
 * follows its content; the delegate keeps no state, so one instance can serve every row, and all
 * per-row data arrives through setMeditationClassEntity.
 */
package com.lanbetra.now.adapter.delegate

import android.content.Context
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.drakeet.multitype.ViewDelegate
import com.lanbetra.now.adapter.itemview.DailyMeditationItemView
import com.lanbetra.now.bean.MeditationClassEntity

class DailyMeditationDelegate: ViewDelegate<MeditationClassEntity, DailyMeditationItemView>() {
    override fun onCreateView(context: Context): DailyMeditationItemView {
        return DailyMeditationItemView(context).apply {
            layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onBindView(view: DailyMeditationItemView, item: MeditationClassEntity) {
        view.setMeditationClassEntity(item)
    }
}
