/*
 * Switches SuperTextView buttons between an enabled and a disabled look. Each gradient function
 * sets the enabled state and shader direction, then passes one colour set or the other to the
 * view's colour setters, while the two text functions only swap the U colour and the text colour.
 * The aliases at the end each call one of these with enable false, so they all give the disabled
 * look.
 */
package com.lanbetra.now.ext

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import com.coorchice.library.SuperTextView
import com.lanbetra.now.R

/**
 * A disabled button is also GONE and takes no layout space, even though its grey colours are still
 * set.
 */
fun SuperTextView.applyLeftToRightGradient(enable: Boolean = false) {
    visibility = if (enable) View.VISIBLE else View.GONE
    isEnabled = enable
    P(true)
    setShaderMode(SuperTextView.ShaderMode.LEFT_TO_RIGHT)
    if (enable) {
        S(
            ContextCompat.getColor(
                context,
                R.color.color_00D4E4
            )
        )
        Q(
            ContextCompat.getColor(
                context,
                R.color.color_03ECE2
            )
        )
    } else {
        S(
            ContextCompat.getColor(
                context,
                R.color.color_D8D8D8
            )
        )
        Q(
            ContextCompat.getColor(
                context,
                R.color.color_AFAFAF
            )
        )
    }
}

/**
 * When disabled, only N, O and U receive values; whatever S and Q were given by an earlier enabled
 * call stays in place.
 */
fun SuperTextView.applyTopToBottomGradient(enable: Boolean = false) {
    visibility = if (enable) View.VISIBLE else View.GONE
    isEnabled = enable
    P(true)
    setShaderMode(SuperTextView.ShaderMode.TOP_TO_BOTTOM)
    if (enable) {
        N(
            ContextCompat.getColor(
                context,
                R.color.color_23CCDB
            )
        )
        O(
            ContextCompat.getColor(
                context,
                R.color.white
            )
        )
        U(
            ContextCompat.getColor(
                context,
                R.color.color_23CCDB
            )
        )
        S(
            ContextCompat.getColor(
                context,
                R.color.color_73DEE8
            )
        )
        Q(
            ContextCompat.getColor(
                context,
                R.color.color_23CCDB
            )
        )
    } else {
        N(Color.TRANSPARENT)
        O(-99)
        U(
            ContextCompat.getColor(
                context,
                R.color.color_96E6ED
            )
        )
    }
}


/**
 * Unlike the other two gradient functions, this one leaves visibility alone, so a disabled button
 * stays on screen in its grey colours.
 */
fun SuperTextView.applyAltLeftToRightGradient(enable: Boolean = false) {
    isEnabled = enable
    P(true)
    setShaderMode(SuperTextView.ShaderMode.LEFT_TO_RIGHT)
    if (enable) {
        S(
            ContextCompat.getColor(
                context,
                R.color.color_65ddde
            )
        )
        Q(
            ContextCompat.getColor(
                context,
                R.color.color_65c9de
            )
        )
    } else {
        S(
            ContextCompat.getColor(
                context,
                R.color.d4_color
            )
        )
        Q(
            ContextCompat.getColor(
                context,
                R.color.color_dedede
            )
        )
    }
}

/**
 * enable has no default here, so every caller must choose; each branch sets the U colour and the
 * text colour together, so the two never come from different states.
 */
fun SuperTextView.applyTextHighlight(enable: Boolean) {
    val darkThemeColor = ContextCompat.getColor(
        context,
        R.color.color_00D5E3
    )
    if (enable) {
        U(darkThemeColor)
        setTextColor(
            ContextCompat.getColor(
                context,
                R.color.white
            )
        )
    } else {
        U(
            ContextCompat.getColor(
                context,
                R.color.color_F7F8FC
            )
        )
        setTextColor(
            ContextCompat.getColor(
                context,
                R.color.color_2d3142
            )
        )
    }
}


/**
 * With the default false the view gets a white U colour and black text, which is the state
 * applyTextNormal produces.
 */
fun SuperTextView.applyTextInvert(enable: Boolean = false) {
    if (enable) {
        U(
            ContextCompat.getColor(
                context,
                R.color.color_684C27
            )
        )
        setTextColor(
            ContextCompat.getColor(
                context,
                R.color.color_white
            )
        )
    } else {
        U(
            ContextCompat.getColor(
                context,
                R.color.color_white
            )
        )
        setTextColor(
            ContextCompat.getColor(
                context,
                R.color.color_black
            )
        )
    }
}

// Initial (disabled) states under the names the questionnaire and wooden-fish screens call.
fun SuperTextView.applyDefaultGradient() = applyAltLeftToRightGradient()

/**
 * applyAltTopToBottomGradient and applyGradient do the same thing: both leave the view GONE and
 * disabled.
 */
fun SuperTextView.applyAltTopToBottomGradient() = applyTopToBottomGradient()

fun SuperTextView.applyGradient() = applyTopToBottomGradient()

/**
 * Like the two above, this hides the button, because applyLeftToRightGradient sets GONE when
 * disabled.
 */
fun SuperTextView.applyNextButtonState() = applyLeftToRightGradient()

fun SuperTextView.applyTextNormal() = applyTextInvert(false)
