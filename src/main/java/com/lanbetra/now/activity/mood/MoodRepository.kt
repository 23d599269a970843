/*
 * Fetches mood faces, tags, courses and mood logs from the mood API service, saves or deletes
 * entries, and reports each result into a caller-supplied MutableLiveData wrapped in UiStatus.
 * Each method builds the service through ApiClient, applies an RxSchedulers transformer and
 * subscribes with a BaseObserver whose callbacks post the status. The week and month queries merge
 * the returned logs into a day list from CalendarUtils through setWeekDay before posting. One
 * shared instance is reached through the companion object.
 */
package com.lanbetra.now.activity.mood

import androidx.lifecycle.MutableLiveData
import com.lanbetra.commlibrary.mvvm.BaseRepository
import com.lanbetra.commlibrary.mvvm.Status
import com.lanbetra.commlibrary.mvvm.UiStatus
import com.lanbetra.now.bean.BaseResult
import com.lanbetra.now.bean.Course
import com.lanbetra.now.bean.Mood
import com.lanbetra.now.bean.MoodLog
import com.lanbetra.now.bean.MoodTag
import com.lanbetra.now.bean.WeekDayMood
import com.lanbetra.now.net.ApiClient
import com.lanbetra.now.net.ApiServiceMood
import com.lanbetra.now.net.BaseObserver
import com.lanbetra.now.net.RxSchedulers
import com.lanbetra.now.util.CalendarUtils

class MoodRepository : BaseRepository() {

