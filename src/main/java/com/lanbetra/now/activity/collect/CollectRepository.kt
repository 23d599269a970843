/*
 * Reads and changes whether a course is collected, and loads the user's collected plans and
 * tracks, reporting each outcome as a Resource written into a LiveData the caller passes in. Each
 * public method builds a NowApiService from the RetrofitClient singleton and hands the reply to a
 * nested callback or observer from the companion, which holds that LiveData. toggleCollect uses a
 * Retrofit Callback and postValue, while the other three compose SchedulerTransformers.ioToMain()
 * and set the value directly. The collect state from a toggle is saved through CourseManager, and
 * the state from a status query is saved through TrackRepository, before it is published.
 */
package com.lanbetra.now.activity.collect

import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.BaseResult
import com.lanbetra.now.bean.Collection
import com.lanbetra.now.bean.CollectTrack
import com.lanbetra.now.bean.CollectTrackBean
import com.lanbetra.now.bean.Course
import com.lanbetra.now.manager.CourseManager
import com.lanbetra.now.manager.TrackRepository
import com.lanbetra.now.mvvm.BaseRepository
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.mvvm.Status
import com.lanbetra.now.net.ApiResult
import com.lanbetra.now.net.BaseObserver
import com.lanbetra.now.net.NowApiService
import com.lanbetra.now.net.RetrofitClient
import com.lanbetra.now.net.SchedulerTransformers
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CollectRepository : BaseRepository() {

    companion object {

        /**
         * The body's collect field is compared with the string "true", so any other value,
         * including null, counts as not collected; the course is changed and saved before the
         * result is posted.
         */
        class CollectCallback(
            private val course: Course,
            private val liveData: MutableLiveData<Resource<Boolean>>
        ) : Callback<ApiResult<*>> {
            override fun onResponse(
                call: Call<ApiResult<*>>,
                response: Response<ApiResult<*>>
            ) {
                // Retrofit gives a null body for non-2xx replies, and in that case nothing is
                // saved or posted.
                if (response.body() != null) {
                    val currentIsCollected = response.body()?.collect == "true"
                    course.isIs_collect = currentIsCollected
                    CourseManager.getInstance().saveCourse(course)
                    // postValue may be called from any thread, unlike setting value.
                    liveData.postValue(Resource(true, currentIsCollected))
                }
            }

            override fun onFailure(call: Call<ApiResult<*>>, t: Throwable) {
                // Covers network and conversion errors; the message may be null.
                liveData.postValue(Resource(false, message = t.message))
            }
        }

        /**
         * Stores the collect flag under courseId through setCoursePurchased, then publishes the
         * flag.
         */
        class CollectStatusObserver(
            private val liveData: MutableLiveData<Resource<Boolean>>,
            private val courseId: Int
        ) : BaseObserver<BaseResult<CollectTrack>>() {
            override fun onSuccess(response: BaseResult<CollectTrack>?) {
                try {
                    // A null response or result skips the store, but a success Resource with null
                    // data is still set.
                    response?.result?.let {
                        TrackRepository.getInstance().setCoursePurchased(courseId, it.isCollect)
                    }
                    liveData.value = Resource(true, response?.result?.isCollect)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * Errors that BaseObserver passes to showMessage become FAILED Resources, and success
         * publishes the plan list, which may be null, as REFRESHSUCCESS.
         */
        class CollectionPlanObserver(
            private val liveData: MutableLiveData<Resource<List<Course>?>>
        ) : BaseObserver<BaseResult<Collection>>() {

            override fun showMessage(s: String?) {
                liveData.value = (Resource(false, message = s, status = Status.FAILED))
            }

            override fun onSuccess(response: BaseResult<Collection>?) {
                liveData.value =
                    Resource(
                        true,
                        response?.result?.plan,
                        status = Status.REFRESHSUCCESS
                    )
            }
        }

        /**
         * Same shape as CollectionPlanObserver, but it publishes the result list itself.
         */
        class CollectTrackObserver(
            private val liveData: MutableLiveData<Resource<List<CollectTrackBean>?>>
        ) : BaseObserver<BaseResult<List<CollectTrackBean>>>() {

            override fun showMessage(s: String?) {
                liveData.value = Resource(false, message = s, status = Status.FAILED)
            }

            override fun onSuccess(response: BaseResult<List<CollectTrackBean>>?) {
                liveData.value =
                    Resource(
                        true,
                        response?.result,
                        status = Status.REFRESHSUCCESS
                    )
            }
        }
    }

    /**
     * The new state comes from the server's reply, not from flipping isIs_collect locally.
     */
    fun toggleCollect(course: Course, liveData: MutableLiveData<Resource<Boolean>>) {
        RetrofitClient
            .getInstance()
            .createService(NowApiService::class.java)
            .collectCourse(course.id)
            .enqueue(
                CollectCallback(course, liveData)
            )
    }

    fun queryCollectState(
        courseType: Int,
        courseId: Int,
        liveData: MutableLiveData<Resource<Boolean>>
    ) {
        // Only the collect flag of the section reply is used.
        RetrofitClient
            .getInstance()
            .createService(NowApiService::class.java)
            .getCourseSection(courseType, courseId)
            .compose(SchedulerTransformers.ioToMain())
            .subscribe(
                CollectStatusObserver(
                    liveData,
                    courseId
                )
            )
    }


    /**
     * isRefresh is not read, so every call makes the same request with the fixed argument 18.
     */
    fun loadCollectionPlans(
        isRefresh: Boolean,
        liveData: MutableLiveData<Resource<List<Course>?>>
    ): MutableLiveData<Resource<List<Course>?>> {
        RetrofitClient
            .getInstance()
            .createService(NowApiService::class.java)
            .getUserCollection(18)
            .compose(SchedulerTransformers.ioToMain())
            .subscribe(CollectionPlanObserver(liveData))
        // Returns the same LiveData it was given, which the observer fills later.
        return liveData
    }

    /**
     * Like loadCollectionPlans, this returns the LiveData it was given, filled once the reply
     * arrives.
     */
    fun loadCollectTracks(liveData: MutableLiveData<Resource<List<CollectTrackBean>?>>): MutableLiveData<Resource<List<CollectTrackBean>?>> {
        RetrofitClient
            .getInstance()
            .createService(NowApiService::class.java)
            .getCollectionSections(18)
            .compose(SchedulerTransformers.ioToMain())
            .subscribe(CollectTrackObserver(liveData))
        return liveData
    }
}
