/*
 * Lists playback states, each mapped to a string with a "play_" prefix that value() returns.
 */
package com.lanbetra.now.enums

enum class PlayStatus(val value: String) {
    START("play_start"),
    PAUSE("play_pause"),
    STOP("play_stop"),
    ERROR("play_error"),
    COMPLETE("play_complete"),
    IDEA("play_idea");

    fun value(): String = value
}
