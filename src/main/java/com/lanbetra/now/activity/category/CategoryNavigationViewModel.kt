/*
 * Holds the LiveData streams for the category screens and forwards each load request to
 * CategoryRepository. The repository posts results into the private mutable streams, while
 * observers see only the read-only views. loadCategory picks between the course stream and the
 * item stream by type, and loadNavigation fills navigationData together with the loadingData flag.
 */
package com.lanbetra.now.activity.category

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.CategoryNavigationEntity
import com.lanbetra.now.bean.CategoryNavigationItemEntity
import com.lanbetra.now.bean.Course
import com.lanbetra.now.mvvm.BaseViewModel
import com.lanbetra.now.mvvm.Resource

class CategoryNavigationViewModel : BaseViewModel<Any>() {
    /**
     * The repository is created on first use, so constructing the view model alone does no
     * repository work.
     */
    private val repository: CategoryRepository by lazy { CategoryRepository() }
    private val _navigationData = MutableLiveData<Resource<CategoryNavigationEntity>>()
    val navigationData: LiveData<Resource<CategoryNavigationEntity>> = _navigationData

    private val _loadingData = MutableLiveData<Boolean>()
    val loadingData: LiveData<Boolean> = _loadingData

    private val _itemsData = MutableLiveData<Resource<List<CategoryNavigationItemEntity>>>()
    val itemsData: LiveData<Resource<List<CategoryNavigationItemEntity>>> = _itemsData

    private val _coursesData = MutableLiveData<Resource<List<Course>>>()
    val coursesData: LiveData<Resource<List<Course>>> = _coursesData

    /**
     *
     * @param type 锚点类别
     * @param typeId 分类id：入门、睡眠等
     * @param coursePageId 大类别（行走、呼吸等都算是大类别，下面可能会包含中类别：如呼吸下面的次第呼吸、静息呼吸等）
     * @param courseCategoryId 中类别（初级呼吸、中级呼吸、次第呼吸）
     */
    private fun loadItems(type: String, typeId: Int, coursePageId: Int, courseCategoryId: Int) {
        repository.loadCategoryItems(_itemsData, type, typeId, coursePageId, courseCategoryId)
    }

    /**
     * 加载课程
     */
    private fun loadCourses(type: String, typeId: Int, coursePageId: Int, courseCategoryId: Int) {
        repository.loadCourses(_coursesData, type, typeId, coursePageId, courseCategoryId)
    }

    fun loadNavigation(
        type: Int,
        pageType: Int,
        pageTypeId: Int,
        isChangeCourse: Boolean = true
    ) {
        // isChangeCourse defaults to true and is passed through unchanged, alongside both result
        // streams.
        repository.loadNavigation(
            _navigationData, _loadingData, type, pageType, pageTypeId,
            isChangeCourse
        )
    }

    /**
     * Only the exact string "now_hot_more" loads courses into coursesData. Any other value,
     * including an empty string, loads items into itemsData, so observers must watch the stream
     * that matches the type they pass.
     */
    fun loadCategory(type: String, typeId: Int, coursePageId: Int, courseCategoryId: Int) {
        if (type == "now_hot_more") {
            loadCourses(type, typeId, coursePageId, courseCategoryId)
        } else {
            loadItems(type, typeId, coursePageId, courseCategoryId)
        }
    }
}
