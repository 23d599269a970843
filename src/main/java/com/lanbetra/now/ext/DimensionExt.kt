package com.lanbetra.now.ext

import android.content.res.Resources

/**
 * The value is truncated to Int first, so 1.9 counts as 1; e.g. 10 at density 2.75 gives 27. Uses
 * system, not activity, density.
 */
fun Number.toPx() = (this.toInt() * Resources.getSystem().displayMetrics.density).toInt()

fun Number.dp2px() = toPx()

/** Called as DimensionExt.toPx(n) by Kotlin callers. */
object DimensionExt {
    fun toPx(value: Number) = value.toPx()
}
