/*
 * Builds TrainingItemView rows inset 13 dp on each side and binds each TrainingCamp together with
 * its index in the adapter list and the constructor's page string, which is the same for every
 * row.
 */
package com.lanbetra.now.adapter.delegate

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import com.drakeet.multitype.ViewDelegate
import com.lanbetra.now.adapter.itemview.TrainingItemView
import com.lanbetra.now.bean.TrainingCamp
import com.lanbetra.now.util.DisplayUtils

class TrainingCampDelegate(private var page: String): ViewDelegate<TrainingCamp, TrainingItemView>() {
    override fun onCreateView(context: Context): TrainingItemView {
        return TrainingItemView(context, null).apply {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).also {
                it.setMargins(DisplayUtils.dpToPx(13f),0,DisplayUtils.dpToPx(13f),0)
            }
        }
    }

    override fun onBindView(view: TrainingItemView, item: TrainingCamp) {
        // indexOf matches by equality, so equal camps share the first one's index, and an item
        // missing from the list gets -1.
        view.bindCamp(item, adapterItems.indexOf(item), page) // layoutPosition has no holder yet while the row is first bound
    }
}
