/*
 * Holds the yoga screens' LiveData for the course list, tracks, next track, course detail, user,
 * subscription check, reset flag and loading. Loaders pass the backing MutableLiveData to
 * YogaRepository, which writes results straight into them. Every getter except loading exposes the
 * mutable object itself. openPlayer and openPay only start other screens from the given view's
 * context.
 */
package com.lanbetra.now.activity.yoga

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.Course
import com.lanbetra.now.bean.Track
import com.lanbetra.now.bean.User
import com.lanbetra.now.manager.UserManager
import com.lanbetra.now.mvvm.BaseViewModel
import com.lanbetra.now.mvvm.Resource

class YogaViewModel : BaseViewModel<Any>() {
    private val courseListData = MutableLiveData<Resource<List<Course>>>()

    private val trackListData = MutableLiveData<List<Track>>()

    private val nextTrackData = MutableLiveData<Track>()

    private val userData = MutableLiveData<User>()

    private val subscribeStateData = MutableLiveData<Boolean>()

    private val resetPlayRecordData = MutableLiveData<Boolean>()

    private val courseLiveData = MutableLiveData<Course>()

    private val loadingState = MutableLiveData<Boolean>()

    /**
     * Fed to loadCourseList as refreshState, so it turns true when the list stream completes.
     */
    val loading: LiveData<Boolean>
        get() = loadingState

    val courseList
        get() = courseListData

    val trackList
        get() = trackListData

    val user
        get() = userData

    val subscribeState
        get() = subscribeStateData

    val nextTrack
        get() = nextTrackData

    val resetPlayRecord
        get() = resetPlayRecordData

    val courseData
        get() = courseLiveData

    // 读取本地用户数据
    fun loadUser() {
        // Posts nothing when no user is stored locally.
        UserManager.getInstance().getUser()?.apply {
            userData.postValue(this)
        }
    }

    // 加载课程详情
    fun loadCourseDetail(courseId: Int, sectionId: Int, typeId: Int) {
        YogaRepository.getInstance().loadCourseDetail(courseLiveData, courseId, sectionId, typeId)
    }

    fun setCourse(course: Course) {
        courseLiveData.postValue(course)
    }


    // 加载课程列表
    fun loadCourseList(categoryId: Int, sortType: Int) {
        // page keeps its default of 1, so only the first 50 courses are requested.
        YogaRepository.getInstance().loadCourseList(
                courseListData,
                loadingState,
                pageSize = 50,
                categoryId = categoryId,
                sortType = sortType
        )
    }

    // 加载某个课程中的节目
    fun loadTracks(courseId: Int, sectionId: Int, typeId: Int) {
        // One response updates trackList, resetPlayRecord and nextTrack together through
        // postTrackState.
        YogaRepository.getInstance().loadTracks(trackListData, nextTrackData, resetPlayRecordData, courseId, sectionId, typeId)
    }

    fun openPlayer(view: View, course: Course, playTrack: Track) {
        YogaPlayActivity.startActivity(view.context, course, playTrack)
    }

    fun openPay(view: View, courseId: Int) {
        // Always passes "yoga", so YogaPayActivity.start routes to SubscribeActivity with 8.
        YogaPayActivity.start(view.context, courseId, "yoga")
    }

    fun checkSubscription(courseId: Int) {
        // The repository sends a resetCourseProgress request, and subscribeState receives that
        // response's isSuccess.
        YogaRepository.getInstance().checkSubscription(subscribeStateData, courseId)
    }
}
