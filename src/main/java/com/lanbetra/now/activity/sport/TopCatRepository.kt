/*
 * Loads the top categories of one type and merges a cached copy with the network response. A
 * network error is turned into an empty stream. Each remote response is mapped through
 * CacheUtils.cacheTransformer under the key, and publish shares that stream with
 * CacheMergeTransformer.cacheAndRemote, which also takes a cache observable built with the same
 * key. What comes out is moved to the main thread and written into the caller's LiveData as a
 * Resource.
 */
package com.lanbetra.now.activity.sport

import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.BaseResult
import com.lanbetra.now.bean.MedType
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.mvvm.Status
import com.lanbetra.now.net.BaseObserver
import com.lanbetra.now.net.CacheConfig
import com.lanbetra.now.net.CacheMergeTransformer
import com.lanbetra.now.net.CacheUtils
import com.lanbetra.now.net.NowApiService
import com.lanbetra.now.net.RetrofitClient
import com.lanbetra.now.net.SchedulerTransformers
import io.reactivex.Observable
import io.reactivex.ObservableSource

class TopCatRepository {

    /**
     * categoryType, page and pageSize together form the key for both cache steps, so each request keeps its own cached list.
     */
    fun fetchCategories(
        page: Int,
        pageSize: Int,
        categoryType: String,
        liveData: MutableLiveData<Resource<List<MedType>>>
    ) {
        // Example: type "sports", page 2 and pageSize 5 give "sports-2-5".
        val cacheKey = "$categoryType-$page-$pageSize"
        RetrofitClient.getInstance().createService(NowApiService::class.java)
            .getTopCategoriesByModel(categoryType,page, pageSize)
            .onErrorResumeNext { _: Throwable -> emptyOnError() }
            .map(CacheUtils.cacheTransformer<BaseResult<List<MedType>>>(cacheKey))
            .publish(CacheMergeTransformer.cacheAndRemote(CacheConfig.createCacheObservable<BaseResult<List<MedType>>>(cacheKey, true)))
            .compose(SchedulerTransformers.ioToMain())
            .subscribe(object : BaseObserver<BaseResult<List<MedType>>>() {
                override fun showMessage(msg: String?) {
                    // Unlike the success path, this passes msg along, and super is not called.
                    // Both paths use Status.REFRESHSUCCESS, so only the first flag tells failure
                    // from success.
                    liveData.value = Resource(false, null, msg, Status.REFRESHSUCCESS)
                }

                override fun onSuccess(response: BaseResult<List<MedType>>) {
                    // Each item reaching the observer replaces the LiveData value, so a later
                    // emission overrides an earlier one.
                    liveData.value = Resource(true, response.result, "", Status.REFRESHSUCCESS)
                }
            })
    }

    companion object {

        // A failed request completes without items so the cached data still gets through
        private fun emptyOnError(): ObservableSource<BaseResult<List<MedType>>> = Observable.empty<BaseResult<List<MedType>>>()
    }
}
