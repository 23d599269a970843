/*
 * Fetches search keywords into a local cache and uploads the device OAID. Keywords pass from a
 * ConfigService observable through an IO-to-IO scheduler transformer into SearchKeywordObserver,
 * which writes the list to the cache. The OAID is obtained through a callback and then sent to
 * NowApiService.
 */
package com.lanbetra.now.repository

import android.annotation.SuppressLint
import com.lanbetra.now.MyApplication
import com.lanbetra.now.bean.BaseResult
import com.lanbetra.now.mvvm.BaseRepository
import com.lanbetra.now.net.BaseObserver
import com.lanbetra.now.net.ConfigService
import com.lanbetra.now.net.NowApiService
import com.lanbetra.now.net.RetrofitClient
import com.lanbetra.now.net.SchedulerTransformers
import com.lanbetra.now.util.CacheUtils
import com.lanbetra.now.util.OaidHelper
import io.reactivex.Observable

class ConfigRepository : BaseRepository() {

    fun fetchSearchKeywords() {
        RetrofitClient.getInstance()
            .createService(ConfigService::class.java)
            .toObservable()
            .compose(SchedulerTransformers.ioToIo())
            .subscribe(SearchKeywordObserver())
    }

    /**
     * Lint's CheckResult warning is suppressed because the Disposable returned by the outer
     * subscribe is not kept.
     */
    @SuppressLint("CheckResult")
    fun upLoadOppOaId() {
        OaidHelper.fetchOaid(MyApplication.instance) { oaId ->
            Observable.create<Pair<String, String>> { emitter ->
                emitter.onNext(Pair(oaId, ""))
                emitter.onComplete()
            }.subscribe { pair ->
                RetrofitClient.getInstance()
                    .createService(NowApiService::class.java)
                    .uploadOppoAdid(pair.first, pair.second)
                    .subscribe(object : BaseObserver<BaseResult<Boolean>>() {
                        override fun onSuccess(result: BaseResult<Boolean>?) {}
                    })
            }
        }
    }

    internal class SearchKeywordObserver : BaseObserver<BaseResult<List<String>>>() {

        override fun onSuccess(result: BaseResult<List<String>>?) {
            // A null response or null payload leaves any previously cached keywords untouched.
            if (result == null || result.result == null) return
            CacheUtils.writeCache("search_keyword_save_key", result.result)
        }
    }
}
