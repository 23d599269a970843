/*
 * Requests the tailored questionnaire and reports the outcome as a Resource written into LiveData
 * that the caller owns. A successful call posts the result, which may be null. A reported message
 * posts FAILED with that message and no data.
 */
package com.lanbetra.now.activity.plan

import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.BaseResult
import com.lanbetra.now.bean.Questionnaire
import com.lanbetra.now.mvvm.BaseRepository
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.mvvm.Status
import com.lanbetra.now.net.BaseObserver
import com.lanbetra.now.net.NowApiService
import com.lanbetra.now.net.RetrofitClient
import com.lanbetra.now.net.SchedulerTransformers

class QuestionnaireRepository : BaseRepository() {

    /**
     * Fetches the tailored questionnaire into liveData.
     */
    fun fetchQuestionnaire(liveData: MutableLiveData<Resource<Questionnaire>>) {
        // The service is fetched from RetrofitClient again on every call, not kept in a field.
        RetrofitClient.getInstance()
            .createService(NowApiService::class.java)
            .getTailoredQuestionnaire()
            .compose(SchedulerTransformers.ioToMain())
            .subscribe(object : BaseObserver<BaseResult<Questionnaire>>() {
                override fun onSuccess(response: BaseResult<Questionnaire>?) {
                    // A null response or a null result still posts success, with null data.
                    liveData.value = Resource(true, response?.result)
                }

                override fun showMessage(msg: String?) {
                    // The base handling runs first, and only then is the failed Resource posted.
                    super.showMessage(msg)
                    liveData.value = Resource(false, null, msg, Status.FAILED)
                }
            })
    }
}
