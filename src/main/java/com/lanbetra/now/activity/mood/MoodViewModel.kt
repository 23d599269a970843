/*
 * Loads mood data through the MoodApi service and hands each result to a BaseObserver subclass,
 * which wraps it in a Resource on the caller's MutableLiveData, writes it to CacheUtils, or passes
 * it to a callback. The week and month loads lay the server's MoodLog entries over calendar days
 * built by CalendarUtil, so every day appears even without a log. The class keeps no fields, and
 * each call builds its own service and subscription. Observers that call setValue are only
 * subscribed through ioToMain, because LiveData.setValue must run on the main thread, while the
 * postValue observers may run on any thread.
 */
package com.lanbetra.now.activity.mood

import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.BaseResult
import com.lanbetra.now.bean.CalendarWeekDay
import com.lanbetra.now.bean.Course
import com.lanbetra.now.bean.Mood
import com.lanbetra.now.bean.MoodLog
import com.lanbetra.now.bean.MoodTag
import com.lanbetra.now.bean.WeekDayMood
import com.lanbetra.now.mvvm.BaseRepository
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.mvvm.Status
import com.lanbetra.now.net.BaseObserver
import com.lanbetra.now.net.MoodApi
import com.lanbetra.now.net.RetrofitClient
import com.lanbetra.now.net.SchedulerTransformers
import com.lanbetra.now.util.CacheUtils
import com.lanbetra.now.util.CalendarUtil

class MoodViewModel : BaseRepository() {

    /**
     * Builds one WeekDayMood per calendar day and copies the icon and date of the MoodLog whose
     * create_date equals the day's data string. If list is null, an empty list is posted. If
     * result or its result is null, every day is posted without an icon and detailMonthData
     * receives nothing.
     */
    private fun buildWeekDayMoods(
        data: MutableLiveData<Resource<List<WeekDayMood>>>,
        list: List<CalendarWeekDay>?,
        result: BaseResult<List<MoodLog>>?,
        detailMonthData: MutableLiveData<Resource<List<MoodLog>>>?
    ) {
        val weekDayMoods = ArrayList<WeekDayMood>()
        list?.forEach { day ->
            val weekHealthDiary = WeekDayMood(day.year, day.month, day.day, day.data)
            // Attach the logged mood of the same date to this calendar day
            result?.result?.let {
                // find returns the first match, so if two logs share a date, only the first one's
                // icon is used.
                val moodLog = it.find { weekDay -> day.data == weekDay.create_date }
                moodLog?.let {
                    weekHealthDiary.icon = moodLog.calendar_img
                    weekHealthDiary.create_date = moodLog.create_date
                }
            }
            weekDayMoods.add(weekHealthDiary)
        }
        // The raw month logs are posted before the day list, and only when the response has a
        // list.
        result?.result?.let {
            detailMonthData?.postValue(Resource(true, it, "", Status.REFRESHSUCCESS))
        }

        // This is posted even when result is null, so callers get a list of days with no moods
        // rather than a failure.
        data.postValue(Resource(true, weekDayMoods, "", Status.REFRESHSUCCESS))
    }

    fun loadWeekMood(liveData: MutableLiveData<Resource<List<WeekDayMood>>>, year: Int, month: Int) {
        RetrofitClient.getInstance().createService(MoodApi::class.java)
            .getWeekLogs(year, month)
            .compose(SchedulerTransformers.ioToIo())
            .subscribe(object : BaseObserver<BaseResult<List<MoodLog>>>() {
                override fun onSuccess(result: BaseResult<List<MoodLog>>?) {
                    // buildWeekDays takes no arguments, so year and month only shape the request,
                    // not which days are built.
                    val list = CalendarUtil.buildWeekDays()
                    buildWeekDayMoods(liveData, list, result, null)
                }
            })
    }

    /**
     * Runs with no network call and posts plain days without icons, using the two-argument
     * Resource constructor.
     */
    fun loadLocalMonthMood(weekDayMonthMood: MutableLiveData<Resource<List<WeekDayMood>>>, year: Int, month: Int) {
        val weekDayMoods = ArrayList<WeekDayMood>()
        CalendarUtil.buildMonthDays(year, month).forEach {
            weekDayMoods.add(WeekDayMood(it.year, it.month, it.day, it.data))
        }
        weekDayMonthMood.postValue(Resource(true, weekDayMoods))
    }

