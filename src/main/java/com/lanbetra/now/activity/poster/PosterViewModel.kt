/*
 * Holds the LiveData streams that PosterTodayActivity observes and forwards poster loading,
 * paging, collecting and push subscription to PosterRepository and PushSettingRepository. It
 * passes these repositories its own MutableLiveData to fill. loadPosters and loadNextPage share
 * _posterList, so each delivered page becomes the latest value the activity submits to its
 * adapter.
 */
package com.lanbetra.now.activity.poster

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanbetra.commlibrary.base.BaseEvent
import com.lanbetra.now.bean.PosterBean
import com.lanbetra.now.mvvm.BaseViewModel
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.repository.PushSettingRepository
import kotlin.LazyThreadSafetyMode
import org.greenrobot.eventbus.EventBus

class PosterViewModel : BaseViewModel<Any>() {

    /**
     * Both repositories are created on first use, without synchronization.
     */
    private val posterRepository: PosterRepository by lazy(LazyThreadSafetyMode.NONE) { PosterRepository() }
    private val subscribePushRepository: PushSettingRepository by lazy(LazyThreadSafetyMode.NONE) { PushSettingRepository() }

    private val _subscribeResult = MutableLiveData<Resource<Int>>()
    val subscribeResult: LiveData<Resource<Int>> get() = _subscribeResult

    private val _posterList = MutableLiveData<Resource<List<PosterBean>>>()
    val posterList: LiveData<Resource<List<PosterBean>>> get() = _posterList
    private val _collectResult = MutableLiveData<Resource<Pair<PosterBean, Int>>>()
    val collectResult: LiveData<Resource<Pair<PosterBean, Int>>> get() = _collectResult

    private val _morePostersLiveData = MutableLiveData<Resource<List<PosterBean>>>()
    val morePosters: LiveData<Resource<List<PosterBean>>> get() = _morePostersLiveData


    /**
     * The request un-collects a poster that is already collected (option 0) and collects one that
     * is not (option 1). The callback moves collect_count by one to match the returned status,
     * copies that status into the bean, posts BaseEvent(1048704) and publishes the bean with its
     * position. Because it assigns LiveData.value, the callback must run on the main thread.
     */
    fun addPosterCollect(posterBean: PosterBean, position: Int) {
        val option = if (posterBean.isCollect_status) 0 else 1
        posterRepository.operateCollect(option, posterBean.id) {
            when {
                it.isCollect_status -> posterBean.collect_count++
                else -> posterBean.collect_count--
            }
            posterBean.isCollect_status = it.isCollect_status
            EventBus.getDefault().post(BaseEvent(1048704))
            _collectResult.value = Resource(true, Pair(posterBean, position))
        }
    }

    /**
     * Results go to morePosters, a stream separate from posterList.
     */
    fun loadMorePosters() {
        posterRepository.fetchPosters(_morePostersLiveData)
    }

    fun loadPosters() {
        posterRepository.loadPosters(liveData = _posterList)
    }

    fun loadNextPage() {
        posterRepository.loadNextPage(_posterList)
    }

    fun subscribePush() {
        subscribePushRepository.fetchByKey("share", _subscribeResult)
    }
}
