/*
 * Backs the settings screen. Version checks, logout and feedback go to lazily created
 * repositories, and each request is given the LiveData it should fill.
 */
package com.lanbetra.now.activity.setting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.Version
import com.lanbetra.now.mvvm.BaseViewModel
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.repository.UserRepository
import com.lanbetra.now.repository.VersionRepository

class SettingViewModel : BaseViewModel<Any>() {

    private val versionRepository by lazy {
        VersionRepository()
    }

    private val userRepository by lazy {
        UserRepository()
    }

    private val feedbackResultLiveData = MutableLiveData<Resource<Boolean>>()

    /**
     * Exposed read-only, so outside code can observe feedback results but only this class can
     * write them.
     */
    val feedbackResult: LiveData<Resource<Boolean>> = feedbackResultLiveData

    /**
     * This property is public and mutable, and it shares its name with the checkVersion()
     * function. SettingsActivity observes this property.
     */
    val checkVersion: MutableLiveData<Resource<Version>> by lazy {
        MutableLiveData<Resource<Version>>()
    }

    fun checkVersion() {
        versionRepository.checkVersion(checkVersion)
    }

    fun logout() {
        userRepository.logout()
    }

    fun submitFeedback(content: String,contact: String) {
        versionRepository.submitFeedback(content,contact,feedbackResultLiveData)
    }
}
