/*
 * Holds the home and user-center screen state as LiveData, one pair per data set: a private
 * MutableLiveData backing field and a public alias for observers. Each load method passes the
 * backing LiveData to UserRepository.instance and returns nothing, so results reach the UI only
 * through observers. userLoginOut sets the user-specific streams to a failed state with no data.
 * The hour-of-day field is filled only by updateCurrentTime.
 */
package com.lanbetra.now.fragment

import androidx.lifecycle.MutableLiveData

import com.lanbetra.commlibrary.mvvm.UiStatus
import com.lanbetra.now.bean.AlterBean
import com.lanbetra.now.bean.Course
import com.lanbetra.now.bean.FoundCourse
import com.lanbetra.now.bean.HomeIcon
import com.lanbetra.now.bean.PosterBean
import com.lanbetra.now.bean.Subscribe
import com.lanbetra.now.bean.User
import com.lanbetra.now.util.DateUtil
import com.lanbetra.now.util.SpUtil

import com.lanbetra.commlibrary.mvvm.BaseViewModel

class UserViewModel : BaseViewModel<Any>() {
    private val _currentTime = MutableLiveData<Int>()
    val currentTime: MutableLiveData<Int> = _currentTime

    private val _user = MutableLiveData<UiStatus<User>>()
    val user: MutableLiveData<UiStatus<User>> = _user

    private val _userAd = MutableLiveData<UiStatus<AlterBean>>()
    val userAd: MutableLiveData<UiStatus<AlterBean>> = _userAd

    private val _homeAlter = MutableLiveData<UiStatus<AlterBean>>()
    val homeAlter: MutableLiveData<UiStatus<AlterBean>> = _homeAlter

    private val _homeIcons = MutableLiveData<UiStatus<List<HomeIcon>>>()
    val homeIcons: MutableLiveData<UiStatus<List<HomeIcon>>> = _homeIcons

    private val _homePoster = MutableLiveData<UiStatus<PosterBean?>>()
    val homePosterBean: MutableLiveData<UiStatus<PosterBean?>> = _homePoster

    private val _homeAd = MutableLiveData<UiStatus<AlterBean>>()
    val homeAd: MutableLiveData<UiStatus<AlterBean>> = _homeAd

    private val _homeFirstPurchase = MutableLiveData<UiStatus<Subscribe?>>()
    val homeFirstPurchase: MutableLiveData<UiStatus<Subscribe?>> = _homeFirstPurchase

    private val _homeListingData = MutableLiveData<UiStatus<List<Course>?>>()
    val homeListingData: MutableLiveData<UiStatus<List<Course>?>> = _homeListingData

    private val _homeTimeCourseData = MutableLiveData<UiStatus<List<Course>?>>()
    val homeTimeCourseData: MutableLiveData<UiStatus<List<Course>?>> = _homeTimeCourseData

    private val _homeJoinData = MutableLiveData<UiStatus<List<FoundCourse>>?>()
    val homeJoinData: MutableLiveData<UiStatus<List<FoundCourse>>?> = _homeJoinData

    /**
     * On logout the Boolean comes from the open_now_recommend preference, which defaults to true,
     * and the list is empty.
     */
    private val _homeNowRecommendData = MutableLiveData<UiStatus<Pair<Boolean, List<Course>?>>>()
    val homeNowRecommendData: MutableLiveData<UiStatus<Pair<Boolean, List<Course>?>>> = _homeNowRecommendData

    /**
     * Writes with .value, so it must be called on the main thread, as must userLoginOut.
     */
    fun updateCurrentTime() {
        _currentTime.value = DateUtil.getCurrentHourOfDay()
    }

    fun getUserInfo() {
        UserRepository.instance.getUserCenterInfo(_user)
    }

    /**
     * Resets the user, join, listing and recommend streams to isSuccess = false. The time-course,
     * poster, icons, alter, user-ad and first-purchase streams keep their last values.
     */
    fun userLoginOut() {
        // Reloads the home banner with the same "lianxi" key that loadHomeAd uses.
        UserRepository.instance.getBannerAd(_homeAd, "lianxi")
        _user.value = UiStatus(isSuccess = false, successData = null)
        _homeJoinData.value = UiStatus(isSuccess = false, successData = null)
        _homeListingData.value = UiStatus(isSuccess = false, successData = null)
        // Recommend keeps a non-null Pair even when failed. For example, it becomes Pair(true, [])
        // when the preference was never stored.
        _homeNowRecommendData.value = UiStatus(isSuccess = false,
                Pair(SpUtil.getInstance().getBoolenValue("open_now_recommend", true), mutableListOf()))
    }

    fun getHomePoster() {
        UserRepository.instance.getPosterToday(_homePoster)
    }

    fun loadHomeAd() {
        UserRepository.instance.getBannerAd(_homeAd, "lianxi")
    }

    fun loadHomeAlter() {
        UserRepository.instance.getAlterInfo(_homeAlter, "practice")
    }

    fun loadHomeIcons() {
        UserRepository.instance.getHomeIcons(_homeIcons)
    }

    fun loadUserAd() {
        UserRepository.instance.getBannerAd(_userAd, "my_center")
    }

    fun getFirstPurchase() {
        UserRepository.instance.getFirstPurchaseProduct(_homeFirstPurchase,"open_app")
    }

    fun getHomeListing() {
        UserRepository.instance.getUserListing(_homeListingData)
    }

    /**
     * timerType is passed through unchanged. Results for every type go into the single
     * _homeTimeCourseData, so a value does not carry which timerType produced it.
     */
    fun getHomeTimeCourse(timerType: Int) {
        UserRepository.instance.getHomeTimeCourse(timerType, _homeTimeCourseData)
    }

    fun getHomeJoinActive() {
        UserRepository.instance.getUserJoinActive(_homeJoinData)
    }

    fun getNowRecommend() {
        UserRepository.instance.getNowRecommendData(_homeNowRecommendData)
    }

}
