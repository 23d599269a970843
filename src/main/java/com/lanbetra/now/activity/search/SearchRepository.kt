/*
 * Issues the search-screen network requests and reads and writes the search history cache. Each
 * request method builds a ConfigService through RetrofitClient, applies
 * SchedulerTransformers.ioToMain and subscribes one of the nested BaseObserver subclasses. That
 * observer turns the response into a Resource and assigns it to the MutableLiveData the caller
 * passed in. The caller owns and observes those LiveData objects, and the repository itself keeps
 * no state. History is stored under one cache key as a CopyOnWriteArrayList of strings.
 */
package com.lanbetra.now.activity.search

import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.BaseResult
import com.lanbetra.now.bean.HotSearch
import com.lanbetra.now.bean.SearchRelationEntity
import com.lanbetra.now.bean.SearchResult
import com.lanbetra.now.bean.SearchResultAll
import com.lanbetra.now.mvvm.BaseRepository
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.mvvm.Status
import com.lanbetra.now.net.BaseObserver
import com.lanbetra.now.net.ConfigService
import com.lanbetra.now.net.RetrofitClient
import com.lanbetra.now.net.RetryWithDelay
import com.lanbetra.now.net.SchedulerTransformers
import com.lanbetra.now.util.CacheUtils
import java.util.concurrent.CopyOnWriteArrayList

class SearchRepository : BaseRepository() {

    /**
     * 搜索聚合
     * @param keyWord String
     * @param type Int
     * @param page Int
     * @param mutableLiveData MutableLiveData<Resource<SearchResultAll>>
     */
    fun searchAll(
        keyWord: String,
        type: Int,
        page: Int,
        mutableLiveData: MutableLiveData<Resource<SearchResultAll>>
    ) {
        // A new service proxy is created on every call, and the page argument is forwarded
        // unchanged. The outcome lands in mutableLiveData through SearchResultAllObserver.
        RetrofitClient.getInstance().createService(ConfigService::class.java)
            .searchAll(keyWord, type, page)
            .compose(SchedulerTransformers.ioToMain())
            .subscribe(
                SearchResultAllObserver(mutableLiveData)
            )
    }

    /**
     * Unlike the page observer, it sets no Status, so consumers see only the success flag and the
     * data.
     */
    class SearchResultAllObserver(private val mutableLiveData: MutableLiveData<Resource<SearchResultAll>>) :
        BaseObserver<BaseResult<SearchResultAll>>() {
        override fun onSuccess(response: BaseResult<SearchResultAll>?) {

            // A null response or null result posts a failure Resource.
            val result = response?.result
            if (result != null) {
                mutableLiveData.value = Resource(true, result)
            } else {
                mutableLiveData.value = Resource(false, null)
            }

        }

        /**
         * After the base message handling runs, it also emits a failed Resource with null data.
         */
        override fun showMessage(msg: String?) {
            super.showMessage(msg)
            mutableLiveData.value = Resource(false, null)
        }
    }


    /**
     * Turns one page of searchResult into a Resource whose Status depends on whether this was page
     * 1. This lets a single LiveData drive both refresh and load-more.
     */
    class SearchResultPageObserver(
        private val page: Int,
        private val mutableLiveData: MutableLiveData<Resource<SearchResult>>
    ) :
        BaseObserver<BaseResult<SearchResult>>() {
        override fun onSuccess(response: BaseResult<SearchResult>) {
            val result = response.result
            // A page counts as empty only when all four lists are null or empty, and any one
            // non-empty list makes it a data page. Example: page 1 with only course_list filled
            // yields REFRESHSUCCESS.
            val isEmpty = (result.active_list.isNullOrEmpty() &&
                    result.course_list.isNullOrEmpty() &&
                    result.pressure_list.isNullOrEmpty() &&
                    result.train_list.isNullOrEmpty())

            if (isEmpty) {
                // An empty page 1 means nothing was found (EMPTYDATA). An empty later page, such
                // as page 3, means the previous page was the last (NOMOREDATA).
                if (page == 1) {
                    mutableLiveData.value = Resource(
                        true,
                        null,
                        null,
                        Status.EMPTYDATA
                    )
                } else {
                    mutableLiveData.value = Resource(
                        true,
                        null,
                        null,
                        Status.NOMOREDATA
                    )
                }

                // Returning here keeps the success branch below from also emitting for an empty
                // page.
                return
            }

            if (page == 1)
                mutableLiveData.value = Resource(
                    true,
                    result,
                    null,
                    Status.REFRESHSUCCESS
                )
            else
                mutableLiveData.value = Resource(
                    true,
                    result,
                    null,
                    Status.MORESUCCESS
                )

        }

        /**
         * Posts no message text, only FAILED for page 1 or MOREFAIL for later pages, and does not
         * call the base showMessage.
         */
        override fun showMessage(msg: String?) {
            if (page == 1)
                mutableLiveData.value = Resource(
                    false,
                    null,
                    null,
                    Status.FAILED
                )
            else
                mutableLiveData.value = Resource(
                    false,
                    null,
                    null,
                    Status.MOREFAIL
                )
        }
    }

