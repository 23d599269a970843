/*
 * A ViewModel that owns one LiveData per course query and forwards each load to a
 * CourseRepository, which writes the result into that LiveData. A caller starts a load with a load
 * method and observes the matching getter. The getters return the mutable instances themselves, so
 * anything holding them can also write to them.
 */
package com.lanbetra.now.activity.course

import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.Course
import com.lanbetra.now.bean.CourseDetail
import com.lanbetra.now.bean.CourseTagGroup
import com.lanbetra.now.bean.GroupTrack
import com.lanbetra.now.mvvm.BaseViewModel
import com.lanbetra.now.mvvm.Resource

class CourseModel : BaseViewModel<Any>() {
    /**
     * lazy delays creating the repository until the first load or getter call that uses it.
     */
    private val courseRepository = lazy { CourseRepository() }

    private fun getRepository(): CourseRepository {
        return courseRepository.value
    }

    // 标签列表
    private val tagGroupsLive = MutableLiveData<Resource<List<CourseTagGroup>?>>()

    // 标签对应课程列表
    private val tagCoursesLive = MutableLiveData<Resource<List<Course>?>>()

    /**
     * LinkedHashMap keeps keys in insertion order for whoever fills it through getGroupedIds.
     */
    private val groupedIdsLive =
        MutableLiveData<LinkedHashMap<Int, List<Int>>>()

    private val courseListLive = MutableLiveData<Resource<List<Course>?>>()

    private val courseDetailLive = MutableLiveData<Resource<CourseDetail?>>()

    private val groupTracksLive = MutableLiveData<Resource<List<GroupTrack>?>>()

    /**
     * Each page replaces the previous value of tagCoursesLive instead of adding to it.
     */
    fun loadTagCourses(tag: String, page: Int, pageSize: Int, sortType: Int, level: Int) {
        getRepository().queryTagCourses(tag, page, pageSize, sortType, level, tagCoursesLive)
    }

    fun getTagCourses(): MutableLiveData<Resource<List<Course>?>> {
        return tagCoursesLive
    }

    fun loadTagGroups() {
        getRepository().queryTagGroups(tagGroupsLive)
    }

    fun getTagGroups(): MutableLiveData<Resource<List<CourseTagGroup>?>> {
        return tagGroupsLive
    }

    /**
     * As with tag courses, a new page overwrites courseListLive.
     */
    fun loadCourseList(categoryId: Int, page: Int) {
        getRepository().queryCourseList(courseListLive, categoryId, page)
    }

    fun getCourseList(): MutableLiveData<Resource<List<Course>?>> {
        return courseListLive
    }

    fun getGroupedIds(): MutableLiveData<LinkedHashMap<Int, List<Int>>> {
        return groupedIdsLive
    }

}
