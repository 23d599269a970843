/*
 * Observer for fire-and-forget requests: a successful answer is dropped without any action.
 */
package com.lanbetra.now.fragment.sleep

import com.lanbetra.now.bean.BaseResult
import com.lanbetra.now.net.BaseObserver

class IgnoreResultObserver : BaseObserver<BaseResult<Any?>?>() {
    public override fun onSuccess(t: BaseResult<Any?>?) {}

}
