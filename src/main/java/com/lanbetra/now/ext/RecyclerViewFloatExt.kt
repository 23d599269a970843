/*
 * Moves a floating view in step with a RecyclerView's scrolling, and can strip a list's item
 * animations. Scroll-state changes are pushed into an RxJava Flowable, reduced to a scrolling or
 * not-scrolling flag with repeats dropped, and each change drives one of two view animations.
 */
package com.lanbetra.now.ext

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import io.reactivex.BackpressureStrategy
import io.reactivex.Emitter
import io.reactivex.Flowable

@SuppressLint("CheckResult")
fun RecyclerView.adFloatViewAnim(view: View) {
    view.post {
        subscribeScrollState(view, this)
    }
}

private fun subscribeScrollState(
    view: View,
    recyclerView: RecyclerView
) {
    var mEmitter: Emitter<Int>? = null
    // Flowable.create runs its lambda when subscribe() is called just below, so mEmitter is set
    // before the scroll listener can emit; states 1 and 2 both map to true, so a drag that turns
    // into a settle causes no second call.
    Flowable.create<Int>({ mEmitter = it }, BackpressureStrategy.BUFFER)
        .map { it > 0 }
        .distinctUntilChanged()
        .subscribe { updateFloatView(view, it) }

    recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            mEmitter?.onNext(newState)
        }
    })
}

/**
 * The flag is true while the list is dragging or settling and false once it is idle; states 1, 2,
 * 0 thus call translationXAndAlphaToEnd once and then translationXAndAlphaToStart once.
 */
private fun updateFloatView(view: View, isIdle: Boolean) {
    if (isIdle) {
        view.translationXAndAlphaToEnd()
    } else {
        view.translationXAndAlphaToStart()
    }
}

/**
 * A null itemAnimator is skipped; a non-null one that is not a SimpleItemAnimator throws
 * ClassCastException at the cast.
 */
fun RecyclerView.disableItemAnimations() {
    val anim = itemAnimator
    anim?.apply {
        addDuration = 0
        changeDuration = 0
        moveDuration = 0
        removeDuration = 0
        (this as SimpleItemAnimator).setSupportsChangeAnimations(false)
    }
}

fun bindFloatViewAnim(recyclerView: RecyclerView, view: View) = recyclerView.adFloatViewAnim(view)

/** Called as RecyclerViewFloatExt.disableItemAnimations(rv) by Kotlin callers. */
object RecyclerViewFloatExt {
    fun disableItemAnimations(recyclerView: RecyclerView) = recyclerView.disableItemAnimations()
}
