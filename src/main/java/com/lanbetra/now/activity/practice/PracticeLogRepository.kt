/*
 * Builds month calendar grids and loads a month's practice logs from the user API, writing every
 * result into LiveData objects the caller passes in. loadMonthCalendar posts a plain grid at once.
 * loadPracticeLogs then requests the server data and, if the response is for the most recently
 * requested month, reposts the grid with completed days marked, along with the log list and share
 * link. latestDateStr is the only shared state, and it exists to drop stale responses. deleteLog
 * sends a removal request and reports the outcome through RemoveLogObserver.
 */
package com.lanbetra.now.activity.practice

import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.BaseResult
import com.lanbetra.now.bean.CalendarWeekDay
import com.lanbetra.now.bean.PracticeCalender
import com.lanbetra.now.bean.PracticeData
import com.lanbetra.now.mvvm.BaseRepository
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.mvvm.Status
import com.lanbetra.now.net.ApiServiceUser
import com.lanbetra.now.net.BaseObserver
import com.lanbetra.now.net.RetrofitClient
import com.lanbetra.now.net.SchedulerTransformers
import com.lanbetra.now.util.CalendarUtil

class PracticeLogRepository : BaseRepository() {

    // Month of the most recent loadPracticeLogs request; older responses are ignored.
    @Volatile
    private var latestDateStr: String? = null

    /**
     * Copies each day from CalendarUtil.buildMonthDays into a PracticeCalender with no completion
     * flag and posts the list as a successful Resource. It uses postValue, so it may be called off
     * the main thread.
     */
    fun loadMonthCalendar(year: Int, month: Int, practiceCalendarData: MutableLiveData<Resource<List<PracticeCalender>>>) {
        val practiceCalenders = ArrayList<PracticeCalender>()
        val days = CalendarUtil.buildMonthDays(year, month)
        for (day in days) {
            practiceCalenders.add(PracticeCalender(day.year, day.month, day.day, day.data))
        }
        practiceCalendarData.postValue(Resource(true, practiceCalenders))
    }

    fun loadPracticeLogs(year: Int, month: Int,
                         practiceCalendarLiveData: MutableLiveData<Resource<List<PracticeCalender>>>,
                         practiceLogLiveData: MutableLiveData<Resource<List<PracticeData.PracticeLogs>>>,
                         practiceShareUrl: MutableLiveData<Resource<String>>,) {
        // year followed by the month, zero-padded to two digits
        val dateStr = StringBuilder().append(year).apply {
            // For example, month 3 gives the year followed by "03", and month 11 gives the year
            // followed by "11".
            if (month < 10) append("0")
        }.append(month).toString()
        // This is set before the request is sent, so a later call overwrites it and this call's
        // response is then discarded by the check in onSuccess.
        latestDateStr = dateStr
        RetrofitClient.getInstance().createService(ApiServiceUser::class.java).getPracticeLog(dateStr, 17)
            .compose(SchedulerTransformers.ioToMain())
            .subscribe(object : BaseObserver<BaseResult<PracticeData?>?>() {
                override fun onSuccess(t: BaseResult<PracticeData?>?) {
                    // This compares against the dateStr captured by this call. If another month
                    // was requested in the meantime, the whole response is ignored, including the
                    // logs and the share link.
                    if (dateStr != latestDateStr) return
                    // If calendar is null, nothing is reposted and the unmarked grid from
                    // loadMonthCalendar stays on screen.
                    t?.result?.calendar?.let {
                        postCalendarWithCompletion(practiceCalendarLiveData, CalendarUtil.buildMonthDays(year, month), it)
                    }

                    t?.result?.logs?.let {
                        // An empty or missing log list posts a failed Resource with null data, so
                        // observers can tell "no logs" apart from a real list.
                        if (it.isNotEmpty()) practiceLogLiveData.postValue(Resource(true, it)) else practiceLogLiveData.postValue(Resource(false, null))
                    } ?: practiceLogLiveData.postValue(Resource(false, null))

                    t?.result?.share_uri?.let {
                        // This uses setValue rather than postValue, so it must run on the main
                        // thread. A missing share_uri posts a failure carrying an empty string.
                        practiceShareUrl.value = Resource(true, it)
                    } ?: run { practiceShareUrl.value = Resource(false, "") }
                }
            })
    }

    /**
     * The result goes into the LiveData the caller provides, as a success or as a FAILED Resource.
     */
    fun deleteLog(_removePracticeLog: MutableLiveData<Resource<Boolean>>, type: Int, id: Long) {
        RetrofitClient.getInstance().createService(ApiServiceUser::class.java)
            .removePracticeLog(type, id).compose(SchedulerTransformers.ioToMain())
            .subscribe(RemoveLogObserver(_removePracticeLog))
    }

    private class RemoveLogObserver(private val removeLogData: MutableLiveData<Resource<Boolean>>) : BaseObserver<BaseResult<Boolean?>>() {

        /**
         * Turns the message into a FAILED Resource with null data, so observers can show it.
         */
        override fun showMessage(msg: String?) {
            removeLogData.value = Resource(false, null, msg, Status.FAILED)
        }

        override fun onSuccess(result: BaseResult<Boolean?>?) {
            // The Resource is marked successful even when the server's Boolean is null.
            removeLogData.value = Resource(true, result?.result)
        }
    }

    /**
     * Marks a day completed when its data string equals any entry in completion. A null dayList
     * posts an empty list, and a null completion posts every day unmarked. The REFRESHSUCCESS
     * status separates this post from the initial one made by loadMonthCalendar.
     */
    private fun postCalendarWithCompletion(data: MutableLiveData<Resource<List<PracticeCalender>>>, dayList: List<CalendarWeekDay>?, completion: List<String?>?) {
        val practiceCalenders = ArrayList<PracticeCalender>()
        dayList?.forEach {
            val practiceCalender = PracticeCalender(it.year, it.month, it.day, it.data)
            // Each day is checked against every completion entry. A duplicate entry just sets the
            // flag to true again.
            completion?.forEach { day ->
                if (it.data == day) {
                    practiceCalender.setCompleted(true)
                }
            }
            practiceCalenders.add(practiceCalender)
        }
        data.postValue(Resource(true, practiceCalenders, "", Status.REFRESHSUCCESS))
    }
}
