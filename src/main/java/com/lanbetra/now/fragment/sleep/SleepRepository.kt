package com.lanbetra.now.fragment.sleep

import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.Course
import com.lanbetra.now.bean.SleepTab
import com.lanbetra.now.mvvm.BaseRepository
import com.lanbetra.now.mvvm.Resource

/**
 * The sleep page's requests, done by SleepApiRepository. Its holders allow null data, which these
 * never get, so they are handed over as they are.
 */
@Suppress("UNCHECKED_CAST")
class SleepRepository : BaseRepository() {
    private val source = SleepApiRepository()

    fun fetchCourse(courseId: Int, isPayed: Boolean, type: Int, bookId: Int, liveData: MutableLiveData<Resource<Pair<Boolean, Course>>>) =
        source.fetchCourse(courseId, isPayed, type, bookId, liveData as MutableLiveData<Resource<Pair<Boolean, Course?>?>>)

    fun fetchNatureCourses(page: Int, categoryId: Int, liveData: MutableLiveData<Resource<List<Course>>>) =
        source.fetchNatureCourses(page, categoryId, liveData as MutableLiveData<Resource<List<Course>?>>)

    fun fetchSleepTabs(liveData: MutableLiveData<Resource<List<SleepTab>>>) =
        source.fetchSleepTabs(liveData as MutableLiveData<Resource<List<SleepTab>?>>)

    fun submitListenRecord(categoryId: Int, maxNewTime: Long) = source.submitListenRecord(categoryId, maxNewTime)
}
