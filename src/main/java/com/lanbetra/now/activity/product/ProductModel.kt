package com.lanbetra.now.activity.product

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanbetra.commlibrary.mvvm.BaseViewModel
import com.lanbetra.commlibrary.mvvm.UiStatus
import com.lanbetra.now.bean.CourseDetail

/**
 * The album page's course detail and its collect state.
 */
class ProductModel : BaseViewModel<Any>() {
    private val courseDetail = MutableLiveData<UiStatus<CourseDetail>>()
    private val collectStatus = MutableLiveData<UiStatus<Boolean>>()

    fun courseDetailLiveData(): LiveData<UiStatus<CourseDetail>> = courseDetail

    fun collectStatusLiveData(): LiveData<UiStatus<Boolean>> = collectStatus

    fun loadCourse(courseId: Int) = CourseRepository.getInstance().loadCourseDetail(courseId, courseDetail)
}
