/*
 * Holds the training camp result for the activity. loadTrainingCamp hands the private
 * MutableLiveData to the repository, which writes each response into it, while the activity only
 * observes the read-only trainingCampEntity.
 */
package com.lanbetra.now.activity.training

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.TrainingCampEntity
import com.lanbetra.now.mvvm.BaseViewModel
import com.lanbetra.now.mvvm.Resource

class TrainingCampModel : BaseViewModel<Any>() {
    private val repository by lazy { TrainingCampRepository() }
    private val mutableEntity = MutableLiveData<Resource<TrainingCampEntity>>()
    val trainingCampEntity: LiveData<Resource<TrainingCampEntity>> = mutableEntity

    fun loadTrainingCamp(pageId: Int, categoryId: Int) {
        repository.fetchTrainingCamp(pageId, categoryId, mutableEntity)
    }
}
