/*
 * Declares a callback interface with a single no-argument run method and no return value.
 */
package com.lanbetra.now.activity.woodenfish

interface TimbreCallback {
    fun run()
}
