/*
 * Shows a plain description string as a list row: onCreateView builds a MeditationDescItemView
 * with full width and side margins, and onBindView passes each string to setTvDescContent.
 */
package com.lanbetra.now.adapter.delegate

import android.content.Context
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.drakeet.multitype.ViewDelegate
import com.lanbetra.now.adapter.itemview.MeditationDescItemView
import com.lanbetra.now.util.DisplayUtils

class MeditationDescDelegate: ViewDelegate<String, MeditationDescItemView>(){
    override fun onBindView(
        view: MeditationDescItemView,
        item: String
    ) {
        view.setTvDescContent(item)
    }

    override fun onCreateView(context: Context): MeditationDescItemView {
        val meditationDescItemView = MeditationDescItemView(context)
        val layoutParams = LinearLayoutCompat.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        // Insets the row 10 dp on the left and on the right, converted to pixels by
        // DisplayUtils.dpToPx; the top and bottom margins stay 0.
        layoutParams.setMargins(DisplayUtils.dpToPx(10F),0,DisplayUtils.dpToPx(10F),0)
        meditationDescItemView.layoutParams = layoutParams
        return meditationDescItemView
    }

}
