/*
 * Exposes the user's joined meditation classes through one LiveData. refresh passes true and
 * loadMore passes false to the same repository call, and both post into itemsResult, so observers
 * tell the results apart by their Resource status.
 */
package com.lanbetra.now.activity.agreedmed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.MeditationClassJoinEntity
import com.lanbetra.now.mvvm.BaseViewModel
import com.lanbetra.now.mvvm.Resource

class MyJoinMeditationClassViewModel : BaseViewModel<Any>() {

    private val repository by lazy { MeditationClassJoinViewModel() }

    private val itemsResult = MutableLiveData<Resource<List<MeditationClassJoinEntity>>>()
    val items: LiveData<Resource<List<MeditationClassJoinEntity>>> = itemsResult

    fun refresh() {
        repository.loadMeditationClasses(true, itemsResult)
    }

    fun loadMore() {
        repository.loadMeditationClasses(false, itemsResult)
    }
}
