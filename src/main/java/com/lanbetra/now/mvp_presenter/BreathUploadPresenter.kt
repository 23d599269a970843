/*
 * Fetches breath practice modes and backgrounds, passes each through a keyed cache step and merges
 * it with a cached stream, and uploads a finished practice record. Every chain goes through
 * SchedulerTransformers.ioToMain and is bound to the view with bindToLifecycle. The view is read
 * with viewOf()!!, so each load or upload must start while a view is attached, or a
 * NullPointerException is thrown.
 */
package com.lanbetra.now.mvp_presenter

import com.lanbetra.commlibrary.mvp.MvpBasePresenter
import com.lanbetra.now.bean.BaseResult
import com.lanbetra.now.bean.BreathBgEntity
import com.lanbetra.now.bean.BreathModeEntity
import com.lanbetra.now.bean.BreathUploadBean
import com.lanbetra.now.manager.UserManager
import com.lanbetra.now.mvp_contract.BreathUploadContract
import com.lanbetra.now.net.BaseObserver
import com.lanbetra.now.net.CacheConfig
import com.lanbetra.now.net.CacheMergeTransformer
import com.lanbetra.now.net.CacheUtils
import com.lanbetra.now.net.NowApiService
import com.lanbetra.now.net.RetrofitClient
import com.lanbetra.now.net.SchedulerTransformers
import com.lanbetra.now.util.DateUtil
import io.reactivex.Observable
import io.reactivex.ObservableSource

class BreathUploadPresenter : MvpBasePresenter<BreathUploadContract.IBreathUploadView>(), BreathUploadContract.IBreathUploadPresenter {

    fun loadTimingModes() {
        RetrofitClient.getInstance().createService<NowApiService>(NowApiService::class.java).breathBackgrounds
            .onErrorResumeNext { e: Throwable -> emptyOnModesError(e) }
            .map(CacheUtils.cacheTransformer<BaseResult<List<BreathBgEntity>>>(BREATH_TIMING_MODE_DATA_CACHE))
            .publish(
                CacheMergeTransformer.cacheAndRemote(CacheConfig.createCacheObservable<Any>(
                    BREATH_TIMING_MODE_DATA_CACHE,
                    true
                )))
            .compose(SchedulerTransformers.ioToMain<BaseResult<List<BreathBgEntity>>>())
            .compose(this.viewOf()!!.bindToLifecycle<BaseResult<List<BreathBgEntity>>>())
            .subscribe(object : BaseObserver<BaseResult<List<BreathBgEntity>>>() {
                override fun onSuccess(listBaseResult: BaseResult<List<BreathBgEntity>>?) {
                    // A null response passes a null list to the view.
                    viewOf()!!.showBreathBackgrounds(listBaseResult?.result)
                }
            })
    }

    fun loadTimingBackgrounds() {
        RetrofitClient.getInstance().createService<NowApiService>(NowApiService::class.java).breathSchemas
            .onErrorResumeNext { e: Throwable -> emptyOnBackgroundsError(e) }
            .map(CacheUtils.cacheTransformer<BaseResult<List<BreathModeEntity>>>(BREATH_TIMING_BG_DATA_CACHE))
            .publish(
                CacheMergeTransformer.cacheAndRemote(CacheConfig.createCacheObservable<Any>(
                    BREATH_TIMING_BG_DATA_CACHE, true
                )))
            .compose(SchedulerTransformers.ioToMain<BaseResult<List<BreathModeEntity>>>())
            .compose(this.viewOf()!!.bindToLifecycle<BaseResult<List<BreathModeEntity>>>())
            .subscribe(object : BaseObserver<BaseResult<List<BreathModeEntity>>>() {
                override fun onSuccess(listBaseResult: BaseResult<List<BreathModeEntity>>?) {
                    viewOf()!!.showBreathModes(listBaseResult?.result)
                }
            })
    }

    /**
     * Both error helpers discard the throwable and return an empty stream; they differ only by
     * name.
     */
    private fun emptyOnModesError(throwable: Throwable): ObservableSource<Nothing> {
        return Observable.empty()
    }

    private fun emptyOnBackgroundsError(throwable: Throwable): ObservableSource<Nothing> {
        return Observable.empty()
    }

    fun uploadBreathRecord(tagType: String, play_time: Long, completed: String, source: Int) {
        // The completion timestamp is taken when the method is called, not when the server
        // replies.
        val completed_time = DateUtil.getNowDateTime()
        RetrofitClient.getInstance().createService<NowApiService>(NowApiService::class.java)
            .uploadBreathingPractice(tagType, play_time, completed, completed_time, source)
            .compose(SchedulerTransformers.ioToMain<BaseResult<BreathUploadBean>>())
            .compose(this.viewOf()!!.bindToLifecycle<BaseResult<BreathUploadBean>>())
            .subscribe(object : BaseObserver<BaseResult<BreathUploadBean>>() {
                override fun onSuccess(breathUploadBeanBaseResult: BaseResult<BreathUploadBean>?) {
                    // User data is refreshed before the view is told the result.
                    UserManager.getInstance().refresh()
                    viewOf()!!.showUploadResult(breathUploadBeanBaseResult?.result)
                }
            })
    }

    companion object {

        /**
         * The two keys differ, so the two loads are cached under separate names.
         */
        private val BREATH_TIMING_MODE_DATA_CACHE = "breath_timing_mode_data_cache"
        private val BREATH_TIMING_BG_DATA_CACHE = "breath_timing_bg_data_cache"
    }
}
