/*
 * Callback contract that reports a sound-bite id together with its remote path.
 */
package com.lanbetra.now.activity.monitor

interface UploadCallback {
    fun onUploaded(soundbiteId: Int, remotePath: String)
}
