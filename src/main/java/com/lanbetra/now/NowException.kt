/*
 * Wraps a cause and, when constructed, prints its stack trace and logs its message.
 */
package com.lanbetra.now

import com.lanbetra.now.util.AppLogger

class NowException(throwable: Throwable?) : Throwable(throwable) {
    init {
        throwable?.printStackTrace()
        AppLogger.logErrorWithTag("NowException", throwable?.message)
    }
}
