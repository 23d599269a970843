/*
 * No-argument callback a caller invokes to signal that an action happened.
 */
package com.lanbetra.now.adapter

interface ActionCallback {
    fun onAction()
}
