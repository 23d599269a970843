/*
 * Pairs BINDING with code 1 and CHANGE with code 2, both read through value().
 */
package com.lanbetra.now.enums

enum class BindingType(val value: Int) {
    BINDING(1), CHANGE(2);

    fun value(): Int = value
}
