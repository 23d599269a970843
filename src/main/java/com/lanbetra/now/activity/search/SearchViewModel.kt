/*
 * Holds the search screen's state as LiveData pairs, each a private mutable source exposed
 * read-only through a getter, and forwards requests to SearchRepository. Repository calls receive
 * the mutable LiveData directly, so responses land there without passing through this class. The
 * aggregate result is the exception: an observer registered in init splits each SearchResultAll
 * into a group list, a flat mixed content list and a recommendation list. Search history lives in
 * searchHistory, which is reloaded from the cache before each change, saved on the IO dispatcher
 * and published with postValue.
 */
package com.lanbetra.now.activity.search

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanbetra.now.bean.HotSearch
import com.lanbetra.now.bean.SearchEmpty
import com.lanbetra.now.bean.SearchRelationEntity
import com.lanbetra.now.bean.SearchResult
import com.lanbetra.now.bean.SearchResultAll
import com.lanbetra.now.bean.SearchResultGroup
import com.lanbetra.now.mvvm.BaseViewModel
import com.lanbetra.now.mvvm.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.concurrent.CopyOnWriteArrayList

class SearchViewModel : BaseViewModel<Any>() {

    /**
     * Created on first use, so a repository exists only once some method needs it.
     */
    private val searchRepository by lazy { SearchRepository() }

    //历史
    private val mutableHistoryData = MutableLiveData<CopyOnWriteArrayList<String>>()
    private val historyLiveData: LiveData<CopyOnWriteArrayList<String>> = mutableHistoryData
    /**
     * Replaced by the loaded list in addSearchHistory and getHistorySearch. clearHistory clears
     * whichever list is held at that moment.
     */
    private var searchHistory =
            CopyOnWriteArrayList<String>()

    //搜索关键词
    private val keyWordData = MutableLiveData<String>()
    private val keyWordLiveData: LiveData<String> = keyWordData

    //热门
    private val hotSearchData = MutableLiveData<Resource<List<HotSearch>>>()
    private val hotSearchLiveData: LiveData<Resource<List<HotSearch>>> = hotSearchData

    //搜索结果聚合页
    private val searchResultAllData = MutableLiveData<Resource<SearchResultAll>>()
    private val searchResultAllLiveData: LiveData<Resource<SearchResultAll>> = searchResultAllData

    //搜索结果标签
    private val searchGroupData = MutableLiveData<Resource<List<SearchResultGroup>>>()
    private val searchGroupLiveData: LiveData<Resource<List<SearchResultGroup>>> = searchGroupData

    //搜索结果内容
    private val searchActiveData = MutableLiveData<Resource<List<Any>>>()
    private val searchActiveLiveData: LiveData<Resource<List<Any>>> = searchActiveData

    //搜索推荐
    private val recommendData = MutableLiveData<Resource<List<Any>>>()
    private val recommendLiveData: LiveData<Resource<List<Any>>> = recommendData

    /**
     * 搜索结果列表
     */
    private val searchResultData = MutableLiveData<Resource<SearchResult>>()
    private val searchResultLiveData: LiveData<Resource<SearchResult>> = searchResultData

    //关联词
    private val relationData = MutableLiveData<Resource<SearchRelationEntity>>()
    private val relationLiveData: LiveData<Resource<SearchRelationEntity>> = relationData

    init {

        // The split runs for every aggregate result, whether or not a screen observes
        // searchResultAllData, because observeForever is not tied to a lifecycle.
        val observer = observeSearchResultAll()
        searchResultAllData.observeForever { observer(it) }

    }

    /**
     * 将聚合结果拆分为标签、内容列表和推荐列表
     */
    private fun observeSearchResultAll(): (Resource<SearchResultAll>) -> Unit = {
        if (it.isSuccess) {
            val searchGroup = ArrayList<SearchResultGroup>()
            val activeList = ArrayList<Any>()

            // Each bean with a category name adds a group both to the tab list and as a header in
            // activeList, followed by its active, course, pressure and train items in that order.
            // Example: beans A (2 courses) and B (1 train) give groups [id 0, A, B] and content
            // [A, c1, c2, B, t1]. Beans without a name add items but no header.
            if (it.data?.search_list != null) {
                searchGroup.add(SearchResultGroup(0, "全部", false))
                for (bean in it.data?.search_list!!) {
                    if (!TextUtils.isEmpty(bean.category_name)) {
                        val searchResultGroup =
                                SearchResultGroup(
                                    bean.category_id,
                                    bean.category_name,
                                    bean.isHas_more
                                )
                        searchGroup.add(searchResultGroup)
                        activeList.add(searchResultGroup)
                    }
                    if (bean.active_list != null) {
                        // Copying into a MutableList<Any> lets each typed list be appended to the
                        // mixed activeList.
                        val marks: MutableList<Any> = ArrayList()
                        marks.addAll(bean.active_list)
                        activeList.addAll(marks)
                    }
                    if (bean.course_list != null) {
                        val marks: MutableList<Any> = ArrayList()
                        marks.addAll(bean.course_list)
                        activeList.addAll(marks)
                    }
                    if (bean.pressure_list != null) {
                        val marks: MutableList<Any> = ArrayList()
                        marks.addAll(bean.pressure_list)
                        activeList.addAll(marks)
                    }
                    if (bean.train_list != null) {
                        val marks: MutableList<Any> = ArrayList()
                        marks.addAll(bean.train_list)
                        activeList.addAll(marks)
                    }
                    searchGroupData.value = Resource(true, searchGroup)
                    searchActiveData.value = Resource(true, activeList)
                }

            } else {
                // A successful response without search_list still emits success with null groups,
                // and searchActiveData is left unchanged.
                searchGroupData.value = Resource(true, null)
            }

            // Recommendations are prefixed with a SearchEmpty item and an id-0 group header, so
            // the list reads as a not-found notice followed by suggestions.
            if (it.data?.recommend_list != null) {
                val recommendList = ArrayList<Any>()
                recommendList.add(SearchEmpty("未搜索到结果"))
                recommendList.add(SearchResultGroup(0, "为你推荐", false))
                recommendList.addAll(it.data?.recommend_list!!)

                recommendData.value = Resource(true, recommendList)
            }
        } else {
            // On failure only the group LiveData is told, and content and recommendations keep
            // their previous values.
            searchGroupData.value = Resource(false, null)
        }
    }



