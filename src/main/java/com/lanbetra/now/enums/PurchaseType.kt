/*
 * Lists purchase kinds, each carrying a Chinese-language label string that value() returns.
 */
package com.lanbetra.now.enums

enum class PurchaseType(val value: String) {
    JOINMEDITATION("约定冥想"),
    OTHER("活动"),
    COIN("Now贝"),
    COURSE("课程"),
    SUBSCRIBE("订阅");

    fun value(): String = value
}
