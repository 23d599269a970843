/*
 * Constraint layout that always measures itself at exactly one fifth of the screen width, whatever
 * width its parent offers.
 */
package com.lanbetra.now.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.lanbetra.now.util.DisplayUtils

 class HomeRecommendFunctionCourse : ConstraintLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var widthMeasureSpec = widthMeasureSpec
        val count = childCount
        for (i in 0 until count) {
            val child = getChildAt(i)
            // Children are first measured with the parent's original specs. super.onMeasure then
            // measures them again against the fixed width, so the final child sizes come from that
            // second pass.
            child.measure(widthMeasureSpec, heightMeasureSpec)
        }
        // Fixed width of one fifth of the screen
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(
                DisplayUtils.getScreenWidth(context) / 5,
                MeasureSpec.EXACTLY
        )
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
