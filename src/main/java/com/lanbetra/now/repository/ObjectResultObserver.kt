/*
 * Passes a request's untyped result straight into LiveData. A failure posts an unsuccessful
 * Resource carrying the message, and success posts whatever result holds, including null.
 */
package com.lanbetra.now.repository

import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.BaseResult
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.net.BaseObserver

class ObjectResultObserver(var liveData: MutableLiveData<Resource<Any>>) : BaseObserver<BaseResult<Any>>() {
    override fun showMessage(msg: String?) {
        super.showMessage(msg)
        liveData.value = Resource(false, null, msg, null)
    }


    override fun onSuccess(result: BaseResult<Any>?) {
        liveData.value = Resource(true, result?.result)
    }
}
