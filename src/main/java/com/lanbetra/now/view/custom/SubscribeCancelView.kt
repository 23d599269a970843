/*
 * Renders one subscription option: a plan title, a tip button, a price line built with SimpleText,
 * and an optional label badge colored from the data. setCheck recolors the top strip, the price
 * title and the bottom text to show selection. It does not depend on setSubscribeData, so the two
 * can be called in either order.
 */
package com.lanbetra.now.view.custom

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.lanbetra.now.R
import com.lanbetra.now.bean.Subscribe
import com.lanbetra.now.databinding.LayoutSubscribeViewCancelBinding
import com.jaychang.st.SimpleText

class SubscribeCancelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding : LayoutSubscribeViewCancelBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.layout_subscribe_view_cancel, this, true)

    /**
     * When checked, the top strip and the price title both get color_timer_bg and the bottom text
     * gets color_323232. When unchecked, the strip gets color_eb and both texts go to
     * color_999999.
     */
    fun setCheck(isChecked: Boolean) {
        if (isChecked) {
            binding.stvTop.V(ContextCompat.getColor(context, R.color.color_timer_bg))
            binding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.color_timer_bg))
            binding.tvBottom.setTextColor(ContextCompat.getColor(context, R.color.color_323232))
        } else {
            binding.stvTop.V(ContextCompat.getColor(context, R.color.color_eb))
            binding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.color_999999))
            binding.tvBottom.setTextColor(ContextCompat.getColor(context, R.color.color_999999))
        }
    }

    fun setSubscribeData(subscribe: Subscribe?) {
        // A null subscribe returns at once and leaves the previous content in place.
        subscribe?: return
        binding.tvBottom.text = subscribe.title
        binding.stvBtnLeft.text = subscribe.sku_tips
        // For example, first_unit "A", display_price 9.9 and time_unit "/m" give "A￥9.9/m". The
        // builder then receives each piece in that order, with 22 passed for the price and 13 for
        // the other three.
        val string = subscribe.first_unit + "￥" + subscribe.display_price + subscribe.time_unit
        val spanText: SimpleText = SimpleText.c(string)
        spanText.b(subscribe.first_unit + "")
        spanText.g(13)
        spanText.b("￥")
        spanText.g(13)
        spanText.b(subscribe.display_price.toString())
        spanText.g(22)
        spanText.a()
        spanText.b(subscribe.time_unit + "")
        spanText.g(13)
        binding.tvTitle.text = spanText

        if (TextUtils.isEmpty(subscribe.label)) {
            // INVISIBLE rather than GONE keeps the badge's space, so views constrained to it do
            // not move.
            binding.stvBtnRight.visibility = INVISIBLE
        } else {
            binding.stvBtnRight.visibility = VISIBLE
            binding.stvBtnRight.text = subscribe.label
            try {
                // Color.parseColor throws IllegalArgumentException on a string it cannot read,
                // such as "ff7272" without the "#". The catch prints the stack trace and the badge
                // keeps its existing color.
                if (!TextUtils.isEmpty(subscribe.label_color)) {
                    binding.stvBtnRight.U(Color.parseColor(subscribe.label_color))
                }
            } catch (ignore: Throwable) {
                ignore.printStackTrace()
            }
        }
    }
}