    companion object {
        /**
         * The synchronized lazy delegate creates the repository once, on first access, even if
         * several threads reach it at the same time.
         */
        val instance: MoodRepository by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            MoodRepository()
        }
    }

    fun getMoodFace(liveData: MutableLiveData<UiStatus<List<Mood>>>) {
        ApiClient.getInstance().createService(ApiServiceMood::class.java)
            .moodFace
            .compose(RxSchedulers.compose())
            .subscribe(object : BaseObserver<BaseResult<List<Mood>>>() {
                override fun onSuccess(response: BaseResult<List<Mood>>?) {
                    // A null response or result posts nothing, so observers keep their previous
                    // value; failures go only to BaseObserver's own onFailure, because it is not
                    // overridden here.
                    response?.result?.let {
                        liveData.postValue(UiStatus(true, it, "", Status.REFRESHSUCCESS))
                    }
                }
            })
    }

    fun getMoodTag(liveData: MutableLiveData<UiStatus<List<MoodTag>>>) {
        ApiClient.getInstance().createService(ApiServiceMood::class.java)
            .moodTag
            .compose(RxSchedulers.composeIO2IO())
            .subscribe(object : BaseObserver<BaseResult<List<MoodTag>>>() {
                override fun onSuccess(response: BaseResult<List<MoodTag>>?) {
                    response?.result?.let {
                        // postValue may be called from any thread and hands the value to the main
                        // thread, so it does not depend on which thread the IO transformer
                        // delivers on.
                        liveData.postValue(UiStatus(true, it, "", Status.REFRESHSUCCESS))
                    }
                }
            })
    }

    fun saveMoodContent(
            liveData: MutableLiveData<UiStatus<Boolean>>,
            faceId: Int,
            tagIds: String,
            content: String
    ) {
        ApiClient.getInstance().createService(ApiServiceMood::class.java)
            .saveMood(faceId, tagIds, content)
            .compose(RxSchedulers.composeIO2IO())
            .subscribe(object : BaseObserver<BaseResult<Boolean>>() {
                override fun onSuccess(response: BaseResult<Boolean>?) {
                    response?.result?.let {
                        // A missing result is reported as FAILED while the success flag stays
                        // true; a transport error instead reaches onFailure with the flag false
                        // and the error message.
                        liveData.postValue(UiStatus(true, it, "", Status.REFRESHSUCCESS))
                    } ?: kotlin.run {
                        liveData.postValue(UiStatus(true, null, "", Status.FAILED))
                    }
                }

                override fun onFailure(msg: String?) {
                    liveData.postValue(UiStatus(false, null, msg, Status.FAILED))
                }
            })
    }

    fun getMoodCourse(liveData: MutableLiveData<UiStatus<List<Course>>>, moodId: Int) {
        ApiClient.getInstance().createService(ApiServiceMood::class.java)
            .getMoodCourse(moodId)
            .compose(RxSchedulers.compose())
            .subscribe(object : BaseObserver<BaseResult<List<Course>>>() {
                override fun onSuccess(response: BaseResult<List<Course>>?) {
                    // Assigning value directly must happen on the main thread, so this relies on
                    // the thread that RxSchedulers.compose() delivers on; a null result is still
                    // posted as REFRESHSUCCESS.
                    liveData.value = UiStatus(
                        true, response
                        ?.result, "", Status.REFRESHSUCCESS
                    )
                }
            })
    }


    fun getWeekMood(liveData: MutableLiveData<UiStatus<List<WeekDayMood>>>, year: Int, week: Int) {
        ApiClient.getInstance().createService(ApiServiceMood::class.java)
            .getWeekMoodLog(year, week)
            .compose(RxSchedulers.composeIO2IO())
            .subscribe(object : BaseObserver<BaseResult<List<MoodLog>>>() {
                override fun onSuccess(response: BaseResult<List<MoodLog>>?) {
                    // The day list comes from CalendarUtils.getWeekDay(); year and week only shape
                    // the request.
                    setWeekDay(liveData, CalendarUtils.getWeekDay(), response)
                }
            })
    }

    fun getMonthMood(liveData: MutableLiveData<UiStatus<List<WeekDayMood>>>, year: Int, month: Int) {
        // The month is zero-padded to two digits, so 3 is sent as "03" and 11 stays "11".
        ApiClient.getInstance().createService(ApiServiceMood::class.java)
            .getMonthMoodLog(year, if (month < 10) "0$month" else "$month")
            .compose(RxSchedulers.composeIO2IO())
            .subscribe(object : BaseObserver<BaseResult<List<MoodLog>>>() {
                override fun onSuccess(response: BaseResult<List<MoodLog>>?) {
                    setWeekDay(liveData, CalendarUtils.getMonthDay(year, month), response)
                }
            })
    }

    fun getDayMoodLog(liveData: MutableLiveData<UiStatus<List<MoodLog>>>, today: String) {
        ApiClient.getInstance().createService(ApiServiceMood::class.java)
            .getDayMoodLog(today)
            .compose(RxSchedulers.composeIO2IO())
            .subscribe(object : BaseObserver<BaseResult<List<MoodLog>>>() {
                override fun onSuccess(response: BaseResult<List<MoodLog>>?) {
                    // A null result is posted as REFRESHSUCCESS with null data, so observers must
                    // handle an empty day themselves.
                    liveData.postValue(UiStatus(true, response?.result, "", Status.REFRESHSUCCESS))
                }

                override fun onFailure(msg: String?) {

                    liveData.postValue(UiStatus(false, null, msg, Status.FAILED))
                }
            })
    }

    fun deleteMoodLog(liveData: MutableLiveData<UiStatus<Boolean>>, moodLogId: Int) {
        ApiClient.getInstance().createService(ApiServiceMood::class.java)
            .deleteMoodLog(moodLogId)
            .compose(RxSchedulers.composeIO2IO())
            .subscribe(object : BaseObserver<BaseResult<Boolean>>() {
                override fun onSuccess(response: BaseResult<Boolean>?) {
                    liveData.postValue(UiStatus(true, response?.result, "", Status.REFRESHSUCCESS))
                }

                override fun onFailure(msg: String?) {
                    // The base failure handling runs first, and then observers get the FAILED
                    // status with the message.
                    super.onFailure(msg)
                    liveData.postValue(UiStatus(false, null, msg, Status.FAILED))
                }
            })
    }

    /**
     * Updates the day objects in place, comparing every day against every log, and then posts the
     * same list as a success.
     */
    private fun setWeekDay(liveData: MutableLiveData<UiStatus<List<WeekDayMood>>>, weekDayMood: List<WeekDayMood>?, response: BaseResult<List<MoodLog>>?) {
        // If the day list is null, a success carrying null is still posted; if the response or its
        // result is null, the days are posted without any icons.
        weekDayMood?.forEach { weekDay ->
            response?.result?.let {
                it.forEach { moodLog ->
                    if (weekDay.data == moodLog.create_date) {
                        weekDay.icon = moodLog.calendar_img
                        weekDay.create_date = moodLog.create_date
                    }
                }
            }
        }
        liveData.postValue(
            UiStatus(
                true, weekDayMood, "",
                Status.REFRESHSUCCESS
            )
        )
    }

}
