/*
 * Issues the sleep-section requests through NowApiService and routes each answer to an observer
 * that fills the caller's LiveData. The two list requests prepend a cache read with startWith. The
 * cache observable runs first, sets the shared isCacheResult and cacheMd5 refs, and emits the
 * stored result before the network call starts. This lets the observer tell the cached item from
 * the network one and skip an unchanged answer. Each call creates its own refs, so separate calls
 * share no state.
 */
package com.lanbetra.now.fragment.sleep

import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.BaseResult
import com.lanbetra.now.bean.Course
import com.lanbetra.now.bean.SleepTab
import com.lanbetra.now.mvvm.BaseRepository
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.net.CacheConfig
import com.lanbetra.now.net.CacheUtils
import com.lanbetra.now.net.NowApiService
import com.lanbetra.now.net.RetrofitClient
import com.lanbetra.now.net.SchedulerTransformers
import com.lanbetra.now.util.Md5Util
import io.reactivex.ObservableEmitter
import kotlin.Pair
import kotlin.jvm.internal.Ref

class SleepApiRepository : BaseRepository() {

    /**
     * 提交收听记录（不关心结果）
     */
    fun submitListenRecord(courseId: Int, duration: Long) {
        // A fixed 1 is passed as the second argument, and IgnoreResultObserver drops the answer.
        RetrofitClient.getInstance()
                .createService(NowApiService::class.java)
                .saveTabClickFlag(courseId, 1, duration)
                .compose(SchedulerTransformers.ioToIo<BaseResult<Any?>?>())
                .subscribe(IgnoreResultObserver())
    }

    /**
     * 自然场景列表
     */
    fun fetchNatureCourses(page: Int = 0, pageSize: Int = 0, liveData: MutableLiveData<Resource<List<Course>?>>) {
        // Fresh refs are made per call: the cache reader writes them and NatureCourseObserver
        // reads them.
        val isCacheResult = Ref.BooleanRef()
        val cacheMd5 = Ref.ObjectRef<String?>()

        RetrofitClient.getInstance()
                .createService(NowApiService::class.java)
                .getNatureList(page, pageSize)
                .startWith(io.reactivex.Observable.create { emitter -> fetchNatureCache(emitter, cacheMd5, isCacheResult) })
                .map(CacheUtils.cacheTransformer("nature_data_v1"))
                .compose(SchedulerTransformers.ioToIo<BaseResult<List<Course>?>?>())
                .subscribe(NatureCourseObserver(liveData, isCacheResult, cacheMd5))
    }

    /**
     * 睡眠动态
     */
    fun fetchSleepTabs(liveData: MutableLiveData<Resource<List<SleepTab>?>>) {
        val isCacheResult = Ref.BooleanRef()
        val cacheMd5: Ref.ObjectRef<String?> = Ref.ObjectRef<String?>()
        RetrofitClient.getInstance()
                .createService(NowApiService::class.java)
                .sleepPageCourses
                .startWith(io.reactivex.Observable.create { emitter -> fetchSleepCache(emitter, cacheMd5, isCacheResult) })
                .map(CacheUtils.cacheTransformer("sleepData_v1"))
                .compose(SchedulerTransformers.ioToMain<BaseResult<List<SleepTab>?>?>())
                .subscribe(SleepTabObserver(liveData, isCacheResult, cacheMd5))
    }

    /**
     * course
     */
    fun fetchCourse(courseId: Int, isPayed: Boolean, type: Int, bookId: Int,
                    liveData: MutableLiveData<Resource<Pair<Boolean, Course?>?>>) {
        RetrofitClient.getInstance()
                .createService(NowApiService::class.java)
                .getNatureDetail(courseId, type, bookId)
                .compose(SchedulerTransformers.ioToMain<BaseResult<Course?>?>())
                .subscribe(CourseObserver(courseId, liveData, isPayed))
    }

    private fun fetchNatureCache(emitter: ObservableEmitter<in BaseResult<List<Course>?>>, cacheMd5: Ref.ObjectRef<String?>,
                                 isCacheResult: Ref.BooleanRef) {
        val cache = CacheConfig.readCache<List<Course>?>("nature_data_v1")
        // With no cache, only onComplete is sent: isCacheResult stays false, cacheMd5 stays null,
        // and the network answer follows.
        if (cache != null) {
            // The MD5 is taken of result.toString(), the same text the observers hash, so an
            // unchanged network list compares equal.
            cacheMd5.element = Md5Util.md5(cache.result.toString())
            isCacheResult.element = true
            emitter.onNext(cache)
        }
        emitter.onComplete()
    }

    private fun fetchSleepCache(emitter: ObservableEmitter<in BaseResult<List<SleepTab>?>>, cacheMd5: Ref.ObjectRef<String?>,
                                isCacheResult: Ref.BooleanRef) {
        val cache = CacheConfig.readCache<List<SleepTab>?>("sleepData_v1")
        if (cache != null) {
            cacheMd5.element = Md5Util.md5(cache.result.toString())
            isCacheResult.element = true
            emitter.onNext(cache)
        }
        emitter.onComplete()
    }

}
