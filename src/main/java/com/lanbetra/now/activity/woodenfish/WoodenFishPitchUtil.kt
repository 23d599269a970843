/*
 * Maps a level from 1 to 10 to a pitch scale of level × 0.5, so level 4 gives 2.0; any other
 * level, including 0 or 11, falls back to 0.5.
 */
package com.lanbetra.now.activity.woodenfish

fun getPitchScale(level: Int): Float = when (level) {
    1 -> 0.5f
    2 -> 1.0f
    3 -> 1.5f
    4 -> 2.0f
    5 -> 2.5f
    6 -> 3.0f
    7 -> 3.5f
    8 -> 4.0f
    9 -> 4.5f
    10 -> 5.0f
    else -> 0.5f
}
