/*
 * Fetches a meditation class's certificate, its paged detail list, an early-graduation check and a
 * join result from ApiService, and posts each outcome into a MutableLiveData the caller supplies,
 * so nothing is returned directly. Every request is built the same way: create the service from
 * RetrofitClient, apply SchedulerTransformers.ioToMain, and subscribe a BaseObserver whose
 * showMessage posts a failed Resource and whose onSuccess posts the result. Only the detail list
 * keeps state: pageIndex, shared by every loadDetailList call on this repository, chooses the page
 * to request and decides which Status a result carries.
 */
package com.lanbetra.now.activity.agreedmed

import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.BaseResult
import com.lanbetra.now.bean.MeditationClassCertificateEntity
import com.lanbetra.now.bean.MeditationClassCreateEntity
import com.lanbetra.now.bean.MeditationClassDetailEntity
import com.lanbetra.now.mvvm.BaseRepository
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.mvvm.Status
import com.lanbetra.now.net.ApiService
import com.lanbetra.now.net.BaseObserver
import com.lanbetra.now.net.RetrofitClient
import com.lanbetra.now.net.SchedulerTransformers
import com.lanbetra.now.util.EmptyUtils

class MeditationClassDetailRepository : BaseRepository() {
    /**
     * Next page to request, starting at 1; a refresh resets it and it advances only after a
     * non-empty page is posted, so an empty, null or failed reply leaves it on the same page for
     * the next load.
     */
    private var pageIndex: Int = 1

    /**
     * A null response or a null result posts nothing, so observers keep whatever value they had
     * before.
     */
    class CertificateObserver(private val _meditationClassCertificateEntity: MutableLiveData<Resource<MeditationClassCertificateEntity>>) :
        BaseObserver<BaseResult<MeditationClassCertificateEntity>>() {
        override fun showMessage(msg: String?) {
            _meditationClassCertificateEntity.value = Resource(false, null, msg, Status.FAILED)
        }

        override fun onSuccess(t: BaseResult<MeditationClassCertificateEntity>?) {
            if (t != null) {
                t.result?.let {
                    _meditationClassCertificateEntity.value = Resource(true, it)
                }
            }
        }
    }

    /**
     * Same shape for the early-graduation flag: a failure posts FAILED with the message, and a
     * success posts the Boolean only when it is non-null.
     */
    class GraduateObserver(private val _graduateEarly: MutableLiveData<Resource<Boolean>>) :
        BaseObserver<BaseResult<Boolean>>() {
        override fun showMessage(msg: String?) {
            super.showMessage(msg)
            _graduateEarly.value = Resource(false, null, msg, Status.FAILED)
        }

        override fun onSuccess(t: BaseResult<Boolean>?) {
            if (t != null) {
                t.result?.let {
                    _graduateEarly.value = Resource(true, it)
                }
            }
        }
    }

    /**
     * Observers set LiveData.value directly, which must happen on the main thread, so the ioToMain
     * step before subscribe is what these callbacks rely on.
     */
    fun loadCertificate(
        teamId: Int,
        _meditationClassCertificateEntity: MutableLiveData<Resource<MeditationClassCertificateEntity>>
    ) {
        RetrofitClient.getInstance().createService(ApiService::class.java)
            .getCertificate(teamId)
            .compose(SchedulerTransformers.ioToMain())
            .subscribe(CertificateObserver(_meditationClassCertificateEntity))

    }

    /**
     * Tells an empty first page (EMPTYDATA, nothing to show at all) apart from an empty later page
     * (NOMOREDATA, end of the list); both are success Resources with no data.
     */
    private fun postEmptyOrNoMore(_meditationClassDetailEntity: MutableLiveData<Resource<MeditationClassDetailEntity>>) {
        when(pageIndex) {
            1 -> {
                _meditationClassDetailEntity.value = Resource(true, null, null, Status.EMPTYDATA)
            }
            else -> {
                _meditationClassDetailEntity.value = Resource(true, null, null, Status.NOMOREDATA)
            }
        }
    }

