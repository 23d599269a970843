/*
 * Delivers the page route list to a LiveData as a Resource: FAILED with the message when one is
 * reported, REFRESHSUCCESS otherwise.
 */
package com.lanbetra.now.repository

import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.BaseResult
import com.lanbetra.now.bean.PageRouteData
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.mvvm.Status
import com.lanbetra.now.net.BaseObserver

internal class PageRouteObserver(
    private val liveData: MutableLiveData<Resource<List<PageRouteData>>>
) : BaseObserver<BaseResult<List<PageRouteData>>?>() {

    override fun showMessage(msg: String?) {
        liveData.value = Resource(false, null, msg, Status.FAILED)
    }

    override fun onSuccess(result: BaseResult<List<PageRouteData>>?) {
        handleSuccess(result)
    }

    private fun handleSuccess(result: BaseResult<List<PageRouteData>>?) {
        // A null response is not skipped. It yields a success whose data is null, which consumers
        // must tolerate.
        liveData.value = Resource(true, result?.getResult(), "", Status.REFRESHSUCCESS)
    }
}
