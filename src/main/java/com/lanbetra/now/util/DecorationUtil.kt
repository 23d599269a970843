/*
 * Passes the spacing and the four edge values unchanged to createSpacingDecoration.
 */
package com.lanbetra.now.util

import android.content.Context

object DecorationUtil {
    fun createItemDecoration(context: Context, spacing: Float, left: Float, top: Float, right: Float, bottom: Float) =
        createSpacingDecoration(context, spacing, left, top, right, bottom)
}
