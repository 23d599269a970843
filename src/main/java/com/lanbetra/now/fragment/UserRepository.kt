/*
 * Fetches home-screen and user-center data from the network service and hands each result to a
 * caller-supplied MutableLiveData wrapped in UiStatus. Each public method creates the service
 * through ApiClient, applies an RxSchedulers transformer, and subscribes a BaseObserver whose
 * callbacks set the LiveData. The user-center path first stores the fetched User through UserMgr's
 * DAO and the application. It then reads the user back, so an offline device or a failed request
 * falls back to whatever user is already stored. The poster request passes through a cache mapping
 * and publish step, and the alert request drops results whose id matches one saved in SpUtil.
 */
package com.lanbetra.now.fragment

import androidx.lifecycle.MutableLiveData

import com.lanbetra.commlibrary.mvvm.BaseRepository
import com.lanbetra.commlibrary.mvvm.Status
import com.lanbetra.commlibrary.mvvm.UiStatus
import com.lanbetra.now.MyApplication
import com.lanbetra.now.bean.AlterBean
import com.lanbetra.now.bean.BaseResult
import com.lanbetra.now.bean.Course
import com.lanbetra.now.bean.FoundCourse
import com.lanbetra.now.bean.HomeIcon
import com.lanbetra.now.bean.PosterBean
import com.lanbetra.now.bean.Subscribe
import com.lanbetra.now.bean.User
import com.lanbetra.now.model.UserMgr
import com.lanbetra.now.net.ApiClient
import com.lanbetra.now.net.ApiService
import com.lanbetra.now.net.BaseObserver
import com.lanbetra.now.net.CatchObserver
import com.lanbetra.now.net.PublishFunction
import com.lanbetra.now.net.RxSchedulers
import com.lanbetra.now.net.SaveCatchMap
import com.lanbetra.now.util.ChannelUtils
import com.lanbetra.now.util.CommonUtil
import com.lanbetra.now.util.HmsAnalysisUtils
import com.lanbetra.now.util.SpUtil

import io.reactivex.functions.Predicate

import kotlin.LazyThreadSafetyMode

class UserRepository : BaseRepository() {