    /**
     * 获取搜索热词
     * @param type Int
     */
    fun loadHotSearch(type: Int,mutableLiveData: MutableLiveData<Resource<List<HotSearch>>>) {
        // Uses the same request pipeline as searchAll, but HotSearchObserver receives the response
        // typed as Any.
        RetrofitClient.getInstance().createService(ConfigService::class.java)
            .getHotSearch(type)
            .compose(SchedulerTransformers.ioToMain())
            .subscribe(
                HotSearchObserver(mutableLiveData)
            )
    }

    /**
     * 获取搜索历史
     */
    fun loadHistory(): CopyOnWriteArrayList<String> {
        // The cached value is read untyped and cast. A missing entry (null) yields a new empty
        // list, so callers get a list they can modify.
        val readCache = CacheUtils.readCache<Any>("searchHistory")
        val historyData =
            (readCache as CopyOnWriteArrayList<String>?) ?: CopyOnWriteArrayList<String>()

        return historyData
    }

    /**
     * 保存搜索历史
     * @param history CopyOnWriteArrayList<String>
     */
    fun saveHistory(history: CopyOnWriteArrayList<String>) {
        // Writes the given list under the same key that loadHistory reads, replacing what was
        // there.
        CacheUtils.writeCache("searchHistory", history)
    }

    /**
     * 搜索关键词关联信息
     * @param mutableLiveData MutableLiveData<Resource<SearchRelationEntity>>
     * @param id Int
     */
    fun loadRelation(mutableLiveData: MutableLiveData<Resource<SearchRelationEntity>>, id: Int) {
        // Requests relation data for id, and SearchRelationObserver decides between data, empty
        // and failure.
        RetrofitClient.getInstance().createService(ConfigService::class.java)
            .getSearchRelation(id)
            .compose(SchedulerTransformers.ioToMain())
            .subscribe(
                SearchRelationObserver(mutableLiveData)
            )
    }

    /**
     * 搜索结果页面搜索
     * @param keyWord String?
     * @param type Int
     * @param page Int
     * @param pageSize Int
     * @param mutableLiveData MutableLiveData<Resource<SearchResult>>
     */
    fun searchResult(
        keyWord: String?,
        type: Int,
        page: Int,
        pageSize: Int,
        mutableLiveData: MutableLiveData<Resource<SearchResult>>
    ) {
        // This is the only request here wrapped in retryWhen with RetryWithDelay(3, 3000). It is
        // subscribed with the page number so that SearchResultPageObserver can pick refresh or
        // load-more statuses.
        RetrofitClient.getInstance().createService(ConfigService::class.java)
            .searchResult(keyWord, type, page, pageSize)
            .compose(SchedulerTransformers.ioToMain())
            .retryWhen(RetryWithDelay(3, 3000))
            .subscribe(
                SearchResultPageObserver(page, mutableLiveData)
            )
    }


    /**
     * Declared over Any, so the payload is cast to BaseResult<List<HotSearch>> before use.
     */
    class HotSearchObserver(
        private val mutableLiveData: MutableLiveData<Resource<List<HotSearch>>>
    ) :
        BaseObserver<Any>() {
        override fun showMessage(msg: String?) {
            super.showMessage(msg)
            mutableLiveData.value = Resource(
                false,
                null
            )
        }

        override fun onSuccess(response: Any?) {

            // A null response passes this nullable cast and then posts a failure. A non-null
            // response of another type throws ClassCastException.
            val result = response as BaseResult<List<HotSearch>>?

            onHotSearchSuccess(result)

        }

        /**
         * Success only requires a non-null result list, so an empty list still counts as success.
         */
        fun onHotSearchSuccess(result: BaseResult<List<HotSearch>>?) {
            val hotSearch = result?.result
            if (hotSearch != null)
                mutableLiveData.value = Resource(
                    true,
                    hotSearch
                )
            else
                mutableLiveData.value = Resource(
                    false,
                    null
                )
        }
    }

    /**
     * Unlike the other observers, a missing result is reported as success with EMPTYDATA rather
     * than as failure.
     */
    class SearchRelationObserver(
        private val mutableLiveData: MutableLiveData<Resource<SearchRelationEntity>>
    ) :
        BaseObserver<BaseResult<SearchRelationEntity>>() {
        override fun onSuccess(t: BaseResult<SearchRelationEntity>?) {
            val searchRelationEntity = t?.result

            if (searchRelationEntity != null)
                mutableLiveData.value = Resource(
                    true,
                    searchRelationEntity,
                    "",
                    Status.REFRESHSUCCESS
                )
            else
                mutableLiveData.value =
                    Resource(
                        true,
                        null,
                        "",
                        Status.EMPTYDATA
                    )
        }

        /**
         * Keeps the message text in the Resource with FAILED status and skips the base
         * showMessage.
         */
        override fun showMessage(msg: String?) {
            mutableLiveData.value = Resource(
                false,
                null,
                msg,
                Status.FAILED
            )
        }
    }
}
