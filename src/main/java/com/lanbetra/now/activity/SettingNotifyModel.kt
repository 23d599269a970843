/*
 * Holds the LiveData the notification screen observes and hands it to the singleton
 * SettingNotifyRepository, which writes each result into it.
 */
package com.lanbetra.now.activity

import androidx.lifecycle.MutableLiveData
import com.lanbetra.commlibrary.mvvm.UiStatus
import com.lanbetra.now.bean.NotifySwitch
import com.lanbetra.commlibrary.mvvm.BaseViewModel

class SettingNotifyModel : BaseViewModel<Any>() {
    private val _notifySwitch = MutableLiveData<UiStatus<NotifySwitch>>()
    /**
     * Carries the toggled key with the value the server returned, for example ("glorify", 1).
     */
    private val _notifyChangeSwitch = MutableLiveData<UiStatus<Pair<String, Int>>>()

    val notifySwitch: MutableLiveData<UiStatus<NotifySwitch>>
        get() = _notifySwitch
    val notifyChangeSwitch: MutableLiveData<UiStatus<Pair<String, Int>>>
        get() = _notifyChangeSwitch

    fun getNotifySwitch_2() {
        SettingNotifyRepository.getInstance()
            .getNotifySwitch(_notifySwitch)
    }

    /**
     * key is one of the SettingNotifyActivity.NotifyType keys, and it is echoed back in
     * notifyChangeSwitch.
     */
    fun setNotifySwitch(key: String) {
        SettingNotifyRepository.getInstance()
            .setNotifySwitch(key,_notifyChangeSwitch)

    }
}
