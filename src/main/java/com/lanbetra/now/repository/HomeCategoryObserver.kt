/*
 * Delivers home categories to a LiveData and signals on a second LiveData when the stream
 * completes. HomeRepository feeds it from the cached copy and the network copy. Every update uses
 * postValue, which LiveData accepts from any thread, because fetchHomeCategories subscribes it
 * through ioToIo, not ioToMain.
 */
package com.lanbetra.now.repository

import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.BaseResult
import com.lanbetra.now.bean.HomeCategory
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.mvvm.Status
import com.lanbetra.now.net.BaseObserver

internal class HomeCategoryObserver(
    private val liveData: MutableLiveData<Resource<List<HomeCategory>>>,
    private val refreshState: MutableLiveData<Boolean>,
    private val isRefresh: Boolean
) : BaseObserver<BaseResult<List<HomeCategory>>?>() {

    override fun showMessage(msg: String?) {
        liveData.postValue(Resource(false, null, msg, Status.FAILED))
    }

    override fun onSuccess(result: BaseResult<List<HomeCategory>>?) {
        handleSuccess(result)
    }

    private fun handleSuccess(result: BaseResult<List<HomeCategory>>?) {
        // A null response is not skipped: it still posts a success whose data is null.
        liveData.postValue(
            Resource(
                true,
                result?.getResult(),
                "",
                Status.REFRESHSUCCESS
            )
        )
    }

    override fun onComplete() {
        // Posts the flag given at construction, so a refresh load ends with true and any other
        // load ends with false.
        refreshState.postValue(isRefresh)
    }
}
