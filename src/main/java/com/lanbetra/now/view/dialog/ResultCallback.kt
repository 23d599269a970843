/*
 * Callback that receives one nullable string result.
 */
package com.lanbetra.now.view.dialog

interface ResultCallback {
    fun onResult(result: String?)
}