    fun loadMonthMood(
        liveData: MutableLiveData<Resource<List<WeekDayMood>>>,
        detailMonthData: MutableLiveData<Resource<List<MoodLog>>>,
        year: Int,
        month: Int
    ) {
        // Zero-pads single-digit months for the request, so 3 becomes "03" and 12 stays "12".
        val monthStr = if (month < 10) {
            "0$month"
        } else {
            month.toString()
        }

        RetrofitClient.getInstance().createService(MoodApi::class.java)
            .getMonthLogs(year, monthStr)
            .compose(SchedulerTransformers.ioToIo())
            .subscribe(object : BaseObserver<BaseResult<List<MoodLog>>>() {
                override fun onSuccess(result: BaseResult<List<MoodLog>>?) {
                    // The calendar still receives the Int month, and only the API receives the
                    // padded string.
                    val list = CalendarUtil.buildMonthDays(year, month)
                    buildWeekDayMoods(liveData, list, result, detailMonthData)
                }
            })
    }

    /**
     * Paired with ioToMain because SetIntegerObserver writes with setValue.
     */
    fun loadEssayDays(_essayDays: MutableLiveData<Resource<Int>>) {
        RetrofitClient.getInstance().createService(MoodApi::class.java)
            .getDays()
            .compose(SchedulerTransformers.ioToMain())
            .subscribe(SetIntegerObserver(_essayDays))
    }

    fun loadCourses(liveData: MutableLiveData<Resource<List<Course>>>, moodApiId: Int) {
        RetrofitClient.getInstance().createService(MoodApi::class.java)
            .getCourses(moodApiId, 14)
            .compose(SchedulerTransformers.ioToMain())
            .subscribe(CourseListObserver(liveData))
    }

    /**
     * The default callback does nothing. MoodListObserver calls it only when the response carries
     * a list, after that list is cached.
     */
    fun loadMoodEmojis(onLoaded: (List<Mood>) -> Unit = {}) {
        RetrofitClient.getInstance().createService(MoodApi::class.java)
            .getFaces()
            .compose(SchedulerTransformers.ioToMain())
            .subscribe(MoodListObserver(onLoaded))
    }

    /**
     * Has no LiveData and no callback, so a successful load is only visible through the cache
     * written by MoodTagListObserver.
     */
    fun loadMoodTags() {
        RetrofitClient.getInstance().createService(MoodApi::class.java)
            .getTags()
            .compose(SchedulerTransformers.ioToIo())
            .subscribe(MoodTagListObserver())
    }

    /**
     * BooleanObserver reports a null result as FAILED, unlike the observers used by editDiary and
     * deleteMood.
     */
    fun saveDiary(liveData: MutableLiveData<Resource<Boolean>>, id: Int, tagIds: String, content: String) {
        RetrofitClient.getInstance().createService(MoodApi::class.java)
            .postDiary(id, tagIds, content)
            .compose(SchedulerTransformers.ioToIo())
            .subscribe(BooleanObserver(liveData))
    }

    fun editDiary(_editSaveDiary: MutableLiveData<Resource<Boolean>>, id: Int, type: String, content: String) {
        RetrofitClient.getInstance().createService(MoodApi::class.java)
            .updateContent(id, content, type)
            .compose(SchedulerTransformers.ioToMain())
            .subscribe(SetBooleanObserver(_editSaveDiary))
    }

    /**
     * PostBooleanObserver posts from the io thread and also passes failure messages to the base
     * handler.
     */
    fun deleteMood(liveData: MutableLiveData<Resource<Boolean>>, id: Int, contentType: String) {
        RetrofitClient.getInstance().createService(MoodApi::class.java)
            .deleteDiary(id, contentType)
            .compose(SchedulerTransformers.ioToIo())
            .subscribe(PostBooleanObserver(liveData))
    }

