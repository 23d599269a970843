/*
 * Loads tag-filtered courses, tag filter groups and category course pages from the Now API, and
 * publishes each result into a LiveData the caller supplies. Each query builds the service from
 * RetrofitClient, composes ioToMain and subscribes a companion observer that holds the target
 * LiveData. Errors reported through showMessage give a Resource with success false but status
 * REFRESHSUCCESS. Consumers therefore have to check the boolean, not the status, to tell a failure
 * from a result.
 */
package com.lanbetra.now.activity.course

import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.BaseResult
import com.lanbetra.now.bean.Course
import com.lanbetra.now.bean.CourseTagGroup
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.mvvm.Status
import com.lanbetra.now.net.BaseObserver
import com.lanbetra.now.net.NowApiService
import com.lanbetra.now.net.RetrofitClient
import com.lanbetra.now.net.SchedulerTransformers

class CourseRepository {

    companion object {

        /**
         * onSuccess here takes a non-null response, and it writes the result with an empty
         * message.
         */
        class TagCourseObserver(
            private val liveData: MutableLiveData<Resource<List<Course>?>>
        ) : BaseObserver<BaseResult<List<Course>>>() {

            override fun showMessage(s: String?) {
                liveData.value = (Resource(false, message = s, status = Status.REFRESHSUCCESS))
            }

            override fun onSuccess(response: BaseResult<List<Course>>) {
                liveData.value = Resource(true, response.result, "",status = Status.REFRESHSUCCESS)
            }
        }

        /**
         * Same pattern as TagCourseObserver, but it publishes the tag groups.
         */
        class TagGroupObserver(
            private val liveData: MutableLiveData<Resource<List<CourseTagGroup>?>>
        ) : BaseObserver<BaseResult<List<CourseTagGroup>>>() {

            override fun showMessage(s: String?) {
                liveData.value = (Resource(false, message = s, status = Status.REFRESHSUCCESS))
            }

            override fun onSuccess(response: BaseResult<List<CourseTagGroup>>) {
                liveData.value = Resource(true, response.result,"", status = Status.REFRESHSUCCESS)
            }
        }

        /**
         * Same pattern again, for one page of a category's courses.
         */
        class CourseListObserver(
            private val liveData: MutableLiveData<Resource<List<Course>?>>
        ) : BaseObserver<BaseResult<List<Course>>>() {

            override fun showMessage(s: String?) {
                liveData.value = (Resource(false, message = s, status = Status.REFRESHSUCCESS))
            }

            override fun onSuccess(response: BaseResult<List<Course>>) {
                liveData.value = Resource(
                    true,
                    response.result,
                    "",
                    status = Status.REFRESHSUCCESS
                )
            }
        }
    }


    /**
     * All filter arguments go to getCoursesByTag unchanged and in the same order.
     */
    fun queryTagCourses(
        tag: String,
        page: Int,
        pageSize: Int,
        sortType: Int,
        level: Int,
        liveData: MutableLiveData<Resource<List<Course>?>>
    ) {
        RetrofitClient
            .getInstance()
            .createService(NowApiService::class.java)
            .getCoursesByTag(tag, page, pageSize, sortType, level)
            .compose(SchedulerTransformers.ioToMain())
            .subscribe(TagCourseObserver(liveData))
    }

    fun queryTagGroups(
        liveData: MutableLiveData<Resource<List<CourseTagGroup>?>>
    ) {
        RetrofitClient
            .getInstance()
            .createService(NowApiService::class.java)
            .getCourseFilterTags()
            .compose(SchedulerTransformers.ioToMain())
            .subscribe(TagGroupObserver(liveData))
    }

    /**
     * Unlike the other queries, this one takes the LiveData as its first parameter.
     */
    fun queryCourseList(
        liveData: MutableLiveData<Resource<List<Course>?>>,
        categoryId: Int,
        page: Int
    ) {
        RetrofitClient
            .getInstance()
            .createService(NowApiService::class.java)
            .getCategoryMoreCourses(categoryId, page)
            .compose(SchedulerTransformers.ioToMain())
            .subscribe(CourseListObserver(liveData))
    }
}
