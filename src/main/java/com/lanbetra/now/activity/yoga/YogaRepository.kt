/*
 * Fetches courses, tracks, subscriptions and progress resets through RetrofitClient services and
 * delivers results by writing into MutableLiveData the caller passes in. Apart from the lazy
 * singleton, it keeps no state. Course lists and track lists are saved locally by cacheCourses and
 * cacheTracks inside the stream before delivery, and several failure handlers fall back to those
 * saved copies. loadTracks applies its map after the ioToMain step, while the other caching
 * loaders map before it.
 */
package com.lanbetra.now.activity.yoga

import androidx.lifecycle.MutableLiveData
import com.lanbetra.commlibrary.mvvm.UiStatus
import com.lanbetra.now.bean.BasePage
import com.lanbetra.now.bean.BaseResult
import com.lanbetra.now.bean.Course
import com.lanbetra.now.bean.CourseDetail
import com.lanbetra.now.bean.Subscribe
import com.lanbetra.now.bean.Track
import com.lanbetra.now.manager.CourseManager
import com.lanbetra.now.manager.TrackRepository
import com.lanbetra.now.mvvm.BaseRepository
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.mvvm.Status
import com.lanbetra.now.net.ApiServiceYoga
import com.lanbetra.now.net.BaseObserver
import com.lanbetra.now.net.CourseService
import com.lanbetra.now.net.HttpCallback
import com.lanbetra.now.net.NowApiService
import com.lanbetra.now.net.RetrofitClient
import com.lanbetra.now.net.SchedulerTransformers

class YogaRepository : BaseRepository() {

    // 加载课程列表
    fun loadCourseList(
            liveData: MutableLiveData<Resource<List<Course>>>,
            refreshState: MutableLiveData<Boolean>,
            page: Int = 1,
            pageSize: Int = 50,
            categoryId: Int,
            sortType: Int
    ) {
        // Fetches the page, saves its list locally, switches schedulers, then CourseListObserver
        // writes a Resource and flags refreshState on completion.
        RetrofitClient.getInstance().createService(CourseService::class.java)
                .getCourseList(page, pageSize, categoryId, sortType)
                .map(::cacheCourses)
                .compose(SchedulerTransformers.ioToMain())
                .subscribe(CourseListObserver(liveData, refreshState))
    }

    // 加载课程详情
    fun loadCourseDetail(liveData: MutableLiveData<Course>, courseId: Int, sectionId: Int, typeId: Int) {
        // CourseManager makes the request, and CourseDetailObserver posts only the course_info
        // part of the response.
        CourseManager.getInstance().loadCourseDetail(courseId, sectionId, typeId, CourseDetailObserver(liveData))
    }

    // 加载课程节目
    fun loadTracks(
            liveData: MutableLiveData<List<Track>>,
            nextPlayTrack: MutableLiveData<Track>,
            resetPlayRecord: MutableLiveData<Boolean>,
            courseId: Int,
            sectionId: Int,
            typeId: Int
    ) {
        RetrofitClient.getInstance().createService(CourseService::class.java)
                .getTracks(courseId, sectionId, typeId)
                .compose(SchedulerTransformers.ioToMain())
                .map(::cacheTracks)
                .subscribe(object : BaseObserver<BaseResult<List<Track>>>() {
                    // A null response or a null track list posts nothing at all, leaving every
                    // LiveData unchanged.
                    override fun onSuccess(result: BaseResult<List<Track>>?) {
                        result?.let {
                            it.result?.let { tracks ->
                                postTrackState(liveData, tracks, resetPlayRecord, nextPlayTrack)
                            }
                        }
                    }

                    // On a failure message, falls back to the tracks saved for courseId. If none
                    // are saved, nothing is posted.
                    override fun showMessage(userMsg: String?) {
                        super.showMessage(userMsg)
                        val tracks = TrackRepository.getInstance().getCourseTracks(courseId)
                        tracks?.let {
                            postTrackState(liveData, it, resetPlayRecord, nextPlayTrack)
                        }
                    }

                })
    }

    // 加载购买的subscribe
    fun loadSubscribe(liveData: MutableLiveData<Subscribe>,subType : String) {
        // SubscribeObserver posts only the first subscription, and an empty or null list posts
        // nothing, so the pay screen stays unfilled.
        RetrofitClient.getInstance().createService(CourseService::class.java)
                .getSubscribe(subType)
                .compose(SchedulerTransformers.ioToMain())
                .subscribe(SubscribeObserver(liveData))
    }

    fun checkSubscription(liveData: MutableLiveData<Boolean>, courseId: Int) {
        // Sends resetCourseProgress with "yes" and posts the response's isSuccess into liveData.
        RetrofitClient.getInstance().createService(NowApiService::class.java)
                .resetCourseProgress(courseId, "yes")
                .compose(SchedulerTransformers.ioToMain())
                .subscribe(SuccessObserver(liveData))
    }

    // YogaModel's loaders: the yoga list and sections of ApiServiceYoga, posted into its LiveData
    fun getYogaCourseDataList(liveData: MutableLiveData<UiStatus<List<Course>?>>) {
        // Always requests page 1 with 50 items. Failure posts a false UiStatus carrying saved
        // courses found by "yoga" together with the message.
        RetrofitClient.getInstance().createService(ApiServiceYoga::class.java)
                .getYogaCourseListData(1, 50)
                .map(::cacheCourses)
                .compose(SchedulerTransformers.ioToMain())
                .subscribe(object : BaseObserver<BaseResult<BasePage<Course>>>() {
                    override fun onSuccess(result: BaseResult<BasePage<Course>>?) {
                        liveData.value = UiStatus(true, result?.result?.list)
                    }

                    override fun showMessage(userMsg: String?) {
                        super.showMessage(userMsg)
                        liveData.value = UiStatus(false, CourseManager.getInstance().searchCourses("yoga"), userMsg)
                    }
                })
    }

