/*
 * Maps AppBarLayout offset changes to Collapsed, Expanded or Idle and passes each to a subclass
 * through onStateChanged. It keeps the last state so the two end states fire only when first
 * entered, while Idle fires on every offset in between.
 */
package com.lanbetra.now.activity.category

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

abstract class AppBarStateChangeListener : AppBarLayout.OnOffsetChangedListener {

    /**
     * Starting as Idle means the first offset of 0 or of the full range always fires a callback.
     */
    private var currentState: AppBarState = Idle
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        currentState = when {
            verticalOffset == 0 -> {
                if (currentState != Collapsed)
                    onStateChanged(appBarLayout, Collapsed, verticalOffset)
                Collapsed
            }
            // With a total scroll range of 300, an offset of -300 lands here, but -299 goes to
            // Idle.
            abs(verticalOffset) >= appBarLayout.totalScrollRange -> {
                if (currentState != Expanded)
                    onStateChanged(appBarLayout, Expanded, verticalOffset)
                Expanded
            }
            else -> {
                // There is no check against the current state here, so scrolling through the
                // middle calls back on every offset change.
                onStateChanged(appBarLayout, Idle, verticalOffset)
                Idle
            }
        }
    }

    abstract fun onStateChanged(
        appBarLayout: AppBarLayout?,
        state: AppBarState,
        verticalOffset: Int
    )

}
