/*
 * Places each TitleEntity in a TitleHorizontalItemView with uneven margins and lets
 * setHorizontalTitle fill it.
 */
package com.lanbetra.now.adapter.delegate

import android.content.Context
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import com.drakeet.multitype.ViewDelegate
import com.lanbetra.now.adapter.itemview.TitleHorizontalItemView
import com.lanbetra.now.bean.TitleEntity
import com.lanbetra.now.util.DisplayUtils

class TitleHorizontalDelegate : ViewDelegate<TitleEntity, TitleHorizontalItemView>() {
    override fun onCreateView(context: Context): TitleHorizontalItemView {
        return TitleHorizontalItemView(context).apply {
            layoutParams = LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).also {
                // Margins are 4 dp left and 10 dp top, right and bottom: the row is 14 dp narrower
                // than the list, and since list margins add rather than overlap, two such rows sit
                // 20 dp apart.
                it.setMargins(DisplayUtils.dpToPx(4f),DisplayUtils.dpToPx(10f),DisplayUtils.dpToPx(10f),DisplayUtils.dpToPx(10f))
            }
        }
    }

    override fun onBindView(view: TitleHorizontalItemView, item: TitleEntity) {
        view.setHorizontalTitle(item)
    }
}
