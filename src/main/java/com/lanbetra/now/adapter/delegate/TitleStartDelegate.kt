/*
 * Gives each TitleEntity a full-width TitleStartItemView with content height and no margins; what
 * part of the entity shows, and how, is left to setTitleStart, and the delegate keeps no per-row
 * state.
 */
package com.lanbetra.now.adapter.delegate

import android.content.Context
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import com.drakeet.multitype.ViewDelegate
import com.lanbetra.now.adapter.itemview.TitleStartItemView
import com.lanbetra.now.bean.TitleEntity

class TitleStartDelegate : ViewDelegate<TitleEntity, TitleStartItemView>() {
    override fun onCreateView(context: Context): TitleStartItemView {
        return TitleStartItemView(context).apply {
            layoutParams = LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onBindView(view: TitleStartItemView, item: TitleEntity) {
        view.setTitleStart(item)
    }
}
