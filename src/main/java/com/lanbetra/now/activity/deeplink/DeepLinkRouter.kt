/*
 * Keeps one pending link URI in process-wide state and logs a URI's scheme, host, path segments
 * and query.
 */
package com.lanbetra.now.activity.deeplink

import android.net.Uri
import android.util.Log

object DeepLinkRouter {
    /**
     * Holds one value at most: each setPendingUri call replaces it, and null clears it.
     */
    private var pendingUri: Uri? = null

    @JvmStatic
    fun setPendingUri(uri: Uri?) {
        pendingUri = uri
        uri?.let { logUri(it) }
    }

    @JvmStatic
    fun logUri(uri: Uri) {
        val scheme = uri.scheme
        val host = uri.host
        val params = uri.pathSegments
        val query = uri.query

        Log.e("yunyang", "scheme = $scheme")
        Log.e("yunyang", "host = $host")
        Log.e("yunyang", "params = $params  params = $params")
        Log.e("yunyang", "query = $query")

    }
}
