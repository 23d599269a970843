/*
 * Extension functions that run property animations on a View's scale, alpha and translation, plus
 * a click guard. Most animation helpers start an AnimatorSet at once and then register it through
 * setAttachCallbacks, so re-attaching to a window restarts it from the beginning and detaching
 * cancels it. Helpers that take a callback invoke it on animation end, and bounceInAnimator uses
 * this to chain into zoomOutDownAnimator. Because Animator.cancel also delivers onAnimationEnd,
 * those callbacks also run when a detach cancels the animation. setSafeClickListener filters
 * clicks through isDoubleClick, which keeps the last accepted click time in a view tag.
 */
package com.lanbetra.now.ext

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import com.lanbetra.now.R
import com.lanbetra.now.util.DisplayUtils

fun View.pulseAnimator() {
    // Both axes go 1 to 1.1 and back to 1; the set's 1000 ms duration overrides the children's, so
    // each pulse lasts one second.
    val pulseAnimatorY = ObjectAnimator.ofFloat(this, "scaleY", 1f, 1.1f, 1f)
    val pulseAnimatorX = ObjectAnimator.ofFloat(this, "scaleX", 1f, 1.1f, 1f)
    // -1 is ValueAnimator.INFINITE, so the children never finish and the set never reaches
    // onAnimationEnd on its own.
    pulseAnimatorY.repeatCount = -1
    pulseAnimatorX.repeatCount = -1
    val pulseAnimSet = AnimatorSet().apply {
        playTogether(pulseAnimatorY, pulseAnimatorX)
        duration = 1_000L
    }
    pulseAnimSet.start()
    setAttachCallbacks({
        pulseAnimSet.start()
    }, {
        pulseAnimSet.cancel()
    })
}

/**
 * The parameter is a plain callback, not an animator; it is handed unchanged to
 * zoomOutDownAnimator when the bounce ends.
 */
fun View.bounceInAnimator(pulseAnimSet: (() -> Unit)?) {
    val alphaAnim = ObjectAnimator.ofFloat(this, "alpha", 0f, 1f, 1f, 1f)
    // Four keyframes over 2700 ms give three 900 ms steps: scale 0.3 to 1.05 by 900 ms, to 0.9 by
    // 1800 ms and to 1 at 2700 ms, while alpha reaches 1 after the first step and holds.
    val scaleX = ObjectAnimator.ofFloat(this, "scaleX", 0.3f, 1.05f, 0.9f, 1f)
    val scaleY = ObjectAnimator.ofFloat(this, "scaleY", 0.3f, 1.05f, 0.9f, 1f)
    val animSet = AnimatorSet().apply {
        playTogether(alphaAnim, scaleX, scaleY)
        duration = 2_700
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) {
            }

            override fun onAnimationEnd(animator: Animator) {
                // zoomOutDownAnimator calls setAttachCallbacks again and replaces this set's
                // registration, so after the hand-off a re-attach replays the zoom-out, not the
                // bounce.
                zoomOutDownAnimator(pulseAnimSet)
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationStart(animator: Animator) {
            }
        })
    }
    animSet.start()
    setAttachCallbacks({ animSet.start() }, { animSet.cancel() })
}


fun View.bgPulseAnimator() {
    // Runs once with no repeat, so the view stays at 1.3 scale after five seconds.
    val scaleYAnim = ObjectAnimator.ofFloat(this, "scaleY", 1f, 1.3f)
    val scaleXAnim = ObjectAnimator.ofFloat(this, "scaleX", 1f, 1.3f)
    val animSet = AnimatorSet().apply {
        playTogether(scaleYAnim, scaleXAnim)
        duration = 5_000
    }
    animSet.start()
    setAttachCallbacks({ animSet.start() }, { animSet.cancel() })
}

/**
 * Each call replaces the listener that the view's previous call added, so the listeners do not
 * pile up and a re-attach restarts only the latest animation.
 */
fun View.setAttachCallbacks(
    onViewAttached: (() -> Unit)?,
    onViewDetached: (() -> Unit)?
) {
    (getTag(R.id.attach_callbacks) as? View.OnAttachStateChangeListener)?.let { removeOnAttachStateChangeListener(it) }
    // The listener is also stored under R.id.attach_callbacks so the next call on this view can
    // find and remove it.
    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewDetachedFromWindow(v: View?) {
            onViewDetached?.invoke()
        }

        override fun onViewAttachedToWindow(v: View?) {
            onViewAttached?.invoke()
        }
    }.also { setTag(R.id.attach_callbacks, it) })
}

