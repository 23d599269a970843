/*
 * Receives the sound-bite bind reply and ignores a successful result, so only BaseObserver's own
 * handling applies.
 */
package com.lanbetra.now.activity.monitor

import com.lanbetra.now.bean.BaseResult
import com.lanbetra.now.net.BaseObserver

internal class SoundBiteBindObserver : BaseObserver<BaseResult<Boolean>>() {
    override fun onSuccess(result: BaseResult<Boolean>?) {

    }
}
