/*
 * Reads the notification switch state and updates one push setting through NowApiService, and
 * writes each outcome into a MutableLiveData the caller passes in. Both requests go through
 * SchedulerTransformers.ioToMain before subscribe. The callbacks then assign liveData.value
 * directly, which LiveData accepts only on the main thread. fetchNotifySwitch also reports
 * failures. fetchSetting reports only successes and tags each value with the key it was requested
 * for.
 */
package com.lanbetra.now.activity.setting

import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.BaseResult
import com.lanbetra.now.bean.NotifySwitch
import com.lanbetra.now.mvvm.BaseRepository
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.net.BaseObserver
import com.lanbetra.now.net.NowApiService
import com.lanbetra.now.net.RetrofitClient
import com.lanbetra.now.net.SchedulerTransformers

/**
 * Writes results into LiveData the caller owns.
 */
class SettingNotifyRepository : BaseRepository() {

    fun fetchNotifySwitch(liveData: MutableLiveData<Resource<NotifySwitch>>) {
        RetrofitClient.getInstance().createService(NowApiService::class.java).notifySwitch
            .compose(SchedulerTransformers.ioToMain<BaseResult<NotifySwitch>>())
            .subscribe(object : BaseObserver<BaseResult<NotifySwitch>>() {
                override fun showMessage(msg: String?) {
                    super.showMessage(msg)
                    // super runs first so the base observer's own message handling still happens,
                    // then observers get a non-success Resource with no data.
                    liveData.value = Resource(false, null)
                }

                override fun onSuccess(result: BaseResult<NotifySwitch>?) {
                    // A null response posts nothing, so observers keep whatever value the LiveData
                    // already held.
                    result?.let {
                        liveData.value = Resource(true, it.result)
                    }
                }
            })
    }

    fun fetchSetting(
        key: String,
        liveData: MutableLiveData<Resource<Pair<String, Int?>>>
    ) {
        RetrofitClient.getInstance().createService(NowApiService::class.java).updatePushSetting(key)
            .compose(SchedulerTransformers.ioToMain<BaseResult<Int>>())
            .subscribe(object : BaseObserver<BaseResult<Int>>() {
                // There is no showMessage override here, so a failed update leaves liveData
                // unchanged; the Pair lets one LiveData serve several keys, e.g. ("key", 1).
                override fun onSuccess(result: BaseResult<Int>?) {
                    result?.let {
                        liveData.value = Resource(true, Pair(key, it.result))
                    }
                }
            })
    }

}
