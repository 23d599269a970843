/*
 * Holds the LiveData for the timer screens and starts the loads that fill it. Loads for a course's
 * tracks, a single track, timer categories and nature courses are handed to repositories together
 * with the matching mutable LiveData. Course detail goes through CourseManager. Each public
 * LiveData is a read view of a private mutable one, except courses, which is exposed as mutable.
 */
package com.lanbetra.now.activity.timer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.Course
import com.lanbetra.now.bean.CourseDetail
import com.lanbetra.now.bean.TimerCategory
import com.lanbetra.now.bean.Track
import com.lanbetra.now.fragment.sleep.SleepApiRepository
import com.lanbetra.now.manager.CourseManager
import com.lanbetra.now.mvvm.BaseViewModel
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.net.HttpCallback

class TimerPracticeViewModel : BaseViewModel<Any?>() {
    /**
     * Both repositories are created lazily, on the first load that needs each of them.
     */
    private val timerPracticeRepository: TimerRepository by lazy { TimerRepository() }

    private val sleepRepository: SleepApiRepository by lazy { SleepApiRepository() }
    private val mutableCategories = MutableLiveData<Resource<List<TimerCategory>>>()
    val categories: LiveData<Resource<List<TimerCategory>>> = mutableCategories
    private val mutableSectionsTracks = MutableLiveData<Resource<Pair<Course, List<Track>>>>()
    val sectionsTracks: LiveData<Resource<Pair<Course, List<Track>>>> = mutableSectionsTracks
    private val mutableTrack = MutableLiveData<Resource<Pair<Course, Track>>>()
    val track: LiveData<Resource<Pair<Course, Track>>> = mutableTrack
    /**
     * Changed only by setSectionsId; none of the loads here read it.
     */
    private val mutableSectionsId = MutableLiveData<Int>()
    val sectionsId: LiveData<Int> = mutableSectionsId
    private val mutableCourses = MutableLiveData<Resource<List<Course>>>()
    val courses: MutableLiveData<Resource<List<Course>>> = mutableCourses
    private val mutableCourse = MutableLiveData<Resource<Course>>()
    val course: LiveData<Resource<Course>> = mutableCourse

    fun loadTrack(sectionId: Int, id: Int) {
        timerPracticeRepository.loadTrack(sectionId, id, liveData = mutableTrack)
    }

    fun loadSectionTracks(id: Int) {
        timerPracticeRepository.loadTracks(id, liveData = mutableSectionsTracks)
    }

    fun loadSleepCourses() {
        sleepRepository.fetchNatureCourses(liveData = mutableCourses as MutableLiveData<Resource<List<Course>?>>)
    }

    /**
     * The returned course info gets the caller's sections id written over it before it is posted.
     * A null result posts nothing; an error posts a failed resource to course.
     */
    fun loadCourseDetail(courseId: Int, sectionsId1: Int) {
        CourseManager.getInstance().loadCourseDetail(courseId, 0, 0, object :
            HttpCallback<CourseDetail?>() {
            public override fun onSuccess(courseDetail: CourseDetail?) {
                if (courseDetail != null) {
                    courseDetail.getCourse_info().sections_id = sectionsId1
                    // setValue must run on the main thread, so this callback relies on being
                    // delivered there.
                    mutableCourse.setValue(Resource<Course>(true, courseDetail.getCourse_info()))
                }
            }

            public override fun onError(msg: String?) {
                mutableCourse.setValue(Resource<Course>(false, null))
            }
        })
    }

    fun loadCategories() {
        timerPracticeRepository.loadTimerCategories(mutableCategories)
    }

    fun setSectionsId(sectionsId: Int) {
        // setValue rather than postValue: observers see the new id at once, but the call must come
        // from the main thread.
        this.mutableSectionsId.value = sectionsId
    }
}
