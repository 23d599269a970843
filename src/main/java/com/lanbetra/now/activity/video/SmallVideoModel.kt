/*
 * Holds one LiveData of paged video results and forwards page requests to a single repository,
 * which posts each outcome into it. loadFirstPage always asks for page 1, while loadNextPage lets
 * the repository choose the page.
 */
package com.lanbetra.now.activity.video

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.SmallVideo
import com.lanbetra.now.mvvm.BaseViewModel
import com.lanbetra.now.mvvm.Resource

class SmallVideoModel : BaseViewModel<Any>() {

    private val smallVideoRepository by lazy { SmallVideoRepository() }

    private val liveData = MutableLiveData<Resource<List<SmallVideo>>>()
    val videoList: LiveData<Resource<List<SmallVideo>>> = liveData

    fun loadFirstPage(coursePageId: Int, categoryId: Int) {
        smallVideoRepository.fetchPage(coursePageId, categoryId, liveData, 1)
    }

    fun loadNextPage(coursePageId: Int, categoryId: Int) {
        smallVideoRepository.loadNextPage(coursePageId, categoryId, liveData)
    }
}
