/*
 * Shows each MeditationClassJoinEntity in a DailyMeditationClassJoinItemView sized to the list
 * width and its own content height. A recycled view is bound again with a different entity and
 * nothing else is reset here, so all row state flows through setMeditationClassJoinEntity.
 */
package com.lanbetra.now.adapter.delegate

import android.content.Context
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.drakeet.multitype.ViewDelegate
import com.lanbetra.now.adapter.itemview.DailyMeditationClassJoinItemView
import com.lanbetra.now.bean.MeditationClassJoinEntity

class DailyMeditationClassJoinDelegate: ViewDelegate<MeditationClassJoinEntity, DailyMeditationClassJoinItemView>() {
    override fun onCreateView(context: Context): DailyMeditationClassJoinItemView {
        return DailyMeditationClassJoinItemView(context).apply {
            layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onBindView(view: DailyMeditationClassJoinItemView, item: MeditationClassJoinEntity) {
        view.setMeditationClassJoinEntity(item)
    }
}