    fun getYogaTrackDataList(liveData: MutableLiveData<List<Track>?>, nextPlayTrack: MutableLiveData<Track?>,
                             resetPlayRecord: MutableLiveData<Boolean>, courseId: Int) {
        // No showMessage override here, so a failed request posts nothing, unlike loadTracks.
        RetrofitClient.getInstance().createService(ApiServiceYoga::class.java)
                .getYogaTrackListData(courseId)
                .map(::cacheTracks)
                .compose(SchedulerTransformers.ioToMain())
                .subscribe(object : BaseObserver<BaseResult<List<Track>>>() {
                    override fun onSuccess(result: BaseResult<List<Track>>?) {
                        result?.result?.let { postTrackState(liveData, it, resetPlayRecord, nextPlayTrack) }
                    }
                })
    }

    /**
     * Passes 0 for both sectionId and typeId.
     */
    fun getYogaCourseData(liveData: MutableLiveData<Course>, courseId: Int) = loadCourseDetail(liveData, courseId, 0, 0)

    // Same request as checkSubscription: resets the course's listening progress
    fun resetPlayRecord(liveData: MutableLiveData<Boolean>, courseId: Int) = checkSubscription(liveData, courseId)

    companion object {
        // SYNCHRONIZED lazy creates a single instance even under concurrent first calls. The
        // JvmName renames the generated getter so it does not clash with getInstance() on the JVM.
        @get:JvmName("instanceOf") private val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            YogaRepository()
        }

        fun getInstance(): YogaRepository = instance

        // Returns its input unchanged so it fits into map, saving the page's list (possibly null)
        // as a side effect.
        private fun cacheCourses(courses: BaseResult<BasePage<Course>>): BaseResult<BasePage<Course>> {
            val courseList = courses.result?.list
            CourseManager.getInstance().saveCourses(courseList)
            return courses
        }

        // 保存课程节目到本地
        private fun cacheTracks(tracks: BaseResult<List<Track>>): BaseResult<List<Track>> {
            // Passes the track list on even when it is null, then returns the response untouched.
            TrackRepository.getInstance().saveTracks(tracks.result)
            return tracks
        }
    }

    // Posts the tracks and either the first unlistened track or a reset request when all were listened to
    private fun postTrackState(
            liveData: MutableLiveData<in List<Track>>,
            tracks: List<Track>?,
            resetPlayRecord: MutableLiveData<Boolean>,
            nextPlayTrack: MutableLiveData<in Track>
    ) {
        // Tracks [A listened, B not, C not] post the list, reset false and next B. An empty or
        // fully listened list posts reset true with no next track, and null tracks post only reset
        // true.
        tracks?.let {
            liveData.postValue(it)
        }
        val firstUnListenTrack = tracks?.find {
            !it.isIs_listen
        }
        if (firstUnListenTrack == null) {
            resetPlayRecord.postValue(true)
        } else {
            resetPlayRecord.postValue(false)
            nextPlayTrack.postValue(firstUnListenTrack)
        }
    }

    class CourseDetailObserver(private val liveData: MutableLiveData<Course>) : HttpCallback<CourseDetail?>() {

        /**
         * A null detail posts null, which observers receive as a cleared course.
         */
        public override fun onSuccess(result: CourseDetail?) {
            liveData.postValue(result?.course_info)
        }

        /**
         * Errors are dropped, so liveData keeps its previous value.
         */
        override fun onError(errMsg: String?) {

        }
    }

    class CourseListObserver(
            private val liveData: MutableLiveData<Resource<List<Course>>>,
            private val refreshState: MutableLiveData<Boolean>
    ) : BaseObserver<BaseResult<BasePage<Course>>>() {

        /**
         * Every success is reported as REFRESHSUCCESS, even when the list is null.
         */
        override fun onSuccess(result: BaseResult<BasePage<Course>>?) {
            liveData.value = Resource(true, result?.result?.list, "", Status.REFRESHSUCCESS)
        }

        /**
         * Saved "yoga" courses count as a success regardless of the requested category. Only when
         * none are found is FAILED posted with the message.
         */
        override fun showMessage(userMsg: String?) {
            super.showMessage(userMsg)
            val courses = CourseManager.getInstance().searchCourses("yoga");
            if (courses != null) {
                liveData.value = Resource(true, courses, "", Status.REFRESHSUCCESS)
            } else {
                liveData.value = Resource(false, null, userMsg, Status.FAILED)
            }

        }

        override fun onComplete() {
            // This is the only place refreshState is set, so it reports completion rather than
            // success.
            refreshState.value = true
        }

    }

    private class SubscribeObserver constructor(private val liveData: MutableLiveData<Subscribe>) : BaseObserver<BaseResult<List<Subscribe>>?>() {

        override fun onSuccess(t: BaseResult<List<Subscribe>>?) {
            val result = t?.result
            if (!result.isNullOrEmpty())
                // Later entries in the list are ignored.
                liveData.postValue(result[0])

        }
    }

    private class SuccessObserver(private val liveData: MutableLiveData<Boolean>) : BaseObserver<BaseResult<Boolean?>>() {
        override fun onSuccess(t: BaseResult<Boolean?>) {
            // The parameter is non-null, so a null body is not handled here.
            liveData.postValue(t.isSuccess)
        }
    }

}
