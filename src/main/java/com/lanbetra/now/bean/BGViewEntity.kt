/*
 * Holds a float span and a color resource id, defaulting to white.
 */
package com.lanbetra.now.bean

import androidx.annotation.ColorRes
import com.lanbetra.now.R

data class BGViewEntity(
    var span: Float = 10f,
    @ColorRes var color: Int = R.color.white
)
