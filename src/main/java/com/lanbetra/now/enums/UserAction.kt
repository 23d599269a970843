/*
 * Maps three user actions to lowercase strings, which value() returns.
 */
package com.lanbetra.now.enums

enum class UserAction(val value: String) {
    StartPlay("playing"),
    Practice("practice"),
    Diary("diary");

    fun value(): String = value
}