/**
 * A click is dropped when it comes within 300 ms of the last accepted click; dropped clicks do not
 * move that time, so clicks at 0, 200 and 350 ms run the block at 0 and 350 ms.
 */
fun View.setSafeClickListener(block: (() -> Unit)) {
    setOnClickListener {
        if (!it.isDoubleClick) {
            block()
        }
    }
}

/**
 * Without this name, Java would see two static ViewExKt.setSafeClickListener(View, Function0)
 * methods with the same signature, and the file would not compile.
 */
@JvmName("setSafeClickListenerOn")
fun setSafeClickListener(view: View, block: () -> Unit) = view.setSafeClickListener(block)

fun View.translationXAndAlphaToEnd() {
    // Integer division runs before the float conversion: a width of 401 gives 1203 / 4 = 300, and
    // a view not yet laid out has width 0 and does not move.
    val translationXAnim = ObjectAnimator.ofFloat(this, "translationX", 0f, (this.width * 3 / 4).toFloat())
    val alphaAnim = ObjectAnimator.ofFloat(this, "alpha", 1f, 0.5f)
    val animSet = AnimatorSet().apply {
        playTogether(translationXAnim, alphaAnim)
        duration = 240
    }
    animSet.start()
    setAttachCallbacks(
        { animSet.start() },
        { animSet.cancel() }
    )
}

/**
 * The listener also runs when a detach cancels the animation, because cancel ends it.
 */
fun View.animAlphaShow(lisenter: (() -> Unit)? = null, duration: Long = 1_000) {
    val alphaAnim = ObjectAnimator.ofFloat(this, "alpha", 0f, 1f)
    alphaAnim.duration = duration
    alphaAnim.addListener(object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animator: Animator) {
        }

        override fun onAnimationEnd(animator: Animator) {
            lisenter?.invoke()
        }

        override fun onAnimationCancel(animator: Animator) {

        }

        override fun onAnimationStart(animator: Animator) {
        }
    })
    alphaAnim.start()
    setAttachCallbacks({ alphaAnim.start() }, { alphaAnim.cancel() })
}

/**
 * No attach callbacks are set here, so any earlier registration on the view, such as one from
 * animAlphaShow, still restarts on re-attach.
 */
fun View.animAlphaHide(lisenter: (() -> Unit)? = null, duration: Long = 1_000) {
    val alphaAnim = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f)
    alphaAnim.duration = duration
    alphaAnim.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animator: Animator) {
            lisenter?.invoke()
        }
    })
    alphaAnim.start()
}

/**
 * Not registered for attach events and with no end callback; it runs once from zero scale.
 */
fun View.scaleInAnimator() {
    val scaleX = ObjectAnimator.ofFloat(this, "scaleX", 0f, 1f)
    val scaleY = ObjectAnimator.ofFloat(this, "scaleY", 0f, 1f)
    AnimatorSet().apply {
        playTogether(scaleX, scaleY)
        duration = 600
    }.start()
}

fun View.translationXAndAlphaToStart() {
    // Reverses translationXAndAlphaToEnd, starting at three quarters of the width and half alpha.
    val translationXAnim = ObjectAnimator.ofFloat(this, "translationX", (this.width * 3 / 4).toFloat(), 0f)
    val alphaAnim = ObjectAnimator.ofFloat(this, "alpha", 0.5f, 1f)
    val animSet = AnimatorSet().apply {
        playTogether(translationXAnim, alphaAnim)
        duration = 240
    }
    animSet.start()
    setAttachCallbacks(
        { animSet.start() },
        { animSet.cancel() }
    )
}


fun View.translationXFormEndToStartToEnd(stopCallback: (() -> Unit)?) {
    // The cast throws if the view has no ViewGroup parent. With a parent width of 1000,
    // translation runs from 200 to -200 / 5 = -40.
    val parent = (parent as ViewGroup).width
    val translationXAnim =
        ObjectAnimator.ofFloat(this, "translationX", (parent / 5).toFloat(), -(parent / 5).toFloat() / 5)
    // Six keyframes over 700 ms give five 140 ms steps, so the view is fully opaque at 140 ms and
    // fully transparent at 700 ms.
    val alphaAnim = ObjectAnimator.ofFloat(this, "alpha", 0.5f, 1f, 0.5f, 0.4f, 0.2f, 0f)
    val animSet = AnimatorSet().apply {
        playTogether(translationXAnim, alphaAnim)
        duration = 700
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) {

            }

            override fun onAnimationEnd(animator: Animator) {
                stopCallback?.invoke()
            }

            override fun onAnimationCancel(animator: Animator) {

            }

            override fun onAnimationStart(animator: Animator) {
            }
        })
    }
    animSet.start()
    setAttachCallbacks(
        { animSet.start() },
        { animSet.cancel() }
    )
}

