/*
 * Holds the LiveData for the sleep screen and forwards each request to SleepRepository, passing in
 * the matching MutableLiveData so the repository can publish the result into it. The fragment
 * observes sleepTabs through its read-only type, and the course LiveData serve other callers.
 */
package com.lanbetra.now.fragment.sleep

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.Course
import com.lanbetra.now.bean.SleepTab
import com.lanbetra.now.mvvm.BaseViewModel
import com.lanbetra.now.mvvm.Resource

class SleepViewModel : BaseViewModel<Any>() {

    /**
     * Created on the first request, not when the view model is built.
     */
    private val sleepRepository by lazy { SleepRepository() }


    private val sleepTabsLiveData = MutableLiveData<Resource<List<SleepTab>>>()
    val sleepTabs: LiveData<Resource<List<SleepTab>>> = sleepTabsLiveData


    private val courseListLiveData = MutableLiveData<Resource<List<Course>>>()
    private val courseActionLiveData = MutableLiveData<Resource<Pair<Boolean, Course>>>()

    val courseList = courseListLiveData
    val courseAction: LiveData<Resource<Pair<Boolean, Course>>> = courseActionLiveData

    fun requestCourseAction(page: Int, isRefresh: Boolean, categoryId: Int, time: Int) {
        sleepRepository.fetchCourse(page, isRefresh, categoryId, time, courseActionLiveData)
    }

    fun requestCourseList(page: Int, categoryId: Int) {
        sleepRepository.fetchNatureCourses(page, categoryId, courseListLiveData)
    }

    fun requestSleepTabs() {
        sleepRepository.fetchSleepTabs(sleepTabsLiveData)
    }

    /**
     * The seen state is sent as a listen record made from the category id and the newest flag
     * time.
     */
    fun markTabSeen(categoryId: Int, maxNewTime: Long) {
        sleepRepository.submitListenRecord(categoryId, maxNewTime)
    }
}
