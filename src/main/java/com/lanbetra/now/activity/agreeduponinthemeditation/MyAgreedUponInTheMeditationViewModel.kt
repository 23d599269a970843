/*
 * Exposes four read-only LiveData streams for a meditation class: its detail, the user's join
 * status, its certificate and the class the user created. Each is filled by passing the matching
 * mutable holder to a lazily created repository, and observers see results only through these
 * streams.
 */
package com.lanbetra.now.activity.agreeduponinthemeditation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanbetra.commlibrary.mvvm.BaseViewModel
import com.lanbetra.commlibrary.mvvm.UiStatus
import com.lanbetra.now.bean.MeditationClassCertificateEntity
import com.lanbetra.now.bean.MeditationClassCreateEntity
import com.lanbetra.now.bean.MeditationClassDetailEntity

class MyAgreedUponInTheMeditationViewModel : BaseViewModel<Any>() {

    private val mRepository: MyAgreedUponInTheMeditationRepository by lazy {
        MyAgreedUponInTheMeditationRepository()
    }

    /**团队详情数据*/
    private val detailData = MutableLiveData<UiStatus<MeditationClassDetailEntity>>()
    val detail: LiveData<UiStatus<MeditationClassDetailEntity>> = detailData

    /**加入团队数据*/
    private val joinStatusData = MutableLiveData<UiStatus<Boolean>>()
    val joinStatus: LiveData<UiStatus<Boolean>> = joinStatusData

    /**当前团队证书数据*/
    private val certificateData = MutableLiveData<UiStatus<MeditationClassCertificateEntity>>()
    val certificate: LiveData<UiStatus<MeditationClassCertificateEntity>> = certificateData

    /** 获取已创建团队信息**/
    private val createData = MutableLiveData<UiStatus<MeditationClassCreateEntity>>()
    val create: LiveData<UiStatus<MeditationClassCreateEntity>> = createData

    fun loadCertificate(meditationClassId: Int) {
        mRepository.loadCertificate(meditationClassId, certificateData)
    }

    fun loadDetail(meditationClassId: Int) {
        mRepository.loadDetail(meditationClassId, true, detailData)
    }

    /**
     * Same request as loadDetail and the same target stream; the only difference is the false flag
     * passed to the repository. Observers of detail cannot tell which call produced a result.
     */
    fun loadDetailQuiet(meditationClassId: Int) {
        mRepository.loadDetail(meditationClassId, false, detailData)
    }

    fun loadJoinStatus() {
        mRepository.loadJoinStatus(joinStatusData)
    }

    fun loadCreatedClass(userId: Int) {
        mRepository.loadCreatedClass(userId, createData)
    }
}
