/*
 * Image view that reads a resource id from its styled XML attributes while it is being
 * constructed, then passes that id to Glide to decode and show as an animated GIF.
 */
package com.lanbetra.now.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.lanbetra.now.R

 class GlideImageView : AppCompatImageView {
    private var gifResId = 0
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        loadGif(context, attrs)
    }

    private fun loadGif(context: Context, attributeSet: AttributeSet?) {
        val a = context.obtainStyledAttributes(attributeSet, R.styleable.GlideImageView)
        try {
            // Reads index 0 of the styleable array. If the attribute is absent, the id stays 0 and
            // is still handed to Glide.
            gifResId = a.getResourceId(0, 0)
        } finally {
            a.recycle()
        }
        Glide.with(context).asGif().load(gifResId).into(this)
    }
}
