/*
 * Sends a push-setting key to the API and routes the integer reply into the caller's LiveData
 * through ConfigObserver.
 */
package com.lanbetra.now.repository

import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.mvvm.BaseRepository
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.net.NowApiService
import com.lanbetra.now.net.RetrofitClient
import com.lanbetra.now.net.SchedulerTransformers

class PushSettingRepository : BaseRepository() {

    /**
     * Only the key is sent, through updatePushSettingValue. Results are switched to the main
     * thread because ConfigObserver uses setValue.
     */
    fun fetchByKey(key: String, liveData: MutableLiveData<Resource<Int>>) {
        RetrofitClient.getInstance().createService(NowApiService::class.java)
            .updatePushSettingValue(key)
            .compose(SchedulerTransformers.ioToMain())
            .subscribe(ConfigObserver(liveData))
    }

}
