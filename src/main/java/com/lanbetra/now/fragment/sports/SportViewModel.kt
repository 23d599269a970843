/*
 * Holds the LiveData that the sports screens observe and passes load requests to the repository
 * singleton, giving it the target LiveData to fill. Sport-tab results land in sportListLiveData
 * and track results in trackListLiveData, and both loads signal completion through the same
 * refresh flag.
 */
package com.lanbetra.now.fragment.sports

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.SportBean
import com.lanbetra.now.bean.Track
import com.lanbetra.now.mvvm.BaseViewModel
import com.lanbetra.now.mvvm.Resource

class SportViewModel : BaseViewModel<Any?>() {

    val sportListLiveData = MutableLiveData<Resource<List<SportBean>>>()
    val trackListLiveData = MutableLiveData<Resource<List<Track>>>()
    /**
     * Nothing shown here writes this value.
     */
    val countLiveData = MutableLiveData<Int>()
    /**
     * Only the observers write this flag; outside code gets the read-only refreshState.
     */
    private val _refreshState = MutableLiveData<Boolean>()
    val refreshState: LiveData<Boolean> = _refreshState

    /**
     * Results appear asynchronously in trackListLiveData, followed by a refreshState emission when
     * the stream completes.
     */
    fun loadTracks(pageNum: Int, pageSize: Int) {
        SportRepository.instance.loadRecommendTracks(
            pageNum,
            pageSize,
            trackListLiveData,
            _refreshState
        )
    }

    /**
     * The repository fills sportListLiveData, then signals refreshState once the request stream
     * completes.
     */
    fun loadSports(catId: Int, pageId: Int, categoryId: Int) {
        SportRepository.instance.loadSportTab(
            catId,
            pageId,
            categoryId,
            sportListLiveData,
            _refreshState
        )
    }
}
