/*
 * Declares start, end and repeat callbacks, each of which receives the Animation concerned.
 */
package com.lanbetra.now.view.breath

import android.view.animation.Animation

interface BreathCountDownAnimationListener {
    fun onAnimationStart(animation: Animation)
    fun onAnimationEnd(animation: Animation)
    fun onAnimationRepeat(animation: Animation)
}
