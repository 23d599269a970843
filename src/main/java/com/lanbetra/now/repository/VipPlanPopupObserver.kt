/*
 * Reports the VIP plan popup request to a LiveData: FAILED with the message and no data, or
 * REFRESHSUCCESS with the popup entity and an empty message.
 */
package com.lanbetra.now.repository

import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.BaseResult
import com.lanbetra.now.bean.VipPlanPopupEntity
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.mvvm.Status
import com.lanbetra.now.net.BaseObserver

internal class VipPlanPopupObserver(
    private val liveData: MutableLiveData<Resource<VipPlanPopupEntity>>
) : BaseObserver<BaseResult<VipPlanPopupEntity>>() {

    override fun showMessage(msg: String?) {
        liveData.value = Resource(false, null, msg, Status.FAILED)
    }

    override fun onSuccess(result: BaseResult<VipPlanPopupEntity>?) {
        // A null response still counts as a success with null data.
        liveData.value = Resource(
            true,
            result?.getResult(),
            "",
            Status.REFRESHSUCCESS
        )
    }
}
