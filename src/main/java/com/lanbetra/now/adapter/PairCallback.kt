/*
 * Callback that delivers two strings together in one call to onPair.
 */
package com.lanbetra.now.adapter

interface PairCallback {

    fun onPair(first: String, second: String)
}
