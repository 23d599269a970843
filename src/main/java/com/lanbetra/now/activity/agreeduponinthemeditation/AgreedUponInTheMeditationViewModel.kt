/*
 * Holds LiveData for the class list, a share result and share parameters. Each one is filled by a
 * lazily created MeditationClassRepository that is handed the private MutableLiveData to post
 * into. Refresh and load-more share listLiveData, so observers tell them apart by the UiStatus
 * status.
 */
package com.lanbetra.now.activity.agreeduponinthemeditation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanbetra.commlibrary.mvvm.BaseViewModel
import com.lanbetra.commlibrary.mvvm.UiStatus
import com.lanbetra.now.bean.MeditationClassListEntity
import com.lanbetra.now.bean.MeditationClassShareEntity
import com.lanbetra.now.bean.MeditationClassShareParamsEntity

/**
 * 禅坐一致vm
 */
class AgreedUponInTheMeditationViewModel : BaseViewModel<Any>() {

    private val repository by lazy { MeditationClassRepository() }

    private val listLiveData = MutableLiveData<UiStatus<MeditationClassListEntity>>()
    val listData: LiveData<UiStatus<MeditationClassListEntity>> = listLiveData

    private val shareLiveData = MutableLiveData<UiStatus<MeditationClassShareEntity>>()
    val shareData: LiveData<UiStatus<MeditationClassShareEntity>> = shareLiveData

    private val shareParamsLiveData = MutableLiveData<UiStatus<MeditationClassShareParamsEntity>>()
    val shareParamsData: LiveData<UiStatus<MeditationClassShareParamsEntity>> = shareParamsLiveData

    fun refreshList() {
        // The boolean is the only difference from loadMore; both post into the same LiveData.
        repository.requestList(true, listLiveData)
    }


    fun requestShare(classId: Int) {
        // The share result for classId is posted to shareData.
        repository.requestShare(classId, shareLiveData)
    }

    /**
     * 请求分享参数
     */
    fun requestShareParams(classId: Int) {
        repository.requestShareParams(classId, shareParamsLiveData)
    }

    fun loadMore() {
        // Passes false to requestList, unlike refreshList, so observers of listData receive
        // load-more statuses.
        repository.requestList(false, listLiveData)
    }

}
