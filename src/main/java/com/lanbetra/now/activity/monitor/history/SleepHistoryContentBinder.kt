/*
 * Supplies the list row for AllSleepHistoryEntity.ListEntity items in a MultiType adapter:
 * onCreateView builds an AllSleepHistoryContentItemView and onBindView passes it the item through
 * setItemData.
 */
package com.lanbetra.now.activity.monitor.history

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.drakeet.multitype.ViewDelegate
import com.lanbetra.now.bean.AllSleepHistoryEntity

class SleepHistoryContentBinder : ViewDelegate<AllSleepHistoryEntity.ListEntity,AllSleepHistoryContentItemView>() {

    override fun onBindView(
        view: AllSleepHistoryContentItemView,
        item: AllSleepHistoryEntity.ListEntity
    ) {
        view.setItemData(item)
    }

    override fun onCreateView(context: Context): AllSleepHistoryContentItemView {
        val view = AllSleepHistoryContentItemView(context)
        // Full width and content height, so each row spans the list and grows with its own data.
        view.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        return view
    }
}
