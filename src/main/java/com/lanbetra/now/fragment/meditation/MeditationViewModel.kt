/*
 * Holds the meditation screens' data as LiveData: each request method hands a private
 * MutableLiveData to a repository, which puts the Resource into it, and the public getter returns
 * that same object to observers. The repositories are created lazily on first use.
 */
package com.lanbetra.now.fragment.meditation

import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.DayMindfulness
import com.lanbetra.now.bean.MedType
import com.lanbetra.now.bean.MedTypeData
import com.lanbetra.now.mvvm.BaseViewModel
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.repository.MindfulnessRepository

class MeditationViewModel : BaseViewModel<Any>() {
    private val meditationRepository by lazy {
        MeditationRepository()
    }
    private val mindfulnessRepository by lazy {
        MindfulnessRepository()
    }

    private val medTypesSource = MutableLiveData<Resource<List<MedType>>>()
    private val medTypeDataSource = MutableLiveData<Resource<MedTypeData>>()
    private val mindfulnessSource = MutableLiveData<Resource<DayMindfulness>>()

    val medTypes: MutableLiveData<Resource<List<MedType>>>
        get() = medTypesSource

    fun requestMedTypes(isRefresh: Boolean) {
        meditationRepository.loadMedTypes(medTypesSource, isRefresh)
    }

    val medTypeData: MutableLiveData<Resource<MedTypeData>>
        get() = medTypeDataSource

    /**
     * Every call writes into the same medTypeData, so observers see the result of whichever type
     * was requested last.
     */
    fun requestMedType(typeId: Int, isRefresh: Boolean) {
        meditationRepository.loadMedType(typeId, medTypeDataSource, isRefresh)
    }


    val mindfulness: MutableLiveData<Resource<DayMindfulness>>
        get() = mindfulnessSource
    private val loadingState = MutableLiveData<Boolean>()


    fun requestMindfulness() {
        mindfulnessRepository.loadDayMindfulness(
            16,
            mindfulnessSource,
            loadingState
        )
    }
}
