/*
 * Holds the state of the yoga course screens as LiveData that YogaRepository fills: the view calls
 * a load method, the repository posts into the matching field, and observers read it through the
 * getM… getters. The current course lives in a SingletonLiveData instance obtained from
 * getInstance, so it is shared rather than owned by this model. It also starts the pay, login and
 * player screens.
 */
package com.lanbetra.now.activity.yoga

import android.app.Activity
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.lanbetra.commlibrary.mvvm.UiStatus
import com.lanbetra.commlibrary.utils.SingletonLiveData
import com.lanbetra.now.MyApplication
import com.lanbetra.now.activity.user.LoginCenter
import com.lanbetra.now.bean.Course
import com.lanbetra.now.bean.Track
import com.lanbetra.now.bean.User
import com.lanbetra.now.model.UserMgr

import com.lanbetra.commlibrary.mvvm.BaseViewModel

class YogaModel : BaseViewModel<Any>() {
    private var yogaCourseList = MutableLiveData<UiStatus<List<Course>?>>()
    private var yogaTrackList = MutableLiveData<List<Track>?>()
    private var yogaNextTrack = MutableLiveData<Track?>()

    private var user = MutableLiveData<User?>()

    private var resetPlayRecordStatus = MutableLiveData<Boolean>()
    private var isNeedResetPlayRecord = MutableLiveData<Boolean>()

    /**
     * The cast is unchecked; the shared instance is treated as holding a Course.
     */
    private val currentCourse: SingletonLiveData<Course> by lazy {
        SingletonLiveData.getInstance() as SingletonLiveData<Course>
    }

    /**
     * Reading currentCourse here runs the lazy getter during construction. Each alias points at
     * the same object as its field, and the fields are never reassigned, so the getters return
     * what the repository fills.
     */
    private val mCurrentCourse = currentCourse
    private val mYogaCourseListData = yogaCourseList
    private val mYogaTrackListData = yogaTrackList
    private val mNextTrack = yogaNextTrack
    private val mUser = user
    private val mRestPlayRecordStatus = resetPlayRecordStatus
    private val mIsNeedRestPlayRecord = isNeedResetPlayRecord


    fun getYogaCourseListData() {
        YogaRepository.getInstance().getYogaCourseDataList(yogaCourseList)
    }

    fun getYogaTrackListData(courseId: Int) {
        // One request fills three fields: the track list, the next track to play and whether the
        // play record needs a reset.
        YogaRepository.getInstance().getYogaTrackDataList(yogaTrackList, yogaNextTrack,isNeedResetPlayRecord,courseId)
    }

    fun getYogaCourse(courseId: Int){
        YogaRepository.getInstance().getYogaCourseData(currentCourse,courseId)
    }

    /**
     * If no user is stored, nothing is posted and observers keep the previous value.
     */
    fun getUserInfo() { MyApplication.getInstance().user_2?.run { user.postValue(this) } }

    /**
     * The outcome is posted to resetPlayRecordStatus.
     */
    fun resetPlayRecord(courseId:Int){
        YogaRepository.getInstance().resetPlayRecord(resetPlayRecordStatus,courseId)
    }

    fun setCurrentCourse(course: Course) {
        currentCourse.postValue(course)
    }

    fun getMYogaCourseListData(): MutableLiveData<UiStatus<List<Course>?>> {
        return mYogaCourseListData
    }

    fun getMYogaTrackListData(): MutableLiveData<List<Track>?> = mYogaTrackListData

    fun getMCurrentCourse()= mCurrentCourse

    fun getMNextTrack(): MutableLiveData<Track?> = mNextTrack

    fun getMUser(): MutableLiveData<User?> = mUser

    fun getMRestPlayRecordStatus(): MutableLiveData<Boolean> = mRestPlayRecordStatus

    fun getMIsNeedRestPlayRecord(): MutableLiveData<Boolean> = mIsNeedRestPlayRecord

    /**
     * A logged-in user goes to the pay screen with source "yoga" and courseId, which is 0 unless
     * given. Otherwise a login dialog opens, and the view's context must be an Activity.
     */
    fun payYogaUnionVip(view: View, courseId:Int = 0) {
        val userMgr = UserMgr.getInstance()
        if (userMgr.isLogin()) {
            YogaPayActivity.start(view.context, courseId, "yoga")
        }else {
            LoginCenter.getInstance()
                .loginControl(view.context as Activity?, LoginCenter.LoginStyleDialog)
        }
    }

    /**
     * Opens the player without checking login or purchase.
     */
    fun playNextYogaTrack(view: View, course: Course, track: Track){

        YogaPlayActivity.startActivity(view.context, course, track)
    }

}
