/*
 * Listener that AvatarImageOverView notifies when a push-out animation starts and ends.
 */
package com.lanbetra.now.view.custom.avatarimageoverview

interface AnimationCallback {
    /**
     * 动画开始回调
     */
    fun onAnimationStart()

    /**
     * 动画结束回调
     */
    fun onAnimationEnd()
}
