/*
 * Loads the paged list of all meditation classes and, per class, share content and share
 * parameters, posting every result into a MutableLiveData passed in by the caller. Each request
 * goes from RetrofitClient's ApiService through SchedulerTransformers.ioToMain to a BaseObserver
 * whose onSuccess and showMessage set the LiveData. The list paging works like the class detail
 * list: one pageIndex per repository instance selects the page and maps each outcome to
 * REFRESHSUCCESS, MORESUCCESS, EMPTYDATA, NOMOREDATA, FAILED or MOREFAIL.
 */
package com.lanbetra.now.activity.agreedmed

import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.BaseResult
import com.lanbetra.now.bean.MeditationClassListEntity
import com.lanbetra.now.bean.MeditationClassShareEntity
import com.lanbetra.now.bean.MeditationClassShareParamsEntity
import com.lanbetra.now.mvvm.BaseRepository
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.mvvm.Status
import com.lanbetra.now.net.ApiService
import com.lanbetra.now.net.BaseObserver
import com.lanbetra.now.net.RetrofitClient
import com.lanbetra.now.net.SchedulerTransformers
import com.lanbetra.now.util.EmptyUtils

class MeditationClassRepository : BaseRepository() {
    /**
     * Page for the next listAllTeams call; starts at 1, goes back to 1 on refresh and is
     * incremented after each non-empty page.
     */
    private var pageIndex: Int = 1

    /**
     * Unlike the other observers, this one always posts something: a failure or a null response
     * posts success=false with no data, while a response with a null result still posts
     * success=true with null data, which the nullable LiveData type allows.
     */
    class ShareObserver(private val _shareEntity: MutableLiveData<Resource<MeditationClassShareEntity?>>) :
        BaseObserver<BaseResult<MeditationClassShareEntity>>() {
        override fun showMessage(msg: String?) {
            _shareEntity.value = Resource(false, null)
        }

        override fun onSuccess(t: BaseResult<MeditationClassShareEntity>?) {
            if (t == null) {
                _shareEntity.value = Resource(false, null)
            } else {
                _shareEntity.value = Resource(true, t.result)
            }
        }
    }

    /**
     * A failure posts FAILED with the message; a success posts only a non-null result and
     * otherwise leaves the LiveData untouched.
     */
    class ShareParamsObserver(private val _meditationClassShareParamsEntity: MutableLiveData<Resource<MeditationClassShareParamsEntity?>>) :
        BaseObserver<BaseResult<MeditationClassShareParamsEntity>>() {
        override fun showMessage(msg: String?) {
            _meditationClassShareParamsEntity.value = Resource(false, null, msg, Status.FAILED)
        }

        override fun onSuccess(t: BaseResult<MeditationClassShareParamsEntity>?) {
            if (t != null) {
                t.result?.let {
                    _meditationClassShareParamsEntity.value = Resource(true, it)
                }
            }
        }
    }

    /**
     * An empty first page means there are no classes at all (EMPTYDATA); an empty later page means
     * the end of the list (NOMOREDATA).
     */
    private fun postEmptyOrNoMore(_meditationClassListEntity: MutableLiveData<Resource<MeditationClassListEntity?>>) {
        when (pageIndex) {
            1 -> {
                _meditationClassListEntity.value = Resource(true, null, null, Status.EMPTYDATA)
            }
            else -> {
                _meditationClassListEntity.value = Resource(true, null, null, Status.NOMOREDATA)
            }
        }
    }

    /**
     * Example: after a refresh, page 1 non-empty posts REFRESHSUCCESS (pageIndex 2), a plain load
     * of page 2 non-empty posts MORESUCCESS (pageIndex 3), and an empty page 3 posts NOMOREDATA,
     * so page 3 is asked for again next time.
     */
    fun loadMeditationClassList(
        refresh: Boolean,
        _meditationClassListEntity: MutableLiveData<Resource<MeditationClassListEntity?>>
    ) {
        if (refresh) {
            pageIndex = 1
        }
        RetrofitClient.getInstance().createService(ApiService::class.java)
            .listAllTeams(pageIndex)
            .compose(SchedulerTransformers.ioToMain())
            .subscribe(object : BaseObserver<BaseResult<MeditationClassListEntity>>() {
                override fun showMessage(msg: String?) {
                    super.showMessage(msg)
                    // The status depends on pageIndex at the moment of failure, and msg is dropped
                    // from the Resource.
                    when (pageIndex) {
                        1 -> {
                            _meditationClassListEntity.value = Resource(false, null, null, Status.FAILED)
                        }
                        else -> {
                            _meditationClassListEntity.value = Resource(false, null, null, Status.MOREFAIL)
                        }
                    }
                }

                override fun onSuccess(t: BaseResult<MeditationClassListEntity>?) {
                    // The returns exit onSuccess from inside the inline apply block, so the
                    // fallback call below does not run as well.
                    t?.result?.apply {
                        if (EmptyUtils.isNotEmpty(this)){
                            when (pageIndex) {
                                1 -> {
                                    _meditationClassListEntity.value = Resource(true, this, null, Status.REFRESHSUCCESS)
                                }
                                else -> {
                                    _meditationClassListEntity.value = Resource(true, this, null, Status.MORESUCCESS)
                                }
                            }
                            pageIndex++
                            return
                        } else {
                            postEmptyOrNoMore(_meditationClassListEntity)
                            return
                        }
                    }
                    // Runs only for a null response or a null result.
                    postEmptyOrNoMore(_meditationClassListEntity)
                }
            })
    }

    fun loadShareEntity(teamId: Int, _shareEntity: MutableLiveData<Resource<MeditationClassShareEntity?>>) {
        RetrofitClient.getInstance().createService(ApiService::class.java)
            .getShareTeam(teamId)
            .compose(SchedulerTransformers.ioToMain())
            .subscribe(ShareObserver(_shareEntity))
    }

    /**
     * Posts FAILED with the message if the request fails, otherwise the non-null share parameters
     * for this teamId.
     */
    fun loadShareParams(teamId: Int, _meditationClassShareParamsEntity: MutableLiveData<Resource<MeditationClassShareParamsEntity?>>) {
        RetrofitClient.getInstance().createService(ApiService::class.java)
            .getShareInfo(teamId)
            .compose(SchedulerTransformers.ioToMain())
            .subscribe(ShareParamsObserver(_meditationClassShareParamsEntity))
    }
}
