/*
 * Holds four LiveData results for the favorites pages and forwards each request to a lazily
 * created CollectRepository, passing along the LiveData it should fill. List loads fill
 * courseListResult and trackListResult, while changes fill courseLikeResult and trackLikeResult,
 * which the fragment watches to trigger reloads.
 */
package com.lanbetra.now.activity.collect

import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.CollectTrackBean
import com.lanbetra.now.bean.Course
import com.lanbetra.now.mvvm.BaseViewModel
import com.lanbetra.now.mvvm.Resource

class CollectViewModel : BaseViewModel<Any>() {

    private val collectRepository by lazy { CollectRepository() }

    val courseListResult = MutableLiveData<Resource<List<Course>?>>()
    val trackListResult = MutableLiveData<Resource<List<CollectTrackBean>?>>()
    val courseLikeResult = MutableLiveData<Resource<Boolean>>()
    val trackLikeResult = MutableLiveData<Resource<Boolean>>()

    fun likeCourse(course: Course) {
        collectRepository.toggleCollect(course, courseLikeResult)
    }

    fun removeTrack(course_id: Int, section_id: Int) {
        // Despite the method's name, it delegates to queryCollectState, and the outcome lands in
        // trackLikeResult.
        collectRepository.queryCollectState(course_id, section_id, trackLikeResult)
    }

    fun loadCourses(refresh: Boolean) {
        // The refresh flag is passed through unchanged, and the fragment always sends false.
        collectRepository.loadCollectionPlans(refresh, courseListResult)
    }

    fun loadTracks() {
        collectRepository.loadCollectTracks(trackListResult)
    }
}
