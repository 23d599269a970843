/*
 * Exposes the bottom tab list and the app-version check as LiveData. Each call hands the matching
 * holder to a repository, which fills it.
 */
package com.lanbetra.now.activity.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.TabBean
import com.lanbetra.now.bean.Version
import com.lanbetra.now.mvvm.BaseViewModel
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.repository.VersionRepository
import com.lanbetra.now.util.ChannelUtil

class MainModel : BaseViewModel<Any>() {
    private val versionRepository by lazy {
        VersionRepository()
    }

    private val mainRepository by lazy {
        MainRepository()
    }

    private val tabsLiveData = MutableLiveData<Resource<List<TabBean>>>()
    /**
     * Receives the local tabs first and the server tabs later each time loadTabs is called.
     */
    val tabs: LiveData<Resource<List<TabBean>>> = tabsLiveData

    private val checkVersionLiveData: MutableLiveData<Resource<Version>> by lazy { MutableLiveData<Resource<Version>>() }

    /**
     * Returns the mutable holder itself, so observers and the repository share the same instance.
     */
    val versionLiveData: MutableLiveData<Resource<Version>> get() = checkVersionLiveData


    fun checkAppVersion() {
        // 华为渠道不自动检查更新
        if (ChannelUtil.isHuawei()) {
            return
        }
        versionRepository.checkVersion(checkVersionLiveData)
    }


    fun loadTabs() {
        mainRepository.requestTabs(tabsLiveData)
    }
}
