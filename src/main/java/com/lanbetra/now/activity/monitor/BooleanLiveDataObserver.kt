/*
 * Maps the reply to a call returning BaseResult<Boolean> onto a Resource in the given LiveData:
 * FAILED with the error text, REFRESHSUCCESS with a non-null payload, and EMPTYDATA when the
 * response or its payload is null.
 */
package com.lanbetra.now.activity.monitor

import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.BaseResult
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.mvvm.Status
import com.lanbetra.now.net.BaseObserver

internal class BooleanLiveDataObserver(private val liveData: MutableLiveData<Resource<Boolean>>) : BaseObserver<BaseResult<Boolean>>() {
    override fun showMessage(errorMessage: String?) {
        liveData.value = Resource(false, null, errorMessage, Status.FAILED)
    }

    override fun onSuccess(result: BaseResult<Boolean>?) {
        result?.result?.let {
            liveData.value = Resource(true, it, "", Status.REFRESHSUCCESS)
            // Without this return the EMPTYDATA assignment below would overwrite the success
            // value.
            return
        }
        liveData.value = Resource(true, null, "", Status.EMPTYDATA)
    }
}