    /**
     * Example: refresh=true sets pageIndex to 1; a non-empty reply posts REFRESHSUCCESS and moves
     * to 2; the next call with refresh=false requests page 2, and an empty reply there posts
     * NOMOREDATA while pageIndex stays at 2.
     */
    fun loadDetailList(
        teamId: Int,
        refresh: Boolean,
        _meditationClassDetailEntity: MutableLiveData<Resource<MeditationClassDetailEntity>>
    ) {
        if (refresh) {
            pageIndex = 1
        }
        RetrofitClient.getInstance().createService(ApiService::class.java)
            .getTeamDetail(teamId, pageIndex)
            .compose(SchedulerTransformers.ioToMain())
            .subscribe(object : BaseObserver<BaseResult<MeditationClassDetailEntity>>() {
                override fun showMessage(msg: String?) {
                    super.showMessage(msg)
                    // pageIndex is read when the failure arrives, not when the request was sent: a
                    // failure on page 1 posts FAILED, on a later page MOREFAIL, and the message
                    // itself is not passed on.
                    when (pageIndex) {
                        1 -> {
                            _meditationClassDetailEntity.value = Resource(false, null, null, Status.FAILED)
                        }
                        else -> {
                            _meditationClassDetailEntity.value = Resource(false, null, null, Status.MOREFAIL)
                        }
                    }
                }

                override fun onSuccess(t: BaseResult<MeditationClassDetailEntity>?) {
                    // The returns inside apply leave onSuccess itself, since apply is inline;
                    // without them the trailing postEmptyOrNoMore would also run and overwrite the
                    // value just posted.
                    t?.result?.apply {
                        // Emptiness is decided by EmptyUtils on the whole entity.
                        if (EmptyUtils.isNotEmpty(this)){
                            when (pageIndex) {
                                1 -> {
                                    _meditationClassDetailEntity.value = Resource(true, this, null, Status.REFRESHSUCCESS)
                                }
                                else -> {
                                    _meditationClassDetailEntity.value = Resource(true, this, null, Status.MORESUCCESS)
                                }
                            }
                            pageIndex++
                            return
                        } else {
                            postEmptyOrNoMore(_meditationClassDetailEntity)
                            return
                        }
                    }
                    // Reached only when the response or its result is null, which is handled like
                    // an empty page.
                    postEmptyOrNoMore(_meditationClassDetailEntity)
                }
            })
    }


    /**
     * Takes no teamId, so the check is not tied to a particular class here.
     */
    fun checkGraduateEarly(_graduateEarly: MutableLiveData<Resource<Boolean>>) {
        RetrofitClient.getInstance().createService(ApiService::class.java)
            .checkGraduate()
            .compose(SchedulerTransformers.ioToMain())
            .subscribe(GraduateObserver(_graduateEarly))
    }

    /**
     * Observes a nullable body type but still posts only a non-null result.
     */
    class CreateClassObserver(private val _meditationClassCreateEntity: MutableLiveData<Resource<MeditationClassCreateEntity>>) : BaseObserver<BaseResult<MeditationClassCreateEntity?>>() {
        override fun showMessage(msg: String?) {
            super.showMessage(msg)
            _meditationClassCreateEntity.value = Resource(false, null, msg, Status.FAILED)
        }

        override fun onSuccess(t: BaseResult<MeditationClassCreateEntity?>?) {
            if (t != null) {
                t.result?.let {
                    _meditationClassCreateEntity.value = Resource(true, it)
                }
            }
        }
    }

    /**
     * Calls joinTeam for the given teamId and posts the reply as a MeditationClassCreateEntity
     * through CreateClassObserver.
     */
    fun loadClassCreateInfo(
        teamId: Int,
        _meditationClassCreateEntity: MutableLiveData<Resource<MeditationClassCreateEntity>>
    ) {
        RetrofitClient.getInstance().createService(ApiService::class.java)
            .joinTeam(teamId)
            .compose(SchedulerTransformers.ioToMain())
            .subscribe(CreateClassObserver(_meditationClassCreateEntity))
    }
}
