/*
 * Publishes the alarm list from fetchAlarmClock to its LiveData, so observers see EMPTYDATA rather
 * than FAILED when the server answers without data.
 */
package com.lanbetra.now.activity.monitor

import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.BaseResult
import com.lanbetra.now.bean.SleepAlarmClockEntity
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.mvvm.Status
import com.lanbetra.now.net.BaseObserver

internal class SleepAlarmClockObserver(private val liveData: MutableLiveData<Resource<SleepAlarmClockEntity>>) : BaseObserver<BaseResult<SleepAlarmClockEntity>>() {
    override fun showMessage(errorMessage: String?) {
        // The error message may be null; it goes into the Resource unchanged.
        liveData.value = Resource(false, null, errorMessage, Status.FAILED)
    }

    override fun onSuccess(result: BaseResult<SleepAlarmClockEntity>?) {
        result?.result?.let {
            liveData.value = Resource(true, it, "", Status.REFRESHSUCCESS)
            return
        }
        liveData.value = Resource(true, null, "", Status.EMPTYDATA)
    }
}
