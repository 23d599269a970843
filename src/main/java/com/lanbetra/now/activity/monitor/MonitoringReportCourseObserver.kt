/*
 * Writes the result of SleepMonitorRepository.fetchReportCourse into its LiveData as a Resource:
 * FAILED with the error text, REFRESHSUCCESS holding a non-null entity, or EMPTYDATA when the
 * response or its payload is null.
 */
package com.lanbetra.now.activity.monitor

import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.BaseResult
import com.lanbetra.now.bean.MonitoringReportCourseEntity
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.mvvm.Status
import com.lanbetra.now.net.BaseObserver

internal class MonitoringReportCourseObserver(private val liveData: MutableLiveData<Resource<MonitoringReportCourseEntity>>) : BaseObserver<BaseResult<MonitoringReportCourseEntity>>() {
    override fun showMessage(errorMessage: String?) {
        // Setting value directly is a main-thread call in LiveData, so the result must already be
        // delivered on the main thread.
        liveData.value = Resource(false, null, errorMessage, Status.FAILED)
    }

    override fun onSuccess(result: BaseResult<MonitoringReportCourseEntity>?) {
        result?.result?.let {
            liveData.value = Resource(true, it, "", Status.REFRESHSUCCESS)
            return
        }
        liveData.value = Resource(true, null, "", Status.EMPTYDATA)
    }
}
