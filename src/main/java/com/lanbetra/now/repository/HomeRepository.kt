/*
 * Builds the network requests with RxJava and routes each result into a LiveData the caller
 * supplies, mostly through the small observer classes beside it. Simple fetches call one service
 * method and subscribe an observer. The category, course and plan B lists pair the remote request
 * with a stored copy through CacheMergeTransformer, and the sleep tabs prepend a cached item.
 * fetchHomeRecommend instead zips six parallel requests, fills matching recommendation items from
 * the side results and caches the merged list. It falls back to that cache when the combined
 * stream fails.
 */
package com.lanbetra.now.repository

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.AdResourceBean
import com.lanbetra.now.bean.BasePage
import com.lanbetra.now.bean.BaseResult
import com.lanbetra.now.bean.DayMindfulness
import com.lanbetra.now.bean.HomeCategory
import com.lanbetra.now.bean.HomeCourse
import com.lanbetra.now.bean.HomeRecommend
import com.lanbetra.now.bean.HomeVipProject
import com.lanbetra.now.bean.Live
import com.lanbetra.now.bean.NowArticle
import com.lanbetra.now.bean.PageRouteData
import com.lanbetra.now.bean.SleepTab
import com.lanbetra.now.bean.UserDayTarget
import com.lanbetra.now.bean.VipAdImgEntity
import com.lanbetra.now.bean.VipPlanPopupEntity
import com.lanbetra.now.manager.ConfigManager
import com.lanbetra.now.mvvm.BaseRepository
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.mvvm.Status
import com.lanbetra.now.net.AdApi
import com.lanbetra.now.net.CacheConfig
import com.lanbetra.now.net.CacheMergeTransformer
import com.lanbetra.now.net.CacheTransformer
import com.lanbetra.now.net.NowApiService
import com.lanbetra.now.net.RetrofitClient
import com.lanbetra.now.net.SchedulerTransformers
import com.lanbetra.now.util.ChannelUtil
import com.lanbetra.now.util.CacheUtils
import com.lanbetra.now.util.EmptyUtils
import com.lanbetra.now.util.Md5Util
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlin.jvm.internal.Ref

class HomeRepository : BaseRepository() {

    // Emits the cached tabs first and remembers their MD5 so an identical network result can be skipped.
    private fun Observer<in BaseResult<List<SleepTab>>>.emitCachedSleepTabs(
        cacheDataMd5: Ref.ObjectRef<String?>,
        isCacheResult: Ref.BooleanRef,
    ) {
        // The key matches the one fetchSleepTabs passes to CacheTransformer. The safe cast yields
        // null when nothing usable is stored, and then no item is emitted.
        val cacheData = CacheConfig.readCache<List<SleepTab>>(
            "home_bottom_recommend_v1"
        ) as? BaseResult<List<SleepTab>>
        cacheData?.let { data ->
            cacheDataMd5.element = Md5Util.md5(data.getResult().toString())
            // The flag tells SleepTabObserver that the next item it receives is this cached copy.
            isCacheResult.element = true
            onNext(data)
        }
        // Completes even when there is no cache, because startWith subscribes to the network
        // request only after this prefix completes.
        onComplete()
    }

    /**
     * Turns any course request error into an empty stream. The remote side then completes with no
     * item, the error never reaches the observer, and the throwable is dropped.
     */
    private fun emptyOnCourseError(e: Throwable): ObservableSource<Nothing> =
        Observable.empty()

    /**
     * Same empty fallback as emptyOnCourseError, here for the category request.
     */
    private fun emptyOnCategoryError(e: Throwable): ObservableSource<Nothing> =
        Observable.empty()

