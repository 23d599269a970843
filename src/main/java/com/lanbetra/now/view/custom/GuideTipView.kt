package com.lanbetra.now.view.custom

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A one-time guide tip: shows its text for a given time, then runs the callback that hides it.
 */
class GuideTipView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attributeSet, defStyleAttr) {

    fun showTips(duration: Long, tips: String, onEnd: () -> Unit) {
        text = tips
        postDelayed({ onEnd() }, duration)
    }
}
