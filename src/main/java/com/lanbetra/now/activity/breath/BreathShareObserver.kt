/*
 * Turns breath-share network callbacks into Resource values set on the LiveData passed in, so the
 * caller only observes that LiveData.
 */
package com.lanbetra.now.activity.breath

import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.BaseResult
import com.lanbetra.now.bean.BreathShareEntity
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.mvvm.Status
import com.lanbetra.now.net.BaseObserver

class BreathShareObserver(private val data: MutableLiveData<Resource<BreathShareEntity>>) : BaseObserver<BaseResult<BreathShareEntity>>() {

    override fun showMessage(msg: String?) {
        data.value = Resource(false, null, msg, Status.FAILED)
    }

    /**
     * A missing body and a null payload both give EMPTYDATA, still flagged true; only a non-null
     * payload gives REFRESHSUCCESS.
     */
    override fun onSuccess(result: BaseResult<BreathShareEntity>?) {
        result?.result?.apply {
            data.value = Resource(true, this, "", Status.REFRESHSUCCESS)
        } ?: run {
            data.value = Resource(true, null, "", Status.EMPTYDATA)
        }
    }
}
