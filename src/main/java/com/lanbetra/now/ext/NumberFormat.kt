/*
 * Left-pads integers below 10 with a zero; padTwoDigits is only an alias.
 */
package com.lanbetra.now.ext

//为整数过小加0 10->10 5->05
fun Int.formatTime(): String = if (this < 10) "0$this" else this.toString()

fun Int.padTwoDigits(): String = formatTime()
