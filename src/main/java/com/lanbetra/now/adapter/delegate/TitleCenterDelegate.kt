/*
 * Gives each TitleEntity a full-width TitleCenterItemView with content height and no margins,
 * leaving the title's layout, and which entity fields it shows, to setTitleCenter; the delegate
 * holds no state between rows.
 */
package com.lanbetra.now.adapter.delegate

import android.content.Context
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import com.drakeet.multitype.ViewDelegate
import com.lanbetra.now.adapter.itemview.TitleCenterItemView
import com.lanbetra.now.bean.TitleEntity

class TitleCenterDelegate : ViewDelegate<TitleEntity, TitleCenterItemView>() {
    override fun onCreateView(context: Context): TitleCenterItemView {
        return TitleCenterItemView(context).apply {
            layoutParams = LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onBindView(view: TitleCenterItemView, item: TitleEntity) {
        view.setTitleCenter(item)
    }
}