    /**
     * Combines the six zipped results. It walks the recommendation items and, by layout_tag,
     * attaches the matching side result when that result is non-empty; other tags and empty
     * results are left as they are. Items are changed in place, so the returned dataRv is the same
     * object that gets cached. Parameters are positional and must follow the zip order in
     * fetchHomeRecommend.
     */
    private fun mergeRecommendData(
        userDayTarget: BaseResult<*>,
        membershipCard: BaseResult<*>,
        adContentAdvertising: BaseResult<*>,
        adSlideResource: BaseResult<*>,
        dayMindfulness: DayMindfulness,
        dataRv: BaseResult<*>,
    ): BaseResult<*> {
        // If dataRv.result is null or is not a list, this cast throws inside zip's function, and
        // the error reaches onRecommendError, which serves the cached list instead.
        val memoryItems = dataRv.result as List<HomeRecommend>
        memoryItems.forEach { item ->
            when (item.layout_tag) {
                "user_day_target" -> {
                    if (EmptyUtils.isNotEmpty(userDayTarget.result)) {
                        item.user_day_target = userDayTarget.result as UserDayTarget
                    }
                }

                "member_card" -> {
                    if (EmptyUtils.isNotEmpty(membershipCard.result)) {
                        item.member_card = membershipCard.result as VipAdImgEntity
                    }
                }

                "vip_ad" -> {
                    if (EmptyUtils.isNotEmpty(adContentAdvertising.result)) {
                        item.vip_ad = adContentAdvertising.result as AdResourceBean
                    }
                }

                "sideslip" -> {
                    // Only a non-empty list is accepted: a missing result, or one that is not a
                    // list, fails the safe cast and counts as empty.
                    if (!(adSlideResource.result as? List<*>).isNullOrEmpty()) {
                        item.sideslip = adSlideResource.result as List<AdResourceBean>?
                    }
                }

                "daily" -> {
                    // Checked on the DayMindfulness object itself, because a failed daily request
                    // is replaced by a fresh DayMindfulness().
                    if (EmptyUtils.isNotEmpty(dayMindfulness)) {
                        item.daily = dayMindfulness
                    }
                }
            }
        }
        // Stores the merged list, side data included, under the key that onRecommendError reads
        // after a later failure.
        CacheUtils.writeCache("api_home_cache_practice_data_v2", dataRv)
        return dataRv
    }

    /**
     * This runs on the main thread, as assigning value requires, because fetchHomeRecommend
     * observes on AndroidSchedulers.mainThread(). A null result is cast to null data and still
     * reported as success.
     */
    private fun postRecommendSuccess(
        liveData: MutableLiveData<Resource<List<HomeRecommend>>>,
        result: BaseResult<*>?,
    ) {
        liveData.value = Resource(
            true,
            result?.result as List<HomeRecommend>?,
            "",
            Status.REFRESHSUCCESS,
        )
    }

    /**
     * Stands in for the member card request when isShow_practice_vip is off. zip emits only after
     * every source has produced an item, so an empty Observable here would complete the zip with
     * no result at all.
     */
    private fun ObservableEmitter<BaseResult<*>>.emitEmptyPracticeVip() {
        onNext(BaseResult<Any>())
        onComplete()
    }

    /**
     * The same single placeholder, for the sideslip slot when showVipAd is false.
     */
    private fun ObservableEmitter<BaseResult<*>>.emitEmptySideslip() {
        onNext(BaseResult<Any>())
        onComplete()
    }

    /**
     * Handles any error from the zipped stream. It falls back to the list cached by
     * mergeRecommendData and reports FAILED with the error message only when that cache is missing
     * or empty. In both cases it marks the refresh as finished.
     */
    private fun onRecommendError(
        liveData: MutableLiveData<Resource<List<HomeRecommend>>>,
        refreshState: MutableLiveData<Boolean>,
        error: Throwable,
    ) {
        val cacheData = CacheUtils.readCache(
            "api_home_cache_practice_data_v2"
        ) as BaseResult<List<HomeRecommend>>?
        if (cacheData == null || cacheData.result.isNullOrEmpty()) {
            liveData.value = Resource(false, null, error.message, Status.FAILED)
        } else {
            liveData.value = Resource(
                true,
                cacheData.result,
                "",
                Status.REFRESHSUCCESS,
            )
        }
        refreshState.value = true
    }

    /**
     * Runs only on completion of the zip. An error ends the stream without completion, which is
     * why onRecommendError sets the same flag itself.
     */
    private fun setRefreshFinished(refreshState: MutableLiveData<Boolean>) {
        refreshState.value = true
    }

    /**
     * Same empty fallback, for the plan B request.
     */
    private fun emptyOnRecommendPlanError(e: Throwable): ObservableSource<Nothing> =
        Observable.empty()

    /**
     * The two Ref holders are shared between the cache prefix and SleepTabObserver: the prefix
     * stores the cached hash and sets the flag, and the observer reads both to suppress a network
     * result identical to the cache.
     */
    fun fetchSleepTabs(liveData: MutableLiveData<Resource<List<SleepTab>>>) {
        val isCacheResult = Ref.BooleanRef()
        val cacheDataMd5 = Ref.ObjectRef<String?>()
        // startWith comes before map, so the cached item passes through CacheTransformer as well
        // as the network item, always first.
        val observable = RetrofitClient.getInstance()
            .createService(NowApiService::class.java)
            .getFirstPageCourses()
            .startWith { observer ->
                observer.emitCachedSleepTabs(cacheDataMd5, isCacheResult)
            }
            .map(
                CacheTransformer.cacheTransformer(
                    "home_bottom_recommend_v1",
                )
            )
        observable
            .compose(SchedulerTransformers.ioToMain())
            .subscribe(SleepTabObserver(liveData, isCacheResult, cacheDataMd5))
    }

