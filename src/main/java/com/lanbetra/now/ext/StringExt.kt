package com.lanbetra.now.ext

fun String.removeWhitespace(): String {
    // Removes every whitespace character anywhere, including tabs and line breaks, not only at the
    // ends.
    return Regex("\\s").replace(this, "")
}

/** Called as StringExt.removeWhitespace(s) by Kotlin callers. */
object StringExt {
    fun removeWhitespace(text: String) = text.removeWhitespace()
}
