/*
 * Keeps the results for a user's own meditation class screen. Each load function passes a private
 * MutableLiveData to a lazily built MeditationClassDetailRepository, which fills it. Observers
 * read the matching read-only property.
 */
package com.lanbetra.now.activity.agreedmed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.MeditationClassCertificateEntity
import com.lanbetra.now.bean.MeditationClassCreateEntity
import com.lanbetra.now.bean.MeditationClassDetailEntity
import com.lanbetra.now.mvvm.BaseViewModel
import com.lanbetra.now.mvvm.Resource

class MyAgreedUponInTheMeditationViewModel : BaseViewModel<Any>() {

    private val repository by lazy { MeditationClassDetailRepository() }

    private val detailResult = MutableLiveData<Resource<MeditationClassDetailEntity>>()
    val detail: LiveData<Resource<MeditationClassDetailEntity>> = detailResult

    /**
     * joinClass and quitClass call the same repository method and differ only in the flag, true
     * here and false in quitClass. Both post into detailResult, so an observer of detail cannot
     * tell which call produced a value.
     */
    fun joinClass(id: Int) {
        repository.loadDetailList(id, true, detailResult)
    }

    fun quitClass(id: Int) {
        repository.loadDetailList(id, false, detailResult)
    }

    private val joinedResult = MutableLiveData<Resource<Boolean>>()
    val joined: LiveData<Resource<Boolean>> = joinedResult

    /**
     * Takes no id; the repository receives only the LiveData to fill.
     */
    fun loadJoined() {
        repository.checkGraduateEarly(joinedResult)
    }

    private val createResult = MutableLiveData<Resource<MeditationClassCreateEntity>>()
    val create: LiveData<Resource<MeditationClassCreateEntity>> = createResult
    fun loadCreate(id: Int) {
        repository.loadClassCreateInfo(id, createResult)
    }

    private val certificateResult = MutableLiveData<Resource<MeditationClassCertificateEntity>>()
    val certificate: LiveData<Resource<MeditationClassCertificateEntity>> = certificateResult
    fun loadCertificate(id: Int) {
        repository.loadCertificate(id, certificateResult)
    }
}
