/*
 * Requests pages of short videos from NowApiService and turns each response into a Resource posted
 * to the caller's LiveData. One page counter per instance is shared by fetchPage and loadNextPage.
 * Each request's observer keeps the page it asked for, so outcomes are judged by that page and not
 * by the counter's current value. Page 1 gives refresh statuses, and later pages give load-more
 * statuses.
 */
package com.lanbetra.now.activity.video

import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.BasePage
import com.lanbetra.now.bean.BaseResult
import com.lanbetra.now.bean.SmallVideo
import com.lanbetra.now.mvvm.BaseRepository
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.mvvm.Status
import com.lanbetra.now.net.BaseObserver
import com.lanbetra.now.net.NowApiService
import com.lanbetra.now.net.RetrofitClient
import com.lanbetra.now.net.SchedulerTransformers

class SmallVideoRepository : BaseRepository() {
    private var pageIndex = 1
    private val pageSize = 30

    fun fetchPage(
        coursePageId: Int,
        categoryId: Int,
        liveData: MutableLiveData<Resource<List<SmallVideo>>>,
        pageIndex: Int = this.pageIndex,
        pageSize: Int = this.pageSize
    ) {
        // Stored before the request goes out, so the counter follows the last page requested, not
        // the last one received. A failed later page moves it back one.
        this.pageIndex = pageIndex
        RetrofitClient.getInstance()
            .createService(NowApiService::class.java)
            .getPressureList(pageIndex, pageSize, coursePageId, categoryId)
            .compose(SchedulerTransformers.ioToMain())
            .subscribe(SmallVideoListObserver(pageIndex, liveData))
    }

    fun loadNextPage(
        coursePageId: Int,
        categoryId: Int,
        liveData: MutableLiveData<Resource<List<SmallVideo>>>
    ) {
        // Incremented before fetching so that fetchPage's default picks up the new value: a
        // counter of 1 requests page 2.
        ++pageIndex
        fetchPage(coursePageId, categoryId, liveData)
    }

    private inner class SmallVideoListObserver(
        private val pageIndex: Int,
        private val liveData: MutableLiveData<Resource<List<SmallVideo>>>
    ) : BaseObserver<BaseResult<BasePage<SmallVideo>>>() {

        override fun showMessage(message: String?) {
            super.showMessage(message)
            if (pageIndex == 1) {
                liveData.value = Resource(false, null, null, Status.FAILED)
            } else {
                // Rolls back only if no newer request has moved the counter: if page 3 fails while
                // the counter is still 3, it becomes 2 and the next loadNextPage asks for page 3
                // again.
                if (this@SmallVideoRepository.pageIndex == pageIndex) {
                    this@SmallVideoRepository.pageIndex = pageIndex - 1
                }
                liveData.value = Resource(false, null, null, Status.MOREFAIL)
            }
        }

        override fun onSuccess(data: BaseResult<BasePage<SmallVideo>>?) {
            // A missing body, result or list counts the same as an empty list and ends paging with
            // NOMOREDATA, even on page 1.
            data?.result?.list?.run {
                if (size > 0) {
                    if (pageIndex == 1) {
                        liveData.value = Resource(true, this, null, Status.REFRESHSUCCESS)
                    } else {
                        liveData.value = Resource(true, this, null, Status.MORESUCCESS)
                    }
                } else {
                    liveData.value = Resource(true, null, null, Status.NOMOREDATA)
                }
            } ?: run {
                liveData.value = Resource(true, null, null, Status.NOMOREDATA)
            }
        }
    }
}
