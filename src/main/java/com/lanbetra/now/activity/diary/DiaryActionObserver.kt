/*
 * Turns the result of a diary action request into a Resource on the given LiveData: failed with
 * the message from showMessage and no data, or successful with the response's result and an empty
 * message.
 */
package com.lanbetra.now.activity.diary

import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.BaseResult
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.mvvm.Status
import com.lanbetra.now.net.BaseObserver

class DiaryActionObserver(
    private val liveData: MutableLiveData<Resource<Any>>,
) : BaseObserver<BaseResult<Any>>() {

    override fun showMessage(message: String?) {
        liveData.value = Resource(false, null, message, Status.REFRESHSUCCESS)
    }

    override fun onSuccess(result: BaseResult<Any>) {
        liveData.value = Resource(true, result.result, "", Status.REFRESHSUCCESS)
    }
}
