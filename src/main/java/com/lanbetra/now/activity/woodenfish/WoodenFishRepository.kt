/*
 * Fetches the wooden fish SKU from OrderApi through the shared Retrofit client and writes the
 * outcome into a LiveData the caller supplies. The request is composed with
 * SchedulerTransformers.ioToMain() and then handed to a WoodenFishSkuObserver that holds that
 * LiveData.
 */
package com.lanbetra.now.activity.woodenfish

import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.Subscribe
import com.lanbetra.now.mvvm.BaseRepository
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.net.OrderApi
import com.lanbetra.now.net.RetrofitClient
import com.lanbetra.now.net.SchedulerTransformers

class WoodenFishRepository : BaseRepository() {

    /**
     * Returns immediately; the result reaches the caller only later, through the passed LiveData.
     * Each call starts a new request, and each reply overwrites the LiveData's previous value.
     */
    fun fetchSku(_woodenFishSku: MutableLiveData<Resource<Subscribe>>) {
        RetrofitClient.getInstance()
            .createService(OrderApi::class.java)
            .woodenFishSku
            .compose(SchedulerTransformers.ioToMain())
            .subscribe(WoodenFishSkuObserver(_woodenFishSku))
    }
}