    /**
     * Calls saveUserPracticePlan for the id. IntegerObserver puts this same id into both the
     * success and the failure resource.
     */
    fun fetchFavoriteState(id: Int, liveData: MutableLiveData<Resource<Int>>) {
        val observable = RetrofitClient.getInstance()
            .createService(NowApiService::class.java)
            .saveUserPracticePlan(id)
        observable
            .compose(SchedulerTransformers.ioToMain())
            .subscribe(IntegerObserver(liveData, id))
    }

    /**
     * A failed request becomes an empty remote stream, and the remote result passes through
     * CacheTransformer. publish hands one shared remote subscription to CacheMergeTransformer,
     * which pairs it with the cache observable built for the same key and isRefresh. Delivery uses
     * ioToIo, matching HomeCategoryObserver's postValue calls.
     */
    fun fetchHomeCategories(
        liveData: MutableLiveData<Resource<List<HomeCategory>>>,
        isRefresh: Boolean,
        _refreshState: MutableLiveData<Boolean>,
    ) {
        // The write in cacheTransformer and the read in createCacheObservable both use this key,
        // so they must stay equal.
        val cacheKey = "HOME_CACHE_CATEGORY"
        val source = RetrofitClient.getInstance()
            .createService(NowApiService::class.java)
            .getHomeCategories()
            .onErrorResumeNext { throwable: Throwable ->
                emptyOnCategoryError(throwable)
            }
            .map(CacheTransformer.cacheTransformer(cacheKey))
            .publish(
                CacheMergeTransformer.cacheAndRemote(
                    CacheConfig.createCacheObservable<Any>(cacheKey, isRefresh),
                ),
            )
        source
            .compose(SchedulerTransformers.ioToIo())
            .subscribe(HomeCategoryObserver(liveData, _refreshState, isRefresh))
    }

    fun fetchCategoriesByIds(
        category_ids: String,
        liveData: MutableLiveData<Resource<Any>>,
    ) {
        val observable = RetrofitClient.getInstance()
            .createService(NowApiService::class.java)
            .changeHomeCategories(category_ids)
        observable
            .compose(SchedulerTransformers.ioToMain())
            .subscribe(CategoryObserver(liveData))
    }

    /**
     * Same cache-and-remote pipeline as fetchHomeCategories, keyed by HOME_CACHE_COURSE and ending
     * in HomeCourseObserver.
     */
    fun fetchHomeCourses(
        liveData: MutableLiveData<Resource<List<HomeCourse>>>,
        isRefresh: Boolean,
        _refreshState: MutableLiveData<Boolean>,
    ) {
        val cacheKey = "HOME_CACHE_COURSE"
        val source = RetrofitClient.getInstance()
            .createService(NowApiService::class.java)
            .getHomeCourses()
            .onErrorResumeNext { throwable: Throwable ->
                emptyOnCourseError(throwable)
            }
            .map(CacheTransformer.cacheTransformer(cacheKey))
            .publish(
                CacheMergeTransformer.cacheAndRemote(
                    CacheConfig.createCacheObservable<Any>(cacheKey, isRefresh),
                ),
            )
        source
            .compose(SchedulerTransformers.ioToIo())
            .subscribe(HomeCourseObserver(liveData, _refreshState, isRefresh))
    }

