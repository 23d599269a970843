/*
 * Calls NowApiService through ApiClient for the notification settings and posts the outcome into
 * the LiveData the caller passes in. A failed read posts a failure UiStatus with null data. An
 * update posts only on success, pairing the key it sent with the value returned.
 */
package com.lanbetra.now.activity

import androidx.lifecycle.MutableLiveData
import com.lanbetra.commlibrary.mvvm.BaseRepository
import com.lanbetra.commlibrary.mvvm.UiStatus
import com.lanbetra.now.bean.BaseResult
import com.lanbetra.now.bean.NotifySwitch
import com.lanbetra.now.net.ApiClient
import com.lanbetra.now.net.NowApiService
import com.lanbetra.now.net.BaseObserver
import com.lanbetra.now.net.RxSchedulers

class SettingNotifyRepository : BaseRepository() {
    companion object {
        // 定义一个单例repo
        @get:JvmName("instanceOf") private val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            SettingNotifyRepository()
        }

        fun getInstance() = instance
    }

    fun getNotifySwitch(liveData: MutableLiveData<UiStatus<NotifySwitch>>) {
        ApiClient.getInstance().createService(NowApiService::class.java)
            .getNotifySwitch()
            .compose(RxSchedulers.compose())
            .subscribe(object : BaseObserver<BaseResult<NotifySwitch>>() {
                override fun onSuccess(response: BaseResult<NotifySwitch>?) {
                    // A null response posts nothing at all.
                    response?.let {
                        // The value is set synchronously, which LiveData permits only on the main
                        // thread.
                        liveData.value = (UiStatus(true, it.result))
                    }
                }

                override fun onFailure(msg: String?) {
                    super.onFailure(msg)
                    liveData.value = (UiStatus(false, null))
                }

            })
    }

    fun setNotifySwitch(key: String, liveData: MutableLiveData<UiStatus<Pair<String, Int>>>) {
        ApiClient.getInstance().createService(NowApiService::class.java)
            .updatePushSettingValue(key)
            .compose(RxSchedulers.compose())
            .subscribe(object : BaseObserver<BaseResult<Int>>() {
                override fun onSuccess(response: BaseResult<Int>?) {
                    response?.let {
                        // The key comes from the call, not the response, so observers know which
                        // switch changed.
                        liveData.value = (UiStatus(true, Pair(key, it.result)))
                    }
                }
            })
    }
}
