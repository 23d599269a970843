/*
 * Fetches a course's detail through CourseApi and publishes the outcome into a caller-supplied
 * MutableLiveData as a UiStatus: true with the detail on success, false with null on error. One
 * lazily created instance is shared through getInstance.
 */
package com.lanbetra.now.activity.product

import androidx.lifecycle.MutableLiveData
import com.lanbetra.commlibrary.mvvm.BaseRepository
import com.lanbetra.commlibrary.mvvm.UiStatus
import com.lanbetra.now.bean.CourseDetail
import com.lanbetra.now.mgr.CourseApi
import com.lanbetra.now.net.HttpCallback
import kotlin.LazyThreadSafetyMode

class CourseRepository : BaseRepository() {

    companion object {

        private val instance = lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { CourseRepository() }

        fun getInstance(): CourseRepository {
            return instance.value
        }
    }

    fun loadCourseDetail(courseId: Int, liveData: MutableLiveData<UiStatus<CourseDetail>>) {
        CourseApi.getInstance().getCourseDetail(courseId, DetailCallback(liveData))
    }

    class DetailCallback(private val liveData: MutableLiveData<UiStatus<CourseDetail>>) : HttpCallback<CourseDetail>() {

        override fun onSuccess(detail: CourseDetail?) {
            liveData.value = UiStatus(true, detail)
        }

        override fun onError(message: String) {
            // The error message is dropped, so observers only see the failed flag and a null
            // payload.
            liveData.value = UiStatus(false, null)
        }

    }

}
