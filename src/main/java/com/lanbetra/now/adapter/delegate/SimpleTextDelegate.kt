/*
 * Shows a plain String as one styled text row of fixed 40 dp height, inset 20 dp from each side;
 * binding only replaces the text.
 */
package com.lanbetra.now.adapter.delegate

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.drakeet.multitype.ViewDelegate
import com.lanbetra.now.R
import com.lanbetra.now.util.DisplayUtils

class SimpleTextDelegate : ViewDelegate<String, TextView>() {
    override fun onCreateView(context: Context): TextView {
        return TextView(context).apply {
            setTextAppearance(R.style.Widget_App_Text_Black_MediumContent)
            layoutParams = LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(40f)).also {
                // Inside also the params are it, so this gravity is the TextView's own, centring
                // the text vertically within the 40 dp row.
                gravity = Gravity.CENTER_VERTICAL
                it.setMargins(DisplayUtils.dpToPx(20f),0,DisplayUtils.dpToPx(20f),0)
            }
        }
    }

    override fun onBindView(view: TextView, item: String) {
        view.text = item
    }
}
