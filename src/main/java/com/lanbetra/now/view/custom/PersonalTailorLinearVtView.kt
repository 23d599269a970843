/*
 * A vertical, centred view that inflates a tag layout and fills its button text, button colour and
 * subtitle from XML attributes read once in init. setText later replaces only the button text.
 */
package com.lanbetra.now.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.lanbetra.now.R
import com.lanbetra.now.databinding.LayoutViewPersonalTailorTagBinding

class PersonalTailorLinearVtView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayoutCompat(context, attributeSet, defStyleAttr) {

    private var binding: LayoutViewPersonalTailorTagBinding
    private var title: String = ""
    private var subTitle: String = ""

    /**
     * This holds a colour resource id, not a colour value; it is turned into a colour with
     * ContextCompat.getColor when applied.
     */
    @ColorRes
    private var colorRes: Int = R.color.color_ff7272

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_view_personal_tailor_tag,
            this,
            true
        )
        this.orientation = VERTICAL
        this.gravity = Gravity.CENTER
        // This must run after inflation because it writes into binding.
        applyAttributes(attributeSet)
    }


    private fun applyAttributes(attributes: AttributeSet?) {
        // With no AttributeSet, as when the view is created in code, nothing is written to the
        // views, and the layout keeps whatever its XML sets.
        attributes?.let { attrs ->
            val attrArray = context.obtainStyledAttributes(attrs, R.styleable.PersonalTailorLinearVtView)
            try {
                // These are indices into R.styleable.PersonalTailorLinearVtView. A missing
                // attribute keeps the default held in the field.
                title = attrArray.getString(1) ?: title
                subTitle = attrArray.getString(0) ?: subTitle
                colorRes = attrArray.getResourceId(2, colorRes)
                binding.run {
                    button.text = title
                    button.U(ContextCompat.getColor(context, colorRes))
                    textView.text = subTitle
                }
            } catch (e: Exception) {
            } finally {
                // The attribute array is recycled even if applying the values throws, and such an
                // exception is ignored.
                attrArray.recycle()
            }
        }
    }

    fun setText(text: String) {
        binding.button.text = text
    }
}
