/*
 * Holds the LiveData for the study-plan screens and forwards each load or save to a lazily created
 * StudyPlanRepository. Each call hands the repository the private MutableLiveData that should
 * receive the result. Screens observe only the read-only views, so results arrive as Resource
 * values with a success flag and data, except optionsResultData, which carries a bare Boolean. No
 * call order is required; each method starts a single repository request.
 */
package com.lanbetra.now.activity.studyplan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.MyGrowthLevelEntity
import com.lanbetra.now.bean.Questionnaire
import com.lanbetra.now.bean.StudyPlanCategoryEntity
import com.lanbetra.now.bean.StudyPlanCourse
import com.lanbetra.now.bean.StudyPlanReportEntity
import com.lanbetra.now.mvvm.BaseViewModel
import com.lanbetra.now.mvvm.Resource

class StudyPlanViewModel : BaseViewModel<Any>() {
    /**
     * Created on the first load or save call, not when the ViewModel is built.
     */
    private val mRepository by lazy { StudyPlanRepository() }

    private val _optionsResult = MutableLiveData<Boolean>()
    val optionsResultData: LiveData<Boolean> = _optionsResult

    private val _questionnaire = MutableLiveData<Resource<Questionnaire>>()
    val questionnaireData: LiveData<Resource<Questionnaire>> = _questionnaire

    private val _course = MutableLiveData<Resource<StudyPlanCourse>>()
    val courseData: LiveData<Resource<StudyPlanCourse>> = _course

    private val _categories = MutableLiveData<Resource<List<StudyPlanCategoryEntity>>>()
    val categoriesData: LiveData<Resource<List<StudyPlanCategoryEntity>>> = _categories

    private val _categorySelection = MutableLiveData<Resource<Boolean>>()
    val categorySelectionData: LiveData<Resource<Boolean>> = _categorySelection

    private val _report = MutableLiveData<Resource<StudyPlanReportEntity>>()
    val reportData: LiveData<Resource<StudyPlanReportEntity>> = _report

    private val _growthLevel = MutableLiveData<Resource<MyGrowthLevelEntity>>()
    val growthLevelData: LiveData<Resource<MyGrowthLevelEntity>> = _growthLevel

    fun loadGrowthLevel() {
        mRepository.fetchGrowthLevel(_growthLevel)
    }

    fun loadQuestionnaire() {
        mRepository.fetchQuestionnaire(_questionnaire)
    }

    fun loadCourse() {
        mRepository.fetchCourse(_course)
    }

    /**
     * page and size are passed through unchanged.
     */
    fun loadReport(page: Int, size: Int) {
        mRepository.fetchReport(page, size, _report)
    }

    fun loadCategories() {
        mRepository.fetchCategories(_categories)
    }

    fun saveOptions(options_1: String, options_2: String) {
        mRepository.saveOptions(options_1, options_2, _optionsResult)
    }

    /**
     * categoryId is the comma-joined id string built by the select screen; here the LiveData comes
     * first, unlike the other repository calls.
     */
    fun selectCategory(categoryId: String) {
        mRepository.selectCategory(_categorySelection, categoryId)
    }
}