fun View.translationXFormEndToStart() {
    // With a parent width of 1000, the view slides in from 200 to 0 over 500 ms.
    val paretn = (parent as ViewGroup).width
    val translationXAnim =
        ObjectAnimator.ofFloat(this, "translationX", (paretn / 5).toFloat(), 0f)
    val alphaAnim = ObjectAnimator.ofFloat(this, "alpha", 0.5f, 1f)
    val animSet = AnimatorSet().apply {
        playTogether(translationXAnim, alphaAnim)
        duration = 500
    }
    animSet.start()
    setAttachCallbacks(
        { animSet.start() },
        { animSet.cancel() }
    )
}

fun View.zoomOutDownAnimator(stopCallback: (() -> Unit)?) {

    // The repeated 1 keeps the view opaque for the first 700 ms, then it fades out over the
    // remaining 700 ms.
    val alphaAnim = ObjectAnimator.ofFloat(this, "alpha", 1f, 1f, 0f)
    val scaleX = ObjectAnimator.ofFloat(this, "scaleX", 1f, 0.475f, 0.1f)
    val scaleY = ObjectAnimator.ofFloat(this, "scaleY", 1f, 0.475f, 0.1f)
    // Half the screen height from DisplayUtils is truncated to an int before conversion, so the
    // view drops by that many pixels as it shrinks to 0.1 scale.
    val translationY =
        ObjectAnimator.ofFloat(this, "translationY", 0f, (DisplayUtils.getScreenHeight(context) / 2).toFloat())
    val animSet = AnimatorSet().apply {
        playTogether(alphaAnim, scaleX, scaleY, translationY)
        duration = 1400
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) {

            }

            override fun onAnimationEnd(animator: Animator) {
                stopCallback?.invoke()
            }

            override fun onAnimationCancel(animator: Animator) {

            }

            override fun onAnimationStart(animator: Animator) {
            }
        })
    }
    animSet.start()
    setAttachCallbacks(
        { animSet.start() },
        { animSet.cancel() }
    )
}


fun View.fadeInUpAnimator() {
    // Integer division: a height of 100 starts the view 25 pixels below its resting place.
    val tranY = ObjectAnimator.ofFloat(this, "translationY", (this.height / 4).toFloat(), 0f)
    val fadeIn = ObjectAnimator.ofFloat(this, "alpha", 0f, 1f)
    val animSet = AnimatorSet().apply {
        playTogether(tranY, fadeIn)
        duration = 300
    }
    animSet.start()
    setAttachCallbacks({ animSet.start() }, { animSet.cancel() })
}

fun View.fadeInUpAnimatorY(stopCallback: (() -> Unit)? = null) {
    // Starts half the view's height lower, for example 50 pixels for a height of 100, and rises
    // over one second.
    val tranY = ObjectAnimator.ofFloat(this, "translationY", (this.height / 2).toFloat(), 0f)
    val fadeIn = ObjectAnimator.ofFloat(this, "alpha", 0f, 1f)
    val animSet = AnimatorSet().apply {
        playTogether(tranY, fadeIn)
        duration = 1000
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) {
            }

            override fun onAnimationEnd(animator: Animator) {
                stopCallback?.invoke()
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationStart(animator: Animator) {
            }
        })
    }
    animSet.start()
    setAttachCallbacks({ animSet.start() }, { animSet.cancel() })
}

/**
 * Milliseconds, compared against SystemClock.elapsedRealtime values.
 */
private const val mDoubleClickTime = 300L
private fun View.setClickTime(time: Long) {
    setTag(R.id.click_trigger, time)
}

private fun View.getLastClickTime(): Long {
    // With no stored time, the value is 0, so the first click on a view is accepted.
    return getTag(R.id.click_trigger) as? Long ?: 0L
}

// A click within mDoubleClickTime ms of the last accepted one counts as a double click.
private val View.isDoubleClick: Boolean
    get() {
        val currentTime = SystemClock.elapsedRealtime()
        val lastClickTime = getLastClickTime()
        // The >= means a click exactly 300 ms after the last accepted one is accepted and becomes
        // the new reference time.
        if ((currentTime - lastClickTime) >= mDoubleClickTime) {
            setClickTime(currentTime)
            return false
        }
        return true
    }
