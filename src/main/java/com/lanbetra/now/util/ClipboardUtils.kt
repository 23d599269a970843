/*
 * Puts plain text on the system clipboard through the application context. Null text is stored as
 * an empty string, and the clip has no label.
 */
package com.lanbetra.now.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.lanbetra.now.MyApplication

object ClipboardUtils {
    fun copyToClipboard(text: String?) {
        val manager = MyApplication.getContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        manager.setPrimaryClip(ClipData.newPlainText(null, text ?: ""))
    }
}
