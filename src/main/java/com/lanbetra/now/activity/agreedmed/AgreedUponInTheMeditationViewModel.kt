/*
 * Exposes three read-only LiveData streams for the class list, the share entity and the share
 * params. Each stream is backed by a private MutableLiveData that its request method hands to the
 * lazily created MeditationClassRepository to fill.
 */
package com.lanbetra.now.activity.agreedmed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.MeditationClassListEntity
import com.lanbetra.now.bean.MeditationClassShareEntity
import com.lanbetra.now.bean.MeditationClassShareParamsEntity
import com.lanbetra.now.mvvm.BaseViewModel
import com.lanbetra.now.mvvm.Resource

class AgreedUponInTheMeditationViewModel : BaseViewModel<Any>(){
    private val mRepository: MeditationClassRepository by lazy { MeditationClassRepository() }

    private val classList = MutableLiveData<Resource<MeditationClassListEntity?>>()
    val classListLiveData: LiveData<Resource<MeditationClassListEntity?>> = classList
    /**
     * Refresh and load-more fill the same LiveData and differ only in the boolean passed to the
     * repository; observers tell them apart by status.
     */
    fun refreshClassList() {
        mRepository.loadMeditationClassList(true, classList)
    }
    fun loadMoreClassList() {
        mRepository.loadMeditationClassList(false, classList)
    }

    private val shareData = MutableLiveData<Resource<MeditationClassShareEntity?>>()
    val shareLiveData: LiveData<Resource<MeditationClassShareEntity?>> = shareData
    /**
     * The share and share-params requests take a class id and report through their own LiveData.
     */
    fun requestShare(id: Int) {
        mRepository.loadShareEntity(id, shareData)
    }

    private val shareParams = MutableLiveData<Resource<MeditationClassShareParamsEntity?>>()
    val shareParamsLiveData: LiveData<Resource<MeditationClassShareParamsEntity?>> = shareParams
    fun requestShareParams(id: Int) {
        mRepository.loadShareParams(id, shareParams)
    }
}
