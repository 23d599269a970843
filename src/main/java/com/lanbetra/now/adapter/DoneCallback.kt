/*
 * No-argument callback a caller invokes to signal that work has finished.
 */
package com.lanbetra.now.adapter

interface DoneCallback {
    fun onDone()
}
