/*
 * Supplies breath-share data to the UI: requestBreathShare reads the user's stored timing mode and
 * has the repository fill a private MutableLiveData, read through getResult as LiveData.
 */
package com.lanbetra.now.activity.breath

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.BreathShareEntity
import com.lanbetra.now.manager.UserManager
import com.lanbetra.now.mvvm.BaseViewModel
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.util.PrefsManager

/**
 * 获取分享数据
 */
class BreathViewModel : BaseViewModel<Any>() {
    private val repository: BreathShareRepository by lazy {
        BreathShareRepository()
    }
    private val mutableResult = MutableLiveData<Resource<BreathShareEntity>>()
    private val result: LiveData<Resource<BreathShareEntity>> = mutableResult

    fun requestBreathShare(onlyId: String) {
        // The key is the user id followed by a fixed suffix, so userId "42" gives
        // "42breath_timing_mode_select_status"; with nothing stored, the type sent is 1.
        val timingMode = PrefsManager.getInstance()
            .getInt(UserManager.getInstance().userId + "breath_timing_mode_select_status", 1)
        repository.requestShare(timingMode, onlyId, mutableResult)
    }

    fun getResult(): LiveData<Resource<BreathShareEntity>> = result
}
