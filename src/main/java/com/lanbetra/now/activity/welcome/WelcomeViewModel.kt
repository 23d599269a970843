/*
 * Loads the startup screen's data. It refreshes the user, fetches the app config and the
 * open-screen ad together, and reports exactly one outcome through the two LiveData streams.
 * Observable.zip waits for both responses and stores the config. It posts to configLiveData when
 * the config succeeds with is_question equal to 1, and to adLiveData otherwise. If either request
 * fails, it posts a failed Resource to adLiveData. The subscription handle is kept so that
 * onCleared can dispose it.
 */
package com.lanbetra.now.activity.welcome

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.lanbetra.now.analytics.AnalyticsManager
import com.lanbetra.now.bean.AdResourceBean
import com.lanbetra.now.bean.BaseResult
import com.lanbetra.now.bean.Config
import com.lanbetra.now.manager.ConfigManager
import com.lanbetra.now.manager.UserManager
import com.lanbetra.now.mvvm.BaseViewModel
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.net.AdApi
import com.lanbetra.now.net.NowApiService
import com.lanbetra.now.net.RetrofitClient
import com.lanbetra.now.net.SchedulerTransformers
import com.lanbetra.now.repository.AdRepository
import com.lanbetra.now.repository.ConfigRepository
import com.lanbetra.now.util.AppLogger

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class WelcomeViewModel : BaseViewModel<Any>() {
    private val adRepository by lazy { AdRepository() }
    private val configRepository by lazy { ConfigRepository() }
    /**
     * Carries the ad result, or Resource(false, null) when either request fails, so observers see
     * a failure only through adLiveData.
     */
    private val adResult = MutableLiveData<Resource<AdResourceBean>>()
    val adLiveData: LiveData<Resource<AdResourceBean>> = adResult

    private val configResult = MutableLiveData<Resource<Config>>()
    val configLiveData: LiveData<Resource<Config>> = configResult

    fun loadWelcomeData() {
        // Called before the requests start; nothing below waits on or reads its result.
        UserManager.getInstance().refreshUserInfo()
        // Waits for both the config and the ad request; the questionnaire config wins over the full-screen ad
        Observable.zip(
            RetrofitClient.getInstance().createService(NowApiService::class.java).appConfig,
            RetrofitClient.getInstance().createService(AdApi::class.java).openScreenAd,
            { t1: BaseResult<Config>, t2: BaseResult<AdResourceBean> ->
                ConfigManager.getInstance().setConfig(t1.result)
                AnalyticsManager.setSilentProfile()
                // Example: a successful config with is_question 1 posts only the config and drops
                // the ad. A config with is_question 0, or any failed config, posts the ad result
                // as a success, even if the ad response itself failed.
                if (t1.isSuccess && t1.result.is_question == 1) {
                    AppLogger.logErrorWithTag("tag", "========getWelcomeData====config===" + t1.result)
                    configResult.postValue(Resource(true, t1.result))
                } else {
                    AppLogger.logErrorWithTag("tag", "========getWelcomeData====fullAd===" + t2.result)
                    adResult.postValue(Resource(true, t2.result))
                }
            }
        ).compose(SchedulerTransformers.ioToMain())
            .subscribe(object : Observer<Any> {
                override fun onComplete() {
                    AppLogger.logErrorWithTag("tag", "========getWelcomeData====onComplete===")
                }

                override fun onSubscribe(d: Disposable) {
                    // Kept so onCleared can cancel the pending requests when the ViewModel is
                    // destroyed.
                    disposable = d
                }

                // The zip function returns Unit, so this value carries nothing; the LiveData posts
                // inside the zip function are the real output.
                override fun onNext(t: Any) {
                    AppLogger.logErrorWithTag("tag", "========getWelcomeData====onNext===")

                }
                override fun onError(e: Throwable) {
                    AppLogger.logErrorWithTag("tag", "========getWelcomeData====onError===" + e.message)
                    // Reached if either request fails or the zip function throws; in that case the
                    // zip function's posts do not run.
                    adResult.postValue(Resource(false, null))
                }

            })
    }

    private var disposable: Disposable? = null
    override fun onCleared() {
        super.onCleared()
        disposable?.dispose()
    }
}