    /**
     * A server message or a failed request is reported as a failure with the message. A successful
     * response with a null result is reported as FAILED.
     */
    class BooleanObserver(private val liveData: MutableLiveData<Resource<Boolean>>) :
        BaseObserver<BaseResult<Boolean>>() {
        /**
         * Does not call super.showMessage, so only the LiveData learns of the failure.
         */
        override fun showMessage(message: String?) {
            liveData.postValue(Resource(false, null, message, Status.FAILED))
        }

        override fun onSuccess(result: BaseResult<Boolean>?) {
            result?.result?.let {
                liveData.postValue(Resource(true, it, "", Status.REFRESHSUCCESS))
            } ?: liveData.postValue(Resource(true, null, "", Status.FAILED))
        }
    }

    /**
     * A response with a null result still counts as REFRESHSUCCESS here, carrying null data.
     */
    class PostBooleanObserver(private val liveData: MutableLiveData<Resource<Boolean>>) :
        BaseObserver<BaseResult<Boolean>>() {
        override fun showMessage(message: String?) {
            // The base handling runs first, then the failure is posted.
            super.showMessage(message)
            liveData.postValue(Resource(false, null, message, Status.FAILED))
        }

        override fun onSuccess(result: BaseResult<Boolean>?) {
            liveData.postValue(Resource(true, result?.result, "", Status.REFRESHSUCCESS))
        }
    }

    /**
     * Writes synchronously with setValue, so it must receive its callbacks on the main thread, as
     * editDiary arranges.
     */
    class SetBooleanObserver(private val liveData: MutableLiveData<Resource<Boolean>>) :
        BaseObserver<BaseResult<Boolean>>() {
        override fun showMessage(message: String?) {
            liveData.value = Resource(false, null, message, Status.FAILED)
        }

        override fun onSuccess(result: BaseResult<Boolean>?) {
            liveData.value = Resource(true, result?.result, "", Status.REFRESHSUCCESS)
        }
    }

    /**
     * Same as SetBooleanObserver but for an Int count. A null result is reported as success with
     * null data.
     */
    class SetIntegerObserver(private val liveData: MutableLiveData<Resource<Int>>) :
        BaseObserver<BaseResult<Int>>() {
        override fun showMessage(message: String?) {
            liveData.setValue(Resource(false, null, message, Status.FAILED))
        }

        override fun onSuccess(result: BaseResult<Int>?) {
            liveData.setValue(Resource(true, result?.result, "", Status.REFRESHSUCCESS))

        }
    }

    /**
     * Typed as BaseObserver<Any>, so the payload is cast here. Because of type erasure, the cast
     * checks only that the object is a BaseResult, not the type of its list elements.
     */
    class MoodTagListObserver : BaseObserver<Any>() {
        override fun onSuccess(result: Any?) {
            handleMoodTags(result as BaseResult<List<MoodTag>>?)
        }

        fun handleMoodTags(result: BaseResult<List<MoodTag>>?) {
            result?.result?.let {
                // Each successful load overwrites this cache entry, and a null list leaves the old
                // entry in place.
                CacheUtils.writeCache("mood_diary_tags_json", it)
            }
        }
    }

    class MoodListObserver(private val onLoaded: (List<Mood>) -> Unit = {}) : BaseObserver<Any>() {
        override fun onSuccess(result: Any?) {
            handleMoods(result as BaseResult<List<Mood>>?)
        }

        // Caches before calling onLoaded, so the callback can read the new emoji list from the
        // cache.
        fun handleMoods(result: BaseResult<List<Mood>>?) {
            result?.result?.let {
                CacheUtils.writeCache("mood_diary_emoji_json", it)
                onLoaded(it)
            }
        }
    }

    /**
     * Uses setValue, so it relies on loadCourses subscribing it through ioToMain. A null result is
     * still set as REFRESHSUCCESS with null data.
     */
    class CourseListObserver(private val liveData: MutableLiveData<Resource<List<Course>>>) : BaseObserver<Any>() {
        override fun onSuccess(result: Any?) {
            handleCourses(result as BaseResult<List<Course>>?)
        }

        fun handleCourses(result: BaseResult<List<Course>>?) {
            liveData.value = Resource(true, result?.result, "", Status.REFRESHSUCCESS)
        }
    }
}
