/*
 * Holds event name strings for entering subscription from the home, user and course entries.
 */
package com.lanbetra.now.enums

enum class ClickSubscribe(val value: String) {
    SUBSCRIBE_HOME("ClickHomeEnterSubscribe"),
    SUBSCRIBE_USER("ClickUserEnterSubscribe"),
    SUBSCRIBE_COURSE("ClickCourseEnterSubscribe");

    fun value(): String = value
}
