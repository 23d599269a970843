/*
 * Reports a request whose payload is ignored as a Resource<Int> that carries the request's id on
 * both paths: a failure with the message and FAILED, and a success through the two-argument
 * Resource constructor.
 */
package com.lanbetra.now.repository

import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.BaseResult
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.mvvm.Status
import com.lanbetra.now.net.BaseObserver

internal class IntegerObserver(
    private val liveData: MutableLiveData<Resource<Int>>,
    private val id: Int
) : BaseObserver<BaseResult<Any>>() {

    override fun showMessage(msg: String?) {
        liveData.value = Resource(false, id, msg, Status.FAILED)
    }

    override fun onSuccess(result: BaseResult<Any>?) {
        liveData.value = Resource(true, id)
    }
}
