/*
 * Fetches the FAQ tabs through the shared Retrofit client and publishes the outcome into the
 * caller's LiveData, keeping no state of its own.
 */
package com.lanbetra.now.activity.faq

import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.BaseResult
import com.lanbetra.now.bean.FAQTabBean
import com.lanbetra.now.mvvm.BaseRepository
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.mvvm.Status
import com.lanbetra.now.net.BaseObserver
import com.lanbetra.now.net.NowApiService
import com.lanbetra.now.net.RetrofitClient
import com.lanbetra.now.net.SchedulerTransformers

class FAQRepository : BaseRepository() {

    /**
     * Loads the FAQ tabs into liveData. A failure posts FAILED, so the screen can stop loading.
     */
    fun load(liveData: MutableLiveData<Resource<List<FAQTabBean>>>) {
        RetrofitClient.getInstance()
            .createService(NowApiService::class.java)
            .getFaqs()
            .compose(SchedulerTransformers.ioToMain())
            .subscribe(object : BaseObserver<BaseResult<List<FAQTabBean>>>() {
                override fun onSuccess(response: BaseResult<List<FAQTabBean>>?) {
                    // Setting value, unlike postValue, must happen on the main thread; a null
                    // response still counts as success, carrying null data.
                    liveData.value = Resource(true, response?.result)
                }

                override fun showMessage(msg: String?) {
                    // Calling super first keeps whatever the base observer does with the message
                    // before the screen is told.
                    super.showMessage(msg)
                    liveData.value = Resource(false, null, msg, Status.FAILED)
                }
            })
    }
}
