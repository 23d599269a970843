/*
 * Delivers the fetchReport response to its LiveData as a Resource, with the same three outcomes as
 * the other observers here: FAILED, REFRESHSUCCESS with the entity, or EMPTYDATA for a null
 * response or payload.
 */
package com.lanbetra.now.activity.monitor

import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.BaseResult
import com.lanbetra.now.bean.MonitoringReportEntity
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.mvvm.Status
import com.lanbetra.now.net.BaseObserver

internal class MonitoringReportObserver(private val liveData: MutableLiveData<Resource<MonitoringReportEntity>>) : BaseObserver<BaseResult<MonitoringReportEntity>>() {
    override fun showMessage(errorMessage: String?) {
        liveData.value = Resource(false, null, errorMessage, Status.FAILED)
    }

    override fun onSuccess(result: BaseResult<MonitoringReportEntity>?) {
        result?.result?.let {
            liveData.value = Resource(true, it, "", Status.REFRESHSUCCESS)
            // Without this return the EMPTYDATA line below would replace the success value.
            return
        }
        liveData.value = Resource(true, null, "", Status.EMPTYDATA)
    }
}
