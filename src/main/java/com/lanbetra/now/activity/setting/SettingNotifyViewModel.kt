/*
 * Holds the two LiveData streams for the notification screen. Each request hands its stream to a
 * lazily created SettingNotifyRepository, so results reach the screen only through the activity's
 * observers.
 */
package com.lanbetra.now.activity.setting

import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.NotifySwitch
import com.lanbetra.now.mvvm.BaseViewModel
import com.lanbetra.now.mvvm.Resource

class SettingNotifyViewModel : BaseViewModel<Any>() {

    private val settingNotifyRepository by lazy {
        SettingNotifyRepository()
    }

    val switchStateData = MutableLiveData<Resource<NotifySwitch>>()
    fun loadSwitchState() {
        settingNotifyRepository.fetchNotifySwitch(switchStateData)
    }

    val pushResultData = MutableLiveData<Resource<Pair<String, Int?>>>()
    fun pushNotifySetting(key: String) {
        settingNotifyRepository.fetchSetting(key, pushResultData)
    }
}
