package com.lanbetra.now.adapter.delegate

import android.content.Context
import android.widget.LinearLayout
import com.drakeet.multitype.ViewDelegate
import com.lanbetra.now.adapter.itemview.SmallVideoItemView
import com.lanbetra.now.bean.SmallVideo
import com.lanbetra.now.util.DisplayUtils

class SmallVideoDelegate : ViewDelegate<SmallVideo, SmallVideoItemView>() {
    override fun onBindView(view: SmallVideoItemView, item: SmallVideo) {
        // The fixed label "搜索结果" is passed with every item, together with the row's index.
        view.bind(item, adapterItems.indexOf(item), "搜索结果") // layoutPosition has no holder yet while the row is first bound
    }

    override fun onCreateView(context: Context): SmallVideoItemView {
        return SmallVideoItemView(context, null).apply {
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, content height, 13dp side
            // margins.
            layoutParams = LinearLayout.LayoutParams(-1, -2).apply {
                setMargins(DisplayUtils.dpToPx(13f), 0, DisplayUtils.dpToPx(13f), 0)
            }
        }
    }
}
