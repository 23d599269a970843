/*
 * Loads a course's detail and its grouped tracks at the same time and exposes them as LiveData.
 * loadCourse() starts a callback request for the detail, which fills courseData and titleData (the
 * cover url), and then calls loadGroupTracks(), which fills groupTracksData from an Rx chain.
 * Errors in either path produce no emission, so observers keep their last values.
 */
package com.lanbetra.now.activity.train

import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.BaseResult
import com.lanbetra.now.bean.Course
import com.lanbetra.now.bean.CourseDetail
import com.lanbetra.now.bean.GroupTrack
import com.lanbetra.now.manager.CourseManager
import com.lanbetra.now.manager.TrackRepository
import com.lanbetra.now.mvvm.BaseViewModel
import com.lanbetra.now.net.BaseObserver
import com.lanbetra.now.net.CacheMergeTransformer
import com.lanbetra.now.net.HttpCallback
import com.lanbetra.now.net.SchedulerTransformers
import io.reactivex.Observable
import io.reactivex.ObservableSource

/**
 * 训练课程列表 ViewModel
 *
 * 提供课程详情、分组音轨列表与封面图地址，UI 通过 LiveData 订阅。
 */
class TrainingViewModel : BaseViewModel<Any>() {

    // ---- LiveData ----

    /** 课程详情 */
    val courseData      = MutableLiveData<Course>()
    /** 分组后的音轨列表 */
    val groupTracksData = MutableLiveData<List<GroupTrack>>()
    /** 封面图地址 */
    val titleData       = MutableLiveData<String>()

    // region Public API

    /**
     * 触发加载入口
     *
     * 通过 CourseManager 获取课程详情（含封面图），
     * 同时调 loadGroupTracks 获取音轨列表。
     */
    fun loadCourse(courseId: Int, coursePageId: Int, courseCategoryId: Int) {
        // The detail request is asynchronous, so both requests run at once.
        CourseManager.getInstance()
            .loadCourseDetail(courseId, coursePageId, courseCategoryId,
                object : HttpCallback<CourseDetail>() {
                    override fun onSuccess(result: CourseDetail?) {
                        result?.let {
                            // postValue works from any thread, and only the latest value posted
                            // before the main thread runs is delivered.
                            courseData.postValue(it.course_info)
                            titleData.postValue(it.course_info.thumb_img)
                        }
                    }
                    // Failures are dropped, so the title and cover keep their previous values.
                    override fun onError(msg: String?) {}
                })

        // 并发加载音轨列表（不等待课程元数据）
        loadGroupTracks(courseId, coursePageId, courseCategoryId)
    }

    // endregion

    /**
     * 加载分组音轨列表，出错时降级为空流
     */
    private fun loadGroupTracks(courseId: Int, coursePageId: Int, courseCategoryId: Int): MutableLiveData<List<GroupTrack>> {
        // A fetch error becomes an empty stream, so the subscriber completes without a value
        // instead of getting an error.
        TrackRepository.getInstance()
            .fetchTrackGroups(courseId, coursePageId, courseCategoryId)
            .onErrorResumeNext { it: Throwable -> emptyOnError(it) }
            .compose(SchedulerTransformers.ioToMain())
            .map(
                TrackRepository.getInstance()
                    .indexTracks(courseId)
            )
            .publish(CacheMergeTransformer.cacheAndRemote(TrackRepository.loadGroupedTracks<BaseResult<List<GroupTrack>>>(courseId)))
            .subscribe(object : BaseObserver<BaseResult<List<GroupTrack>>>() {
                override fun onSuccess(tracks: BaseResult<List<GroupTrack>>?) {
                    // A null body or a null result posts nothing.
                    tracks?.result?.let { groupTracksData.postValue(it) }
                }
            })

        // It returns the same LiveData instance that the Activity already observes.
        return groupTracksData
    }

    /**
     * 错误降级：返回空流，不阻塞下游
     */
    private fun <T> emptyOnError(throwable: Throwable): ObservableSource<T> {
        // The throwable is ignored, and the stream completes without emitting.
        return Observable.empty()
    }
}
