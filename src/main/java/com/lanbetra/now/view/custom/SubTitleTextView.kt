/*
 * A text view that shows a main line and a sub line joined by a newline. It rebuilds its whole
 * text through a SimpleText builder whenever the sub text, size or color changes. The main line is
 * captured once from the XML text. The setters change only the sub text and styling.
 */
package com.lanbetra.now.view.custom

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.annotation.Dimension
import androidx.appcompat.widget.AppCompatTextView
import com.lanbetra.now.R
import com.jaychang.st.SimpleText

class SubTitleTextView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attributeSet, defStyleAttr) {

    private var mainText = ""
    private var subText = ""
    @Dimension private var textSize = 10f
    @ColorRes private var textColorRes: Int = R.color.color_ff7272

    /**
     * Kotlin runs field initializers and init blocks in source order. Because the defaults above
     * come first, the values read here are not overwritten.
     */
    init {
        readAttributes(attributeSet)
    }

    private fun updateText() {
        // The builder gets the combined string, then the sub text, the size and the color
        // resource. toInt truncates the size, so 10.7f becomes 10.
        val builder: SimpleText = SimpleText.c(mainText + "\n" + subText)
        builder.b(subText)
        builder.g(textSize.toInt())
        builder.i(textColorRes)
        text = builder
    }

    private fun readAttributes(attributeSet: AttributeSet?) {
        if(attributeSet != null) {
            val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.SubTitleTextView)
            try {
                // Styleable index 0 is the sub text, 1 the color resource and 2 the dimension,
                // which getDimension returns in pixels. A missing sub text keeps the current
                // value.
                subText = typedArray.getString(0) ?: subText
                textSize = typedArray.getDimension(2, textSize)
                textColorRes = typedArray.getResourceId(1, textColorRes)
                // The superclass constructor has already applied the XML text, so it becomes the
                // fixed main line. Without attributes, updateText does not run until one of the
                // setters is called.
                mainText = text.toString()
                updateText()
            } catch (e: Exception) {
                // Invalid attribute values are ignored and the defaults kept
            } finally {
                typedArray.recycle()
            }
        }
    }

    fun setTxt(text: String) {
        subText = text
        updateText()
    }

    fun setTxtColor(@ColorRes colorId : Int) {
        textColorRes = colorId
        updateText()
    }

    fun setTxtSize(@Dimension textSize : Float) {
        this.textSize = textSize
        updateText()
    }

}