    companion object {
        /**
         * Created on first access under synchronized lazy mode, so threads that race on first use
         * still share one repository.
         */
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            UserRepository()
        }
    }

    /**
     * Every branch ends in getUserInfo, so the LiveData is filled from the stored user whether or
     * not the network call succeeds. The one exception is a successful response whose body or
     * result is null, which posts nothing.
     */
    fun getUserCenterInfo(liveData: MutableLiveData<UiStatus<User>>) {
        if (!CommonUtil.isNetworkAvailable()) {
            getUserInfo(liveData)
            return
        }

        ApiClient.getInstance()
            .createService(ApiService::class.java)
            .getUserCenterInfo(1)
            .compose(RxSchedulers.composeIO2IO())
            .subscribe(object : BaseObserver<BaseResult<User>>() {
                override fun onSuccess(response: BaseResult<User>?) {
                    response?.run {
                        result?.apply {
                            // The DAO and the application are updated before getUserInfo runs, so
                            // the read that follows happens after this response has been stored.
                            UserMgr.getInstance().userDao.replace(this)
                            MyApplication.getInstance().setUser(this)
                            getUserInfo(liveData)
                        }
                    }
                }

                override fun onFailure(msg: String) {
                    getUserInfo(liveData)
                }

            })
    }

    /**
     * Uses postValue instead of assigning value, so it can be called from the caller's thread or
     * from the network callback's thread. Both branches report Status.REFRESHSUCCESS, so observers
     * must use the boolean flag to tell whether a user exists.
     */
    private fun getUserInfo(liveData: MutableLiveData<UiStatus<User>>) {
        var user = UserMgr.getInstance().user
        if (user != null) {
            // The analytics profile is set only when a stored user is present.
            HmsAnalysisUtils.setUserProfile()
            liveData.postValue(UiStatus(true, user, "", Status.REFRESHSUCCESS))
        } else {
            liveData.postValue(UiStatus(false, null, "", Status.REFRESHSUCCESS))
        }
    }

    fun getBannerAd(liveData: MutableLiveData<UiStatus<AlterBean>>, position: String) {
        ApiClient.getInstance()
            .createService(ApiService::class.java)
            .getBannerAd(position)
            .compose(RxSchedulers.compose())
            .subscribe(object : BaseObserver<BaseResult<AlterBean>>() {
                override fun onSuccess(response: BaseResult<AlterBean>?) {
                    // A success can still carry a null result if the response has no body.
                    liveData.value = UiStatus(true, response?.result, "", Status.REFRESHSUCCESS)
                }

                override fun onFailure(msg: String?) {
                    // Failure keeps Status.REFRESHSUCCESS and passes the server message through,
                    // so only the first flag marks the error.
                    liveData.value = UiStatus(false, null, msg, Status.REFRESHSUCCESS)
                }

            })
    }

    fun getUserListing(liveData: MutableLiveData<UiStatus<List<Course>?>>) {
        // The page argument 1 and the "home" tag are fixed, so this always requests the same slice
        // of listening records.
        ApiClient.getInstance()
            .createService(ApiService::class.java)
            .getListenRecordCourse(1, "home")
            .compose(RxSchedulers.compose())
            .subscribe(object : BaseObserver<BaseResult<List<Course>>>() {
                override fun onSuccess(response: BaseResult<List<Course>>?) {
                    liveData.value = UiStatus(true, response?.result, "", Status.REFRESHSUCCESS)
                }

                override fun onFailure(msg: String) {
                    liveData.value = UiStatus(false, null, msg, Status.REFRESHSUCCESS)
                }

            })
    }

    fun getUserJoinActive(liveData: MutableLiveData<UiStatus<List<FoundCourse>>?>) {
        // Same success and failure shape as getBannerAd, with the "home" tag fixed.
        ApiClient.getInstance()
            .createService(ApiService::class.java)
            .getJoinActive("home")
            .compose(RxSchedulers.compose())
            .subscribe(object : BaseObserver<BaseResult<List<FoundCourse>>>() {
                override fun onSuccess(response: BaseResult<List<FoundCourse>>?) {
                    liveData.value = UiStatus(true, response?.result, "", Status.REFRESHSUCCESS)
                }

                override fun onFailure(msg: String?) {
                    liveData.value = UiStatus(false, null, msg, Status.REFRESHSUCCESS)
                }

            })
    }

    /**
     * 获取首次购买商品
     */
    fun getFirstPurchaseProduct(liveData: MutableLiveData<UiStatus<Subscribe?>>, type: String?) {
        // The type is passed through unchanged and may be null.
        ApiClient.getInstance()
            .createService(ApiService::class.java)
            .getFirstPurchase(type)
            .compose(RxSchedulers.compose())
            .subscribe(object : BaseObserver<BaseResult<Subscribe>>() {
                override fun onSuccess(response: BaseResult<Subscribe>?) {
                    liveData.value = UiStatus(true, response?.result, "", Status.REFRESHSUCCESS)
                }

                override fun onFailure(msg: String?) {
                    liveData.value = UiStatus(false, null, msg, Status.REFRESHSUCCESS)
                }

            })
    }

    fun getPosterToday(liveData: MutableLiveData<UiStatus<PosterBean?>>) {
        // The mapping step and the cache observable both take the key "PosterToday". Keep the two
        // strings identical so they refer to the same entry.
        ApiClient.getInstance().createService(ApiService::class.java).todayPoster
            .map(
                SaveCatchMap.getMapFunction(
                    "PosterToday"
                )
            )
            .publish(
                PublishFunction.getFunction(
                    CatchObserver.getCacheObservable<Any?>(
                        "PosterToday",
                        true
                    )
                )
            )
            .compose<BaseResult<PosterBean>>(RxSchedulers.compose<BaseResult<PosterBean>>())
            .subscribe(object : BaseObserver<BaseResult<PosterBean>>() {
                override fun onSuccess(response: BaseResult<PosterBean>?) {
                    liveData.value = UiStatus(true, response?.result, "", Status.REFRESHSUCCESS)
                }

                override fun onFailure(msg: String?) {
                    liveData.value = UiStatus(false, null, msg, Status.REFRESHSUCCESS)
                }

            })
    }

    fun getAlterInfo(liveData: MutableLiveData<UiStatus<AlterBean>>, type: String) {
        // The channel from ChannelUtils and the fixed argument 1 go with the caller's type. There
        // is no onFailure override here, so errors are left to BaseObserver's own handling.
        ApiClient.getInstance()
            .createService(ApiService::class.java)
            .getAlterInfo(ChannelUtils.getChannel(), 1, type)
            .filter(object : Predicate<BaseResult<AlterBean>> {
                // A null bean passes through. A bean is dropped when its id equals the int stored
                // under "<type>_welcome_date". For example, with type "home", a stored 42 and a
                // bean id of 42, the test returns false and the LiveData is not updated. When the
                // key is missing the default is -1, so any id other than -1 passes. This method
                // only reads that key and never writes it.
                override fun test(alterBeanBaseResult: BaseResult<AlterBean>): Boolean {
                    val bean: AlterBean? = alterBeanBaseResult.result
                    return if(bean == null){
                        true
                    }else{
                        val oldDateId: Int =
                            SpUtil.getInstance().getIntValue("${type}_welcome_date", -1);
                        if (oldDateId == bean.id) {
                            // The result is filtered out, so onSuccess never receives it.
                            return false
                        }else{
                            return true
                        }
                    }
                }
            })
            .compose(RxSchedulers.compose())
            .subscribe(object : BaseObserver<BaseResult<AlterBean>>() {
                override fun onSuccess(response: BaseResult<AlterBean>?) {
                    liveData.value = UiStatus(true, response?.result, "", Status.REFRESHSUCCESS)
                }
            })
    }

    /**
     * Unlike the methods above, a failure here reports Status.FAILED, so observers can branch on
     * the status as well as on the flag.
     */
    fun getHomeIcons(liveData: MutableLiveData<UiStatus<List<HomeIcon>>>) {
        ApiClient.getInstance().createService(ApiService::class.java).getHomeIcons()
            .compose(RxSchedulers.compose<BaseResult<List<HomeIcon>>>())
            .subscribe(object : BaseObserver<BaseResult<List<HomeIcon>>?>() {
                override fun onSuccess(listBaseResult: BaseResult<List<HomeIcon>>?) {
                    liveData.value =
                        UiStatus(true, listBaseResult?.result, "", Status.REFRESHSUCCESS)
                }

                override fun onFailure(msg: String) {
                    liveData.value = UiStatus(false, null, msg, Status.FAILED)
                }
            })
    }

    /**
     * timerType is forwarded as is to getTimerCourse, and the result handling matches
     * getHomeIcons.
     */
    fun getHomeTimeCourse(timerType: Int, liveData: MutableLiveData<UiStatus<List<Course>?>>) {
        ApiClient.getInstance().createService(ApiService::class.java)
            .getTimerCourse(timerType)
            .compose(RxSchedulers.compose<BaseResult<List<Course>>>())
            .subscribe(object : BaseObserver<BaseResult<List<Course>>?>() {
                override fun onSuccess(listBaseResult: BaseResult<List<Course>>?) {
                    liveData.value =
                        UiStatus(true, listBaseResult?.result, "", Status.REFRESHSUCCESS)
                }

                override fun onFailure(msg: String) {
                    liveData.value = UiStatus(false, null, msg, Status.FAILED)
                }
            })
    }

    fun getNowRecommendData(liveData: MutableLiveData<UiStatus<Pair<Boolean, List<Course>?>>>){
        // The preference defaults to true, so the network request is made unless
        // "open_now_recommend" was explicitly stored as false.
        val needOpenPower: Boolean = SpUtil.getInstance().getBoolenValue("open_now_recommend", true)
        if(!needOpenPower){
            // When the preference is off, the method reports success at once with the pair (false,
            // empty list) and makes no request.
            liveData.value = UiStatus(true, Pair(needOpenPower, ArrayList<Course>()))
            return
        }

        ApiClient.getInstance().createService(ApiService::class.java)
            .fastNowRecommendCourse
            .compose(RxSchedulers.compose<BaseResult<List<Course>>>())
            .subscribe(object : BaseObserver<BaseResult<List<Course>>?>() {
                override fun onSuccess(listBaseResult: BaseResult<List<Course>>?) {
                    // Callbacks only run once needOpenPower is true, so the pair's first element
                    // is always true here. A null result stays null in the pair.
                    liveData.value =
                        UiStatus(true, Pair(needOpenPower, listBaseResult?.result as List<Course>?))
                }

                override fun onFailure(msg: String) {
                    // A failure gives the pair (true, empty list) with a false flag, so observers
                    // must check the flag rather than the list to notice the error.
                    liveData.value = UiStatus(false, Pair(needOpenPower, ArrayList<Course>()))
                }
            })
    }
}
