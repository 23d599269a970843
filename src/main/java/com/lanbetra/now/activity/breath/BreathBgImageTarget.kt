/*
 * Glide target that hands the loaded drawable to L on the given SuperTextView once loading
 * finishes; no other callback is overridden.
 */
package com.lanbetra.now.activity.breath

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.coorchice.library.SuperTextView

/**
 * 将加载到的呼吸动效设置到SuperTextView上
 */
class BreathBgImageTarget(private val stvBg: SuperTextView) :
    SimpleTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        stvBg.L(resource)
    }
}
