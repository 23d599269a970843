/*
 * Loads sport tabs and recommended tracks through the API service, keeps each response in a cache
 * under a key built from the request arguments, and merges the cached copy with the network
 * result. The results go to the observers, which write into LiveData owned by SportViewModel. The
 * repository keeps no state of its own beyond the shared singleton.
 */
package com.lanbetra.now.fragment.sports

import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.SportBean
import com.lanbetra.now.bean.Track
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.net.CacheConfig
import com.lanbetra.now.net.CacheMergeTransformer
import com.lanbetra.now.net.CacheUtils
import com.lanbetra.now.net.NowApiService
import com.lanbetra.now.net.RetrofitClient
import com.lanbetra.now.net.SchedulerTransformers
import io.reactivex.Observable

class SportRepository {

    companion object {
        /**
         * Created on first access, with synchronized initialization so that concurrent callers get
         * the same instance.
         */
        val instance: SportRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            SportRepository()
        }
    }

    /**
     * For example, pageNum 2 and pageSize 10 give the key miniSportRecommend_2_10 for both the
     * cache write and the cache read.
     */
    fun loadRecommendTracks(
        pageNum: Int,
        pageSize: Int,
        liveData: MutableLiveData<Resource<List<Track>>>,
        _refreshState: MutableLiveData<Boolean>
    ) {
        // The cache key includes pageNum and pageSize, so each page reads and writes its own
        // cached entry. Both key strings must stay identical.
        RetrofitClient.getInstance().createService(NowApiService::class.java)
            .getRecommendedSports(pageNum, pageSize)
            .onErrorResumeNext { _: Throwable -> Observable.empty() }
            .map(CacheUtils.cacheTransformer("miniSportRecommend_${pageNum}_$pageSize"))
            .publish(
                CacheMergeTransformer.cacheAndRemote(
                    CacheConfig.createCacheObservable<com.lanbetra.now.bean.BaseResult<List<Track>>>(
                        "miniSportRecommend_${pageNum}_$pageSize",
                        true
                    )
                )
            )
            .compose(SchedulerTransformers.ioToMain())
            .subscribe(
                TrackListObserver(
                    liveData,
                    _refreshState
                )
            )
    }

    /**
     * For example, catId 3, pageId 1 and categoryId 7 give the key SPORT_TAB_3_1_7; the
     * underscores keep combinations such as 1_12 and 11_2 separate.
     */
    fun loadSportTab(
        catId: Int,
        pageId: Int,
        categoryId: Int,
        liveData: MutableLiveData<Resource<List<SportBean>>>,
        _refreshState: MutableLiveData<Boolean>
    ) {
        // The cache key uses catId, pageId and categoryId, so each combination has its own
        // cached entry. Both key strings must stay identical.
        RetrofitClient.getInstance().createService(NowApiService::class.java)
            .getSportCategoryList(catId, pageId, categoryId)
            .onErrorResumeNext { _: Throwable -> Observable.empty() }
            .map(CacheUtils.cacheTransformer("SPORT_TAB_${catId}_${pageId}_$categoryId"))
            .publish(
                CacheMergeTransformer.cacheAndRemote(
                    CacheConfig.createCacheObservable<com.lanbetra.now.bean.BaseResult<List<SportBean>>>(
                        "SPORT_TAB_${catId}_${pageId}_$categoryId",
                        true
                    )
                )
            )
            .compose(SchedulerTransformers.ioToMain())
            .subscribe(
                SportListObserver(
                    liveData,
                    _refreshState,
                )
            )
    }
}
