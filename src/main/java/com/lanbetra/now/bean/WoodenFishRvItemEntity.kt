/*
 * Holds one list row's index, text, selection and lock flags; @Parcelize generates its Parcelable
 * code.
 */
package com.lanbetra.now.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WoodenFishRvItemEntity(
    var index: Int = 0,
    var content: String = "",//内容
    var isSelected: Boolean = false,
    var isLocked: Boolean = false,
) : Parcelable
