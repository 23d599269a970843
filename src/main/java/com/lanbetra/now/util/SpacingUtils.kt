/*
 * Turns dp margins into pixels and builds a GridSpacingItemDecoration. The object exposes the same
 * function with the same defaults.
 */
package com.lanbetra.now.util

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.lanbetra.now.adapter.decoration.GridSpacingItemDecoration

/**
 * Item spacing in dp: [spacing] between items and rows, the others at the list's edges.
 */
fun createSpacingDecoration(
    context: Context,
    spacing: Float = 0f,
    left: Float = 0f,
    top: Float = 0f,
    right: Float = 0f,
    bottom: Float = 0f
): RecyclerView.ItemDecoration {
    val density = context.resources.displayMetrics.density
    // Rounds half up, e.g. 3 dp at density 2.75 is 8.25 + 0.5, which truncates to 8 px.
    fun px(dp: Float) = (dp * density + 0.5f).toInt()
    return GridSpacingItemDecoration(px(spacing), px(spacing), px(left), px(top), px(right), px(bottom))
}

object SpacingUtils {
    /**
     * The fully qualified call reaches the top-level function. Unqualified, the name would resolve
     * to this member and recurse.
     */
    fun createSpacingDecoration(
        context: Context, spacing: Float = 0f, left: Float = 0f, top: Float = 0f, right: Float = 0f, bottom: Float = 0f
    ) = com.lanbetra.now.util.createSpacingDecoration(context, spacing, left, top, right, bottom)
}
