/*
 * Starts the category screen's network loads and hands each response to an observer that writes it
 * into the caller's LiveData. Each method builds NowApiService from RetrofitClient, calls one
 * endpoint, runs the work on IO with results on the main thread, and subscribes. Nothing is
 * returned, so callers see results only through their LiveData. The navigation load also merges a
 * cache kept per id with the remote response, and a network error there ends the remote side
 * quietly instead of failing it.
 */
package com.lanbetra.now.activity.category

import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.CategoryNavigationEntity
import com.lanbetra.now.bean.CategoryNavigationItemEntity
import com.lanbetra.now.bean.Course
import com.lanbetra.now.mvvm.BaseRepository
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.net.CacheConfig
import com.lanbetra.now.net.CacheMergeTransformer
import com.lanbetra.now.net.CacheUtils
import com.lanbetra.now.net.NowApiService
import com.lanbetra.now.net.RetrofitClient
import com.lanbetra.now.net.SchedulerTransformers
import io.reactivex.Observable
import io.reactivex.ObservableSource

class CategoryRepository : BaseRepository() {

    fun loadCategoryItems(listData: MutableLiveData<Resource<List<CategoryNavigationItemEntity>>>, type: String, id: Int, page: Int, pageSize: Int) {
        RetrofitClient.getInstance()
                .createService(NowApiService::class.java)
                .getCategoryMoreItems(type, id, page, pageSize)
                .compose(SchedulerTransformers.ioToMain())
                .subscribe(CategoryItemsObserver(listData))
    }

    fun loadCourses(listData: MutableLiveData<Resource<List<Course>>>, type: String, id: Int, page: Int, pageSize: Int) {
        RetrofitClient.getInstance()
                .createService(NowApiService::class.java)
                .getCategoryMoreCourses(type, id, page, pageSize)
                .compose(SchedulerTransformers.ioToMain())
                .subscribe(CourseListObserver(listData))

    }
    fun loadNavigation(listData: MutableLiveData<Resource<CategoryNavigationEntity>>, refreshState: MutableLiveData<Boolean>, id: Int, page: Int, pageSize: Int, refresh: Boolean) {
        RetrofitClient.getInstance()
                .createService(NowApiService::class.java)
                .getCategoryNavigation(id, page, pageSize)
                .onErrorResumeNext { it: Throwable ->
                    emptyOnError(it)
                }
                .map(CacheUtils.cacheTransformer("CATEGORY_NAVIGATION_CACHE$id"))
                .publish(CacheMergeTransformer.cacheAndRemote(CacheConfig.createCacheObservable<com.lanbetra.now.bean.BaseResult<CategoryNavigationEntity>>("CATEGORY_NAVIGATION_CACHE$id", refresh)))
                .compose(SchedulerTransformers.ioToMain())
                .subscribe(NavigationObserver(listData, refreshState, refresh))
    }

    /**
     * Being generic lets this helper fit any stream type; the throwable itself is ignored.
     */
    private fun <T> emptyOnError(throwable: Throwable): ObservableSource<T> {
        return Observable.empty()
    }
}
