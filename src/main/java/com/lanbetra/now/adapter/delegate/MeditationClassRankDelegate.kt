/*
 * Renders MeditationClassRankEntity.RankEntity items in a multitype list: onCreateView builds one
 * MeditationClassItemView per row, and onBindView hands each item to it through setRankData.
 */
package com.lanbetra.now.adapter.delegate

import android.content.Context
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.drakeet.multitype.ViewDelegate
import com.lanbetra.now.adapter.itemview.MeditationClassItemView
import com.lanbetra.now.bean.MeditationClassRankEntity

class MeditationClassRankDelegate:
    ViewDelegate<MeditationClassRankEntity.RankEntity,MeditationClassItemView>(){
    override fun onBindView(
        view: MeditationClassItemView,
        item: MeditationClassRankEntity.RankEntity
    ) {
        // Binding only forwards the item; all filling of the row happens inside setRankData.
        view.setRankData(item)
    }

    override fun onCreateView(context: Context): MeditationClassItemView {
        val meditationClassItemView = MeditationClassItemView(context)
        // Rows span the list width and take the height of their content.
        meditationClassItemView.layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return meditationClassItemView
    }


}
