/*
 * Function object that builds a new CountdownHelper on every call, never a shared one.
 */
package com.lanbetra.now.view.dialog

import com.lanbetra.now.util.CountdownHelper

// 计时实现
internal object BottomHalfScreenAdvertisementDialogMRxTimerInit : () -> CountdownHelper {
    override fun invoke(): CountdownHelper {
        return CountdownHelper()
    }
}
