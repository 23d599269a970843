package com.lanbetra.now.util

import android.content.Context

/**
 * The device's advertising id (OAID). No OAID provider is linked into this build, so the
 * callback is never called.
 */
object OaidHelper {
    fun fetchOaid(context: Context, callback: (String) -> Unit) {
    }
}
