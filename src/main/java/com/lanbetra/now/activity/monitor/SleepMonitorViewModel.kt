/*
 * Exposes the sleep-monitor data as read-only LiveData, each backed by a private MutableLiveData
 * that this view model hands to SleepMonitorRepository along with the request. Each action method
 * only starts a request, and its result arrives later as a Resource on the matching LiveData.
 * History uses one stream for both refresh and load-more, so observers tell the two apart by the
 * Resource status.
 */
package com.lanbetra.now.activity.monitor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.AllSleepHistoryEntity
import com.lanbetra.now.bean.MonitoringReportCourseEntity
import com.lanbetra.now.bean.MonitoringReportEntity
import com.lanbetra.now.bean.SleepAlarmClockEntity
import com.lanbetra.now.mvvm.BaseViewModel
import com.lanbetra.now.mvvm.Resource

class SleepMonitorViewModel : BaseViewModel<Any>() {

    /**
     * One repository per view model, so the history page counter lasts as long as this view model
     * does.
     */
    private val sleepMonitorRepository by lazy { SleepMonitorRepository() }

    private val uploadResult = MutableLiveData<Resource<Boolean?>>()
    val uploadResultLive: LiveData<Resource<Boolean?>> get() = uploadResult

    private val historyData = MutableLiveData<Resource<MutableList<AllSleepHistoryEntity>>>()
    val historyLive: LiveData<Resource<MutableList<AllSleepHistoryEntity>>> get() = historyData

    private val reportData = MutableLiveData<Resource<MonitoringReportEntity>>()
    val reportLive: LiveData<Resource<MonitoringReportEntity>> get() = reportData

    private val courseData = MutableLiveData<Resource<MonitoringReportCourseEntity>>()
    val courseLive: LiveData<Resource<MonitoringReportCourseEntity>> get() = courseData

    private val alarmData = MutableLiveData<Resource<SleepAlarmClockEntity>>()
    val alarmLive: LiveData<Resource<SleepAlarmClockEntity>> get() = alarmData

    private val deleteResult = MutableLiveData<Resource<Boolean>>()
    val deleteLive: LiveData<Resource<Boolean>> get() = deleteResult

    fun deleteMonitor(id: Int) {
        sleepMonitorRepository.deleteMonitor(id, deleteResult)
    }

    fun fetchAlarmClock() {
        sleepMonitorRepository.fetchAlarmClock(alarmData)
    }

    /**
     * The default id of 0 is forwarded unchanged to the report request.
     */
    fun fetchReport(id: Int = 0) {
        sleepMonitorRepository.fetchReport(reportData, id)
    }

    fun refreshHistory() {
        sleepMonitorRepository.fetchSleepHistory(true, historyData)
    }

    /**
     * Continues from the repository's page counter; before any page has loaded successfully this
     * requests page 1 and reports refresh statuses.
     */
    fun loadMoreHistory() {
        sleepMonitorRepository.fetchSleepHistory(false, historyData)
    }

    fun fetchReportCourse(id: Int, type: Int) {
        sleepMonitorRepository.fetchReportCourse(courseData, id, type)
    }

    /**
     * The shared uploadResult is passed in, so the repository's null-tolerant writes always have a
     * target here.
     */
    fun uploadSleepData() {
        sleepMonitorRepository.uploadSleepMonitorData(uploadResult)
    }


}
