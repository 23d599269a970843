/*
 * Inflates the mood layout into this LinearLayout and attaches it as the view's own content,
 * whichever of the three constructors is used; it has no data binding or behaviour beyond that.
 */
package com.lanbetra.now.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.lanbetra.now.R

class HomeMoodView : LinearLayout {
    private lateinit var root: View

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initView(context)
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        initView(context)
    }

    private fun initView(context: Context) {
        // Passing this as the parent adds the inflated children directly to this view, so root is
        // this same view rather than a detached layout.
        root = LayoutInflater.from(context).inflate(R.layout.layout_home_mood_view, this)
    }

}
