/*
 * Loads timer-screen data and publishes it into `MutableLiveData` objects that the caller
 * supplies, wrapped in `Resource`. Track requests go to the `CourseManager` singleton, whose
 * callback result passes through `emitTrack` or `emitTracks`; these post a success value only when
 * the data is complete and post nothing otherwise. Category requests go through a Retrofit
 * `TimerApi` call that is composed with `ioToMain`. `TimerCategoryObserver` then writes either a
 * success `Resource` or a failure `Resource`.
 */
package com.lanbetra.now.activity.timer

import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.BaseResult
import com.lanbetra.now.bean.Course
import com.lanbetra.now.bean.TimerCategory
import com.lanbetra.now.bean.Track
import com.lanbetra.now.manager.CourseManager
import com.lanbetra.now.mvvm.BaseRepository
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.net.BaseObserver
import com.lanbetra.now.net.RetrofitClient
import com.lanbetra.now.net.SchedulerTransformers
import com.lanbetra.now.net.TimerApi

class TimerRepository : BaseRepository() {

    /**
     * Asks `CourseManager` to play one track; `trackId` and `position` default to 0 and are passed
     * through unchanged.
     */
    fun loadTrack(
        courseId: Int,
        sectionId: Int,
        trackId: Int = 0,
        position: Int = 0,
        liveData: MutableLiveData<Resource<Pair<Course, Track>>>
    ) {
        CourseManager.getInstance().playTrack(
            courseId,
            sectionId,
            trackId,
            position
        ) { course: Course?, track: Track? ->
            emitTrack(
                liveData,
                course,
                track
            )
        }
    }

    /**
     * Requests one page of tracks for a course, with `sectionId` and `page` defaulting to 0.
     */
    fun loadTracks(
        courseId: Int,
        sectionId: Int = 0,
        page: Int = 0,
        liveData: MutableLiveData<Resource<Pair<Course, List<Track>>>>
    ) {
        CourseManager.getInstance().playTracks(
            courseId,
            sectionId,
            page
        ) { course: Course?, tracks: List<Track>? ->
            emitTracks(
                liveData,
                course,
                tracks
            )
        }
    }

    /**
     * The observer, not this method, decides what reaches `liveData`.
     */
    fun loadTimerCategories(liveData: MutableLiveData<Resource<List<TimerCategory>>>) {
        RetrofitClient.getInstance()
            .createService(TimerApi::class.java)
            .getGuideList()
            .compose(SchedulerTransformers.ioToMain())
            .subscribe(TimerCategoryObserver(liveData))

    }

    private fun emitTrack(
        liveData: MutableLiveData<Resource<Pair<Course, Track>>>,
        course: Course?,
        track: Track?
    ) {
        // A null course or track emits no failure `Resource`, so observers simply see no update.
        if (course != null && track != null)
            liveData.value = Resource(success = true, data = Pair(course, track))
    }

    private fun emitTracks(
        liveData: MutableLiveData<Resource<Pair<Course, List<Track>>>>,
        course: Course?,
        tracks: List<Track>?
    ) {
        // An empty list is treated like a null one, so observers never receive a pair whose track
        // list is empty.
        if (course != null && tracks != null && tracks.isNotEmpty()) {
            val data = course to tracks
            liveData.value = Resource(success = true, data = data)
        }
    }

    /**
     * Bridges the Retrofit response into `LiveData`: a non-null result becomes a success
     * `Resource`, and any message routed through `showMessage` becomes a failure `Resource`.
     */
    class TimerCategoryObserver :
        BaseObserver<BaseResult<List<TimerCategory>>> {

        private var liveData: MutableLiveData<Resource<List<TimerCategory>>>

        constructor(liveData: MutableLiveData<Resource<List<TimerCategory>>>) : super() {
            this.liveData = liveData
        }

        override fun onSuccess(categories: BaseResult<List<TimerCategory>>?) {
            // A null `BaseResult` or a null result inside it leaves `liveData` untouched.
            if (categories != null && categories.result != null) {
                liveData.value = Resource(success = true, data = categories.result)
            }
        }

        override fun showMessage(msg: String?) {
            super.showMessage(msg)
            // Runs after the base handling so that observers receive `success` = false with null
            // data.
            liveData.value = Resource(success = false, data = null)
        }
    }

}
