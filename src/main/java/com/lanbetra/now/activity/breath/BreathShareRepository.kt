/*
 * Sends the breath-share request through the Retrofit service and routes its outcome into the
 * caller's LiveData through a new BreathShareObserver.
 */
package com.lanbetra.now.activity.breath

import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.BreathShareEntity
import com.lanbetra.now.mvvm.BaseRepository
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.net.NowApiService
import com.lanbetra.now.net.RetrofitClient
import com.lanbetra.now.net.SchedulerTransformers

class BreathShareRepository : BaseRepository() {

    fun requestShare(
        type: Int,
        onlyId: String,
        _data: MutableLiveData<Resource<BreathShareEntity>>
    ) {
        // Nothing is returned; the observer writes into _data, so each call on the same LiveData
        // replaces its previous value.
        RetrofitClient.getInstance().createService(NowApiService::class.java)
            .getBreathShare(type, onlyId)
            .compose(SchedulerTransformers.ioToMain())
            .subscribe(BreathShareObserver(_data))
    }
}
