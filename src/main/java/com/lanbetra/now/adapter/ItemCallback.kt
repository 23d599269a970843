/*
 * Generic callback that hands a single result of type T to its implementer.
 */
package com.lanbetra.now.adapter

interface ItemCallback<T> {
    fun onResult(result: T)
}
