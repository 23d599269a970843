/*
 * Reports the category change request to a LiveData of untyped Resource: a failure carries the
 * message and no data, and a success carries the raw result with an empty message.
 */
package com.lanbetra.now.repository

import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.BaseResult
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.mvvm.Status
import com.lanbetra.now.net.BaseObserver

internal class CategoryObserver(
    private val liveData: MutableLiveData<Resource<Any>>
) : BaseObserver<BaseResult<Any>>() {

    override fun showMessage(msg: String?) {
        liveData.value = Resource(false, null, msg, Status.FAILED)
    }

    override fun onSuccess(result: BaseResult<Any>) {
        liveData.value = Resource(true, result.getResult(), "", Status.REFRESHSUCCESS)
    }
}