    /**
     * The Disposable returned by subscribe is not kept, so this request cannot be cancelled from
     * here. That is why the CheckResult lint warning is suppressed.
     */
    @SuppressLint("CheckResult")
    fun fetchHomeRecommend(
        liveData: MutableLiveData<Resource<List<HomeRecommend>>>,
        _refreshState: MutableLiveData<Boolean>,
        showVipAd: Boolean,
    ) {
        // Each source subscribes on the io scheduler, so the six requests run in parallel. Each
        // one replaces an error with a placeholder item, so a single failed request does not fail
        // the zip.
        val dayTargetObs = RetrofitClient.getInstance()
            .createService(NowApiService::class.java)
            .userDayTarget
            .onErrorReturnItem(BaseResult())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        // The member card is requested only when the remote config enables it; otherwise a
        // placeholder fills zip's slot.
        val memberCardObs = if (ConfigManager.getInstance().getConfig().isShow_practice_vip()) {
            RetrofitClient.getInstance()
                .createService(AdApi::class.java)
                .getMyVipBanner(2)
                .onErrorReturnItem(BaseResult())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        } else {
            Observable.create<BaseResult<*>> { emitter ->
                emitter.emitEmptyPracticeVip()
            }.subscribeOn(io.reactivex.schedulers.Schedulers.io())
        }
        val adContentObs = RetrofitClient.getInstance()
            .createService(AdApi::class.java)
            .getAdList(26, -1)
            .onErrorReturnItem(BaseResult())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        // The sideslip banner is requested only when the caller passes showVipAd as true.
        val slideObs = if (showVipAd) {
            RetrofitClient.getInstance()
                .createService(AdApi::class.java)
                .getBannerList(ChannelUtil.getChannel(), 1, "sideslip", 1)
                .onErrorReturnItem(BaseResult())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        } else {
            Observable.create<BaseResult<*>> { emitter ->
                emitter.emitEmptySideslip()
            }.subscribeOn(io.reactivex.schedulers.Schedulers.io())
        }
        val dailyObs = RetrofitClient.getInstance()
            .createService(NowApiService::class.java)
            .getDailyMindfulness(16)
            .onErrorReturnItem(DayMindfulness())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        // This is the base list. If its placeholder carries no list, the cast in
        // mergeRecommendData fails and the error path serves the cache.
        val recommendObs = RetrofitClient.getInstance()
            .createService(NowApiService::class.java)
            .practiceResources
            .onErrorReturnItem(BaseResult())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        // zip passes one item from each source, in this order, to mergeRecommendData. That
        // function runs on the thread of whichever source emitted last, and only the subscriber
        // callbacks move to the main thread.
        Observable.zip(dayTargetObs, memberCardObs, adContentObs, slideObs, dailyObs, recommendObs) { t1, t2, t3, t4, t5, t6 ->
            mergeRecommendData(t1, t2, t3, t4, t5, t6)
        }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                postRecommendSuccess(liveData, result)
            }, { error ->
                onRecommendError(liveData, _refreshState, error)
            }, {
                setRefreshFinished(_refreshState)
            })
    }

    /**
     * Same cache-and-remote pipeline, under HOME_CACHE_RECOMMEND_PLAN_B_V1. It is delivered
     * through ioToMain because HomeRecommendObserver assigns value directly.
     */
    fun fetchRecommendPlanB(
        liveData: MutableLiveData<Resource<List<HomeRecommend>>>,
        isRefresh: Boolean,
        _refreshState: MutableLiveData<Boolean>,
    ) {
        val cacheKey = "HOME_CACHE_RECOMMEND_PLAN_B_V1"
        val source = RetrofitClient.getInstance()
            .createService(NowApiService::class.java)
            .indexResources
            .onErrorResumeNext { throwable: Throwable ->
                emptyOnRecommendPlanError(throwable)
            }
            .map(CacheTransformer.cacheTransformer(cacheKey))
            .publish(
                CacheMergeTransformer.cacheAndRemote(
                    CacheConfig.createCacheObservable<Any>(cacheKey, isRefresh),
                ),
            )
        source
            .compose(SchedulerTransformers.ioToMain())
            .subscribe(HomeRecommendObserver(liveData, _refreshState, isRefresh))
    }

    /**
     * Requests one page of lives, passing page and size to the service unchanged, with no cache
     * involved.
     */
    fun fetchLiveList(page: Int, size: Int, liveData: MutableLiveData<Resource<BasePage<Live>>>) {
        val observable = RetrofitClient.getInstance()
            .createService(NowApiService::class.java)
            .getLiveList(page, size)
        observable
            .compose(SchedulerTransformers.ioToMain())
            .subscribe(LiveObserver(liveData))
    }

    fun fetchArticleList(
        page: Int,
        size: Int,
        liveData: MutableLiveData<Resource<BasePage<NowArticle>>>,
    ) {
        val observable = RetrofitClient.getInstance()
            .createService(NowApiService::class.java)
            .getArticleList(page, size)
        observable
            .compose(SchedulerTransformers.ioToMain())
            .subscribe(ArticleObserver(liveData))
    }

    /**
     * Delivered through ioToIo, which is why VipProjectObserver uses postValue.
     */
    fun fetchVipProjects(
        type: Int,
        liveData: MutableLiveData<Resource<List<HomeVipProject>>>,
    ) {
        val observable = RetrofitClient.getInstance()
            .createService(NowApiService::class.java)
            .getHomeVipProjects(type)
        observable
            .compose(SchedulerTransformers.ioToIo())
            .subscribe(VipProjectObserver(liveData))
    }

    fun fetchVipPlanPopup(
        liveData: MutableLiveData<Resource<VipPlanPopupEntity>>,
    ) {
        val observable = RetrofitClient.getInstance()
            .createService(NowApiService::class.java)
            .getPlanPopup()
        observable
            .compose(SchedulerTransformers.ioToMain())
            .subscribe(VipPlanPopupObserver(liveData))
    }

    fun fetchPageRoutes(liveData: MutableLiveData<Resource<List<PageRouteData>>>) {
        val observable = RetrofitClient.getInstance()
            .createService(NowApiService::class.java)
            .programList
        observable
            .compose(SchedulerTransformers.ioToMain())
            .subscribe(PageRouteObserver(liveData))
    }
}
