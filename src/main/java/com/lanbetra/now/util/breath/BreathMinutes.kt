package com.lanbetra.now.util.breath

/** Practice lengths offered on the breathing timer wheel, in minutes: "1" to "60". */
fun breathMinutes(): List<String> = (1..60).map { it.toString() }
