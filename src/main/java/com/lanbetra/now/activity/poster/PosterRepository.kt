/*
 * Loads pages of posters from NowApiService and reports each outcome as a Resource set on a
 * caller's MutableLiveData. loadPosters does the core work: page 1 replaces the stored posters,
 * later pages append to them, an empty page reports NOMOREDATA, and a failure reports FAILED.
 * pageNum is shared by every caller and moves as requests are made and answered. posterLiveData,
 * statusLiveData and loadMore give a second route, where results go to a private pagedData and are
 * split into a list copy and a status. Callers use the single shared instance.
 */
package com.lanbetra.now.activity.poster

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.BasePage
import com.lanbetra.now.bean.BaseResult
import com.lanbetra.now.bean.PosterBean
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.mvvm.Status
import com.lanbetra.now.net.BaseObserver
import com.lanbetra.now.net.NowApiService
import com.lanbetra.now.net.RetrofitClient
import com.lanbetra.now.net.SchedulerTransformers

class PosterRepository {

    /**
     * Holds every page loaded so far. REFRESHSUCCESS and MORESUCCESS results hand out this same
     * list object, not a copy.
     */
    private val posterList: MutableList<PosterBean> by lazy(LazyThreadSafetyMode.NONE) {
        ArrayList<PosterBean>()
    }

    /**
     * The page last requested or loaded. loadNextPage raises it before sending the request, and
     * failures or empty pages lower it again.
     */
    private var pageNum = 1

    /**
     * The size used by the next request. Each response that has a result replaces it.
     */
    private var pageSize = 30

    /**
     * The action runs only when the response carries a poster (see SinglePosterObserver).
     */
    fun operateCollect(id: Int, operation: Int, action: (PosterBean) -> Unit) {
        RetrofitClient.getInstance().createService(NowApiService::class.java)
            .operateCollectMoment(id, operation)
            .compose(SchedulerTransformers.ioToMain())
            .subscribe(SinglePosterObserver(action))
    }

    /**
     * This request leaves pageNum and posterList untouched. The observer only reads posterList
     * when the request fails.
     */
    fun fetchPosters(mutableLiveData: MutableLiveData<Resource<List<PosterBean>>>) {
        RetrofitClient.getInstance().createService(NowApiService::class.java)
            .collectedMoments
            .compose(SchedulerTransformers.ioToMain())
            .subscribe(PosterListObserver(mutableLiveData, this))
    }

    fun loadPosters(
        page: Int = 1,
        size: Int = pageSize,
        liveData: MutableLiveData<Resource<List<PosterBean>>>
    ) {
        RetrofitClient.getInstance().createService(NowApiService::class.java)
            .getNowList(page, size)
            .compose(SchedulerTransformers.ioToMain())
            .subscribe(object: BaseObserver<BaseResult<BasePage<PosterBean>>>() {
                override fun showMessage(msg: String) {
                    super.showMessage(msg)
                    // Example: a request for page 3 fails, so pageNum becomes 2, and the next
                    // loadNextPage asks for page 3 again. A failed page 1 leaves pageNum at 1.
                    pageNum = maxOf(page - 1, 1)
                    liveData.value = Resource(false, null, null, Status.FAILED)
                }

                override fun onSuccess(result: BaseResult<BasePage<PosterBean>>) {
                    val list = result.result?.list ?: emptyList<PosterBean>()
                    result.result?.apply {
                        pageSize = this.size
                        if (list.isEmpty()) {
                            // Example: a request for page 4 comes back empty, so pageNum drops
                            // back to 3 and a later load-more retries page 4.
                            liveData.value = Resource(true, null, null, Status.NOMOREDATA)
                            if (pageNum > 1) {
                                pageNum--
                            }
                        } else {
                            pageNum = this.page
                            // Inside apply, page still refers to the requested page parameter, not
                            // the page field of the response.
                            if (page == 1) {
                                posterList.clear()
                                posterList.addAll(list)
                                liveData.value = Resource(
                                    true,
                                    posterList,
                                    null,
                                    Status.REFRESHSUCCESS
                                )
                            } else {
                                // Inserting at the current size appends the new page after the
                                // stored posters.
                                posterList.addAll(posterList.size, list)
                                liveData.value = Resource(
                                    true,
                                    posterList,
                                    null,
                                    Status.MORESUCCESS
                                )
                            }
                        }
                    }
                }
            })
    }

    fun loadNextPage(liveData: MutableLiveData<Resource<List<PosterBean>>>) {
        // Example: with pageNum at 2, this sets pageNum to 3 before page 3 is requested.
        loadPosters(++pageNum, liveData = liveData)
    }

    private val posterData = MutableLiveData<List<PosterBean>>()
    private val statusData = MutableLiveData<com.lanbetra.commlibrary.mvvm.Status>()

    /**
     * Paged results for screens that watch this repository itself: each result is split into a
     * copy of the list (so a list adapter sees a new list) and its load state.
     */
    private val pagedData: MutableLiveData<Resource<List<PosterBean>>> by lazy(LazyThreadSafetyMode.NONE) {
        MutableLiveData<Resource<List<PosterBean>>>().apply {
            // The observer is never removed, so it lives as long as the repository. Results with
            // null data, such as NOMOREDATA and FAILED, leave posterData unchanged.
            observeForever { r ->
                r.data?.let { posterData.value = ArrayList(it) }
                // valueOf throws if the commlibrary Status has no constant with the same name.
                r.status?.let { statusData.value = com.lanbetra.commlibrary.mvvm.Status.valueOf(it.name) }
            }
        }
    }

    /** The first call starts loading page 1. */
    fun posterLiveData(): LiveData<List<PosterBean>> {
        // posterData stays null until a result with data arrives, so every call made before then
        // starts another page-1 request.
        if (posterData.value == null) loadPosters(liveData = pagedData)
        return posterData
    }

    fun statusLiveData(): LiveData<com.lanbetra.commlibrary.mvvm.Status> = statusData

    /**
     * This shares pageNum with loadNextPage calls made for any other LiveData.
     */
    fun loadMore() = loadNextPage(pagedData)

    class PosterListObserver(
        private val data: MutableLiveData<Resource<List<PosterBean>>>,
        private val repository: PosterRepository
    ) : BaseObserver<BaseResult<BasePage<PosterBean>>>() {

        override fun showMessage(msg: String) {
            super.showMessage(msg)
            // On failure this reports the repository's stored paged posters as unsuccessful, not
            // the collected list.
            data.value = Resource(false, repository.posterList)
        }

        override fun onSuccess(result: BaseResult<BasePage<PosterBean>>) {
            val posterList = result.result?.list
            when {
                null != result.result && null != posterList -> {
                    // On success this passes the response's list unchanged, or null when the
                    // result or its list is missing.
                    data.value = Resource(true, posterList)
                }
                else -> {
                    data.value = Resource(true, null)
                }
            }
        }
    }

    companion object {

        /**
         * Created on first access. NONE mode means the holder does no locking.
         */
        val instance: PosterRepository by lazy(mode = LazyThreadSafetyMode.NONE) {
            PosterRepository()
        }
    }
}
