/*
 * Loads the meditation tabs and one tab's details into the caller's LiveData through one shared
 * load step. Unless refreshing, that step posts the cached answer first and then the network
 * answer. Results come wrapped in Resource, and a network error posts a failed Resource with null
 * data. The cache is keyed per call: "med_types" for the tabs and "med_type_<id>" for each
 * category.
 */
package com.lanbetra.now.fragment.meditation

import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.BaseResult
import com.lanbetra.now.bean.MedType
import com.lanbetra.now.bean.MedTypeData
import com.lanbetra.now.mvvm.BaseRepository
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.mvvm.Status
import com.lanbetra.now.net.BaseObserver
import com.lanbetra.now.net.CacheConfig
import com.lanbetra.now.net.CacheUtils
import com.lanbetra.now.net.NowApiService
import com.lanbetra.now.net.RetrofitClient
import com.lanbetra.now.net.SchedulerTransformers
import io.reactivex.Observable

class MeditationRepository : BaseRepository() {

    /**
     * A getter, so each use asks RetrofitClient for the service again instead of keeping one.
     */
    private val api get() = RetrofitClient.getInstance().createService(NowApiService::class.java)

    /**
     * Unless this is a refresh, the cached answer is posted first. The network answer is then
     * cached and posted.
     */
    private fun <T> load(cacheKey: String, isRefresh: Boolean, request: Observable<BaseResult<T>>, liveData: MutableLiveData<Resource<T>>) {
        if (!isRefresh) {
            // Set through value, so load must be called on the main thread.
            CacheConfig.readCache<T>(cacheKey)?.let { liveData.value = Resource(true, it.result) }
        }
        // The key given here must match the readCache key above, or the next non-refresh load
        // finds nothing cached.
        request.map(CacheUtils.cacheTransformer(cacheKey))
            .compose(SchedulerTransformers.ioToMain())
            .subscribe(object : BaseObserver<BaseResult<T>>() {
                override fun onSuccess(response: BaseResult<T>?) {
                    // A null response still posts success, with null data.
                    liveData.value = Resource(true, response?.result)
                }

                override fun showMessage(msg: String?) {
                    super.showMessage(msg)
                    // Comes after any cached post, so observers then see failure with null data in
                    // place of the cached list.
                    liveData.value = Resource(false, null, msg, Status.FAILED)
                }
            })
    }

    /**
     * The meditation tabs: the top categories without the sleep ones.
     */
    fun loadMedTypes(liveData: MutableLiveData<Resource<List<MedType>>>, isRefresh: Boolean) =
        load("med_types", isRefresh, api.getTopCategories(1, "meditation"), liveData)

    /**
     * typeId 5 gives the key "med_type_5", so each category is cached on its own.
     */
    fun loadMedType(typeId: Int, liveData: MutableLiveData<Resource<MedTypeData>>, isRefresh: Boolean) =
        load("med_type_$typeId", isRefresh, api.getCategoryDetails(typeId), liveData)
}
