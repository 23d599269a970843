/*
 * Fetches the discover feed through the Retrofit service and caches each response under the key
 * "getFoundRecommendData". The feed is combined with a cache observable through
 * CacheMergeTransformer.cacheAndRemote and delivered on the main thread to FoundDataObserver. The
 * observer turns each section's raw data into a typed list, chosen by the section's type string.
 * It then posts the whole section list to liveData as a Resource. A failure posts an unsuccessful
 * Resource, and completion writes the refresh flag into the refresh-state LiveData.
 */
package com.lanbetra.now.fragment.found

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONArray
import com.lanbetra.now.bean.BaseResult
import com.lanbetra.now.bean.Course
import com.lanbetra.now.bean.FoundCourse
import com.lanbetra.now.bean.FoundDataBean
import com.lanbetra.now.bean.FoundFunctionBean
import com.lanbetra.now.bean.SmallVideo
import com.lanbetra.now.bean.TrainingCamp
import com.lanbetra.now.mvvm.BaseRepository
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.net.BaseObserver
import com.lanbetra.now.net.CacheConfig
import com.lanbetra.now.net.CacheMergeTransformer
import com.lanbetra.now.net.CacheUtils
import com.lanbetra.now.net.NowApiService
import com.lanbetra.now.net.RetrofitClient
import com.lanbetra.now.net.SchedulerTransformers
import com.lanbetra.now.util.JsonUtils
import io.reactivex.Observable
import io.reactivex.ObservableSource

class FoundRepository : BaseRepository() {


    fun loadFoundData(
        liveData: MutableLiveData<Resource<List<FoundDataBean<*>>>>,
        _refreshState: MutableLiveData<Boolean>,
        refresh: Boolean
    ) {
        // Remote errors are turned into an empty stream, so the remote side completes without
        // emitting instead of failing. The map step writes each response to the cache before the
        // cached and remote sources are combined, and all work is switched from io to main before
        // the observer sees any value.
        RetrofitClient.getInstance().createService(NowApiService::class.java)
            .discoverRecommendations
            .onErrorResumeNext { err: Throwable -> emptyObservable(err) }
            .map(CacheUtils.cacheTransformer("getFoundRecommendData"))
            .publish(CacheMergeTransformer.cacheAndRemote(CacheConfig.createCacheObservable<BaseResult<List<FoundDataBean<*>>>>("getFoundRecommendData", refresh)))
            .compose(SchedulerTransformers.ioToMain())
            .subscribe(FoundDataObserver(liveData, _refreshState, refresh))
    }

    /**
     * The error is ignored; the returned source completes at once with no items.
     */
    private fun <T> emptyObservable(err: Throwable): ObservableSource<T> {
        return Observable.empty()
    }

    /**
     * The observer is typed as Any, so each emitted value is cast in onSuccess before parsing.
     */
    class FoundDataObserver(
        private val liveData: MutableLiveData<Resource<List<FoundDataBean<*>>>>,
        private val refreshState: MutableLiveData<Boolean>,
        private val refresh: Boolean
    ) : BaseObserver<Any>() {
        override fun onSuccess(t: Any?) {
            // The value is assumed to be a BaseResult holding a list of sections.
            parseResult(t as BaseResult<List<FoundDataBean<Any>>>?)
        }

        private fun parseResult(t: BaseResult<List<FoundDataBean<Any>>>?) {
            // If result is null the loop does not run and success is still posted with null. Null
            // sections, and sections whose data is null, are left untouched.
            t?.result?.forEach {
                if (it == null) return@forEach
                val data = it.data ?: return@forEach

                // Unknown type strings fall through unchanged and keep their raw data. In each
                // known case the data is wrapped in a fastjson JSONArray, serialized again and
                // parsed into the bean class. If parsing yields null, the section is skipped with
                // its data intact. talk_book, yoga and teacher_course map to Course; active and
                // college map to FoundCourse.
                when (it.type) {
                    "talk_book" -> {
                        val jsonArray = JSONArray(data)

                        val tempList =
                            JsonUtils.fromJsonList(jsonArray.toString(), Course::class.java)
                                ?: return@forEach
                        // data is cleared only after result holds the parsed list, so a converted
                        // section carries only the typed list.
                        it.result = tempList as MutableList<Any>?
                        it.data = null
                    }

                    "active" -> {
                        val jsonArray = JSONArray(data)

                        val activeList =
                            JsonUtils.fromJsonList(jsonArray.toString(), FoundCourse::class.java)
                                ?: return@forEach
                        it.result = activeList as MutableList<Any>?
                        it.data = null
                    }

                    "small_video" -> {
                        val jsonArray = JSONArray(data)

                        val videoList =
                            JsonUtils.fromJsonList(jsonArray.toString(), SmallVideo::class.java)
                                ?: return@forEach
                        it.result = videoList as MutableList<Any>?
                        it.data = null
                    }

                    "yoga" -> {
                        val jsonArray = JSONArray(data)

                        val yogaList =
                            JsonUtils.fromJsonList(jsonArray.toString(), Course::class.java)
                                ?: return@forEach
                        it.result = yogaList as MutableList<Any>?
                        it.data = null
                    }

                    "train" -> {
                        val jsonArray = JSONArray(data)

                        val trainingList =
                            JsonUtils.fromJsonList(jsonArray.toString(), TrainingCamp::class.java)
                                ?: return@forEach
                        it.result = trainingList as MutableList<Any>?
                        it.data = null
                    }

                    "college" -> {
                        val jsonArray = JSONArray(data)

                        val collegeList =
                            JsonUtils.fromJsonList(jsonArray.toString(), FoundCourse::class.java)
                                ?: return@forEach
                        it.result = collegeList as MutableList<Any>?
                        it.data = null

                    }

                    "teacher_course" -> {
                        val jsonArray = JSONArray(data)

                        val teacherCourseList =
                            JsonUtils.fromJsonList(jsonArray.toString(), Course::class.java)
                                ?: return@forEach
                        it.result = teacherCourseList as MutableList<Any>?
                        it.data = null

                    }

                    "function" -> {
                        // function sections are parsed into FoundFunctionBean.
                        val jsonArray = JSONArray(data)

                        val functionList =
                            JsonUtils.fromJsonList(jsonArray.toString(), FoundFunctionBean::class.java)
                                ?: return@forEach
                        it.result = functionList as MutableList<Any>?
                        it.data = null

                    }
                }
            }
            // Success is posted even when some sections stayed unconverted. The posted list is the
            // same one whose elements were changed in place above.
            liveData.value = Resource(true, t?.result)
        }

        override fun onFailure(errorMsg: String?) {
            // The error message is discarded; observers only see a failed Resource with no data.
            liveData.value = Resource(false, null)
        }

        override fun onComplete() {
            // This posts the refresh argument given to loadFoundData, not the outcome, so
            // observers learn that the load ended and whether it was a refresh.
            refreshState.value = refresh
        }
    }
}
