/*
 * Loads one course for the training screen and exposes it through three LiveData fields. getData
 * asks CourseMgr for the course detail by callback, then starts the track request, whose result
 * arrives separately. Values are posted, so the callbacks may run off the main thread.
 */
package com.lanbetra.now.activity.train

import androidx.lifecycle.MutableLiveData

import com.lanbetra.now.bean.BaseResult
import com.lanbetra.now.bean.Course
import com.lanbetra.now.bean.CourseDetail
import com.lanbetra.now.bean.GroupTrack
import com.lanbetra.now.model.CourseMgr
import com.lanbetra.now.model.TrackMgr
import com.lanbetra.now.net.BaseCallBack
import com.lanbetra.now.net.BaseObserver
import com.lanbetra.now.net.PublishFunction
import com.lanbetra.now.net.RxSchedulers

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

import com.lanbetra.commlibrary.mvvm.BaseViewModel

class TrainViewModel : BaseViewModel<Any>() {
    private val mTrackGroup = MutableLiveData<List<GroupTrack>>()
    private val mCourse = MutableLiveData<Course>()
    private val mImage = MutableLiveData<String>()


    /**
     * Both requests run at once and may finish in either order; calling again posts over the
     * earlier values.
     */
    fun getData(courseId: Int) {
        CourseMgr.getInstance().getCourseById(courseId, object : BaseCallBack<CourseDetail?>() {
            override fun onSuc(response: CourseDetail?) {
                // A null response posts nothing, so the course and image keep their earlier
                // values.
                if (response != null) {
                    mCourse.postValue(response.course_info)
                    mImage.postValue(response.course_info.thumb_img)
                }
            }

            // Failure clears only the course; mImage keeps its last value, so course observers
            // must handle null.
            override fun onFail(message: String?) {
                mCourse.postValue(null)
            }
        })
        getTracks(courseId)
    }

    /**
     * Returns the same LiveData as the public getTracks(), not a fresh one; each result from the
     * network goes through saveTracksToDb for this course before being shared with the cache
     * stream by publish.
     */
    private fun getTracks(courseId: Int): MutableLiveData<List<GroupTrack>> {
        TrackMgr.getInstance().getNextTrackObservable(courseId)
            // Network errors are swallowed so the cached tracks can still be published
            .onErrorResumeNext(Function<Throwable, ObservableSource<out BaseResult<List<GroupTrack>>>> { throwable -> Observable.never() })
            .compose(RxSchedulers.compose())
            .map(TrackMgr.getInstance().saveTracksToDb(courseId))
            .publish(PublishFunction.getFunction(TrackMgr.getCacheObservable<BaseResult<List<GroupTrack>>>(courseId)))
            .subscribe(object : BaseObserver<BaseResult<List<GroupTrack>>?>() {
                override fun onSuccess(response: BaseResult<List<GroupTrack>>?) {
                    // Empty results are skipped, so observers never receive null tracks.
                    if (response != null) {
                        if (response.result != null) {
                            mTrackGroup.postValue(response.result)
                        }
                    }
                }
            })
        return mTrackGroup
    }

    fun getImage() = mImage
    fun getTracks() = mTrackGroup
    fun getCourse() = mCourse
}
