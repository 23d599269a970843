/*
 * Exposes one read-only result stream of FoundCourse lists and forwards refresh and load-more
 * requests to loadFoundCourses, handing it the mutable LiveData to publish into.
 */
package com.lanbetra.now.activity.activities

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.FoundCourse
import com.lanbetra.now.mvvm.BaseViewModel
import com.lanbetra.now.mvvm.Resource

class ActiveViewModel : BaseViewModel<Any>(){

    private val mRepository: FoundCourseViewModel by lazy { FoundCourseViewModel() }

    private val mResultLiveData = MutableLiveData<Resource<List<FoundCourse>>>()
    val result: LiveData<Resource<List<FoundCourse>>> = mResultLiveData


    /**
     * Both calls share one LiveData and differ only in the last flag: true here, false in
     * loadMore.
     */
    fun refresh(type: Int) {
        mRepository.loadFoundCourses(
            mResultLiveData,
            type,
            true
        )
    }

    fun loadMore(type: Int) {
        mRepository.loadFoundCourses(
            mResultLiveData,
            type,
            false
        )
    }
}
