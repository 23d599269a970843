/*
 * Fetches training camp details through Retrofit and reports the outcome into a LiveData the
 * caller supplies. fetchTrainingCamp hands the call to TrainingCampObserver, which maps every
 * outcome it receives to a single Resource.
 */
package com.lanbetra.now.activity.training

import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.BaseResult
import com.lanbetra.now.bean.TrainingCampEntity
import com.lanbetra.now.mvvm.BaseRepository
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.mvvm.Status
import com.lanbetra.now.net.BaseObserver
import com.lanbetra.now.net.NowApiService
import com.lanbetra.now.net.RetrofitClient
import com.lanbetra.now.net.SchedulerTransformers

class TrainingCampRepository : BaseRepository() {
    /**
     * 训练营详情数据
     */
    fun fetchTrainingCamp(pageId: Int, categoryId: Int, trainingCampEntity: MutableLiveData<Resource<TrainingCampEntity>>) {
        // Results are switched to the main thread before the observer runs, which setting
        // LiveData.value requires.
        RetrofitClient.getInstance().createService(NowApiService::class.java).getTrainingCamp(pageId, categoryId)
            .compose(SchedulerTransformers.ioToMain())
            .subscribe(TrainingCampObserver(trainingCampEntity))
    }

    class TrainingCampObserver(private val data: MutableLiveData<Resource<TrainingCampEntity>>) :
        BaseObserver<BaseResult<TrainingCampEntity>>() {
        /**
         * A message from BaseObserver becomes a FAILED Resource that carries this text and no
         * data.
         */
        override fun showMessage(s: String?) {
            data.value = Resource(false, null, s, Status.FAILED)
        }

        override fun onSuccess(baseResult: BaseResult<TrainingCampEntity>?) {

            // A null response and a response without a result both become EMPTYDATA with isSuccess
            // false, which the activity treats the same as a failure.
            baseResult?.result?.let {
                data.value = Resource(true, it, status = Status.REFRESHSUCCESS)
            } ?: kotlin.run {
                data.value = Resource(false, status = Status.EMPTYDATA)
            }
        }
    }
}
