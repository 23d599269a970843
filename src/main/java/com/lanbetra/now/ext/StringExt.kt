package com.lanbetra.now.ext

fun String.removeWhitespace(): String {
    // Removes every whitespace character anywhere, including tabs and line breaks, not only at the
    // ends.
    return Regex("\\s").replace(this, "")
}
