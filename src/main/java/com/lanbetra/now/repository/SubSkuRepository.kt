/*
 * Issues the order-related SKU and VIP banner requests and routes each reply to an observer that
 * fills the caller's LiveData. The methods that run on ioToIo pair with observers that use
 * postValue. loadSkuById runs on ioToMain and pairs with SubSkuSetObserver, which uses setValue.
 * Only the banner request passes through a cache.
 */
package com.lanbetra.now.repository

import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.BaseResult
import com.lanbetra.now.bean.MemberBean
import com.lanbetra.now.bean.SubSkuInfo
import com.lanbetra.now.mvvm.BaseRepository
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.net.CacheConfig
import com.lanbetra.now.net.CacheMergeTransformer
import com.lanbetra.now.net.CacheUtils
import com.lanbetra.now.net.OrderApi
import com.lanbetra.now.net.RetrofitClient
import com.lanbetra.now.net.SchedulerTransformers
import io.reactivex.Observable

class SubSkuRepository: BaseRepository() {

    fun querySubSku(
        category: Int,
        subCategory: Int,
        scene: Int,
        config: Long,
        liveData: MutableLiveData<Resource<SubSkuInfo>>
    ) {
        // config is passed with the category, subcategory and scene. The reply is handled off the
        // main thread, which SubSkuObserver's postValue allows.
        RetrofitClient.getInstance().createService(OrderApi::class.java)
            .get429AdSkuList(category, subCategory, scene, config)
            .compose(SchedulerTransformers.ioToIo())
            .subscribe(SubSkuObserver(liveData))
    }

    fun queryOrderSku(
        category: Int,
        subCategory: Int,
        scene: Int,
        liveData: MutableLiveData<Resource<SubSkuInfo>>
    ) {
        // This takes the same inputs as querySubSku minus config, but has its own observer. Either
        // observer can be changed without affecting the other call.
        RetrofitClient.getInstance().createService(OrderApi::class.java)
            .get429PayCancelAlertSkuList(category, subCategory, scene)
            .compose(SchedulerTransformers.ioToIo())
            .subscribe(SubSkuPostObserver(liveData))
    }

    fun loadVipBanner(category: Int, subCategory: Int, liveData: MutableLiveData<Resource<MemberBean>>) {
        // A network error is turned into an empty completion, so on failure only the cache side
        // can emit. The map step and the cache observable use the same key string, which ties what
        // is stored to what is read back. publish shares one subscription to the remote stream
        // with the cache-and-remote merge.
        RetrofitClient.getInstance().createService(OrderApi::class.java)
            .getMyVip(category, subCategory)
            .onErrorResumeNext { _: Throwable -> Observable.empty() }
            .map(CacheUtils.cacheTransformer<BaseResult<MemberBean>>("cache_vip_center_banner_img"))
            .publish(
                CacheMergeTransformer.cacheAndRemote(
                    CacheConfig.createCacheObservable<MemberBean>("cache_vip_center_banner_img", true)
                )
            )
            .compose(SchedulerTransformers.ioToIo())
            .subscribe(MemberBannerObserver(liveData))
    }


    fun loadSkuById(category: Int, liveData: MutableLiveData<Resource<SubSkuInfo>>) {
        // This runs on ioToMain because SubSkuSetObserver writes with setValue, which needs the
        // main thread.
        RetrofitClient.getInstance().createService(OrderApi::class.java)
            .get429AbtestSkuPage(category)
            .compose(SchedulerTransformers.ioToMain())
            .subscribe(SubSkuSetObserver(liveData))
    }
}