    fun loadRelation(id: Int) {
        searchRepository.loadRelation(relationData, id)

    }

    /**
     * 添加搜索历史
     * @param searchKeyWord String
     */
    fun addSearchHistory(searchKeyWord: String) {
        // Blank keywords are ignored. The list is reloaded from the cache each time, so edits
        // build on the stored history.
        if (!TextUtils.isEmpty(searchKeyWord)) {

            // Any failure while loading or updating, including a failed cast inside loadHistory,
            // is printed and nothing is saved.
            try {

                searchHistory = searchRepository.loadHistory()
                // Removing an existing copy first moves a repeated keyword to the front instead of
                // duplicating it.
                if (searchHistory.contains(searchKeyWord)) {
                    val indexOf = searchHistory.indexOf(searchKeyWord)
                    searchHistory.removeAt(indexOf)
                }
                searchHistory.add(0, searchKeyWord)
                // Caps the list after insertion. With 10 stored items the new one makes 11, and
                // index 10, the oldest, is dropped.
                if (searchHistory.size > 10) {
                    searchHistory.removeAt(10)
                }

                saveHistorySearch(searchHistory)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }

    }




    /**
     * 保存搜索历史
     * @param searchKeyWord CopyOnWriteArrayList<String>
     */
    private fun saveHistorySearch(searchKeyWord: CopyOnWriteArrayList<String>) {
        // The cache write runs off the main thread, so the list is published with postValue, which
        // LiveData accepts from any thread.
        viewModelScope.launch(Dispatchers.IO) {
            searchRepository.saveHistory(searchKeyWord)
            mutableHistoryData.postValue(searchKeyWord)
        }

    }

    /**
     * Saves an empty list rather than deleting the cache entry.
     */
    fun clearHistory() {
        searchHistory.clear()
        saveHistorySearch(searchHistory)
    }


    /**
     * coursePageId is sent as the page of the aggregate request, and the init observer splits the
     * result. The keyword is added to history after the request has been started.
     */
    fun search(keyWord: String, type: Int = 0, coursePageId: Int) {
        keyWordData.value = keyWord
        searchRepository.searchAll(keyWord, type, coursePageId, searchResultAllData)

        addSearchHistory(keyWord)

    }

    fun getHistory(): LiveData<CopyOnWriteArrayList<String>> {
        return historyLiveData
    }

    fun getHistorySearch() {
        // Loads on the IO dispatcher. If loading fails, the error is printed and the history
        // LiveData is not updated.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                searchHistory = searchRepository.loadHistory()
                mutableHistoryData.postValue(searchHistory)
            } catch (e: Throwable) {

                e.printStackTrace()
            }

        }
    }

    fun getHotSearch(): LiveData<Resource<List<HotSearch>>> {
        return hotSearchLiveData
    }

    override fun onCleared() {
        super.onCleared()
        val observer = observeSearchResultAll()

        searchResultAllData.removeObserver { observer(it) }
    }

    /**
     * 加载搜索热词
     * @param type Int
     */
    fun loadHotSearch(type: Int) {
        // The repository writes into hotSearchData, which getHotSearch exposes.
        searchRepository.loadHotSearch(type,hotSearchData)
    }

    fun searchPage(type: Int, searchKeyWord: String, page: Int, pageSize: Int) {
        // Page results go to searchResultData, and their Status, set by the repository's page
        // observer, marks refresh versus load-more.
        searchRepository.searchResult(searchKeyWord, type, page, pageSize, searchResultData)
    }

    fun getRecommend(): LiveData<Resource<List<Any>>> {
        return recommendLiveData
    }

    fun getSearchResult(): LiveData<Resource<SearchResult>> {
        return searchResultLiveData
    }


    fun getKeyWord(): LiveData<String> {
        return keyWordLiveData
    }

    fun getRelation(): LiveData<Resource<SearchRelationEntity>> {
        return relationLiveData
    }

    fun getSearchActive(): LiveData<Resource<List<Any>>> {
        return searchActiveLiveData
    }

    /**
     * Exposes the raw aggregate results, which the init observer also consumes internally.
     */
    fun getSearchResultAll(): LiveData<Resource<SearchResultAll>> {
        return searchResultAllLiveData
    }

    /**
     * Carries null data with success when the response had no search_list, and a failure when the
     * aggregate request failed.
     */
    fun getSearchGroup(): LiveData<Resource<List<SearchResultGroup>>> {
        return searchGroupLiveData
    }


}
