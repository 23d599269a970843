/*
 * Declares a single ad category constant, ALTER, which carries the string "alert".
 */
package com.lanbetra.now.enums

enum class AdCategoryType(val value:String) {
    ALTER("alert");

    fun value(): String = value
}
