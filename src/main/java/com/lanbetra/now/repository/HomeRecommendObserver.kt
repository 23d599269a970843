/*
 * Feeds the plan B recommendation stream, cached copy and network copy, into a LiveData and
 * reports completion on a refresh-state LiveData. Unlike the category and course observers it
 * assigns value directly, which relies on fetchRecommendPlanB delivering through ioToMain.
 */
package com.lanbetra.now.repository

import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.BaseResult
import com.lanbetra.now.bean.HomeRecommend
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.mvvm.Status
import com.lanbetra.now.net.BaseObserver

internal class HomeRecommendObserver(
    private val liveData: MutableLiveData<Resource<List<HomeRecommend>>>,
    private val refreshState: MutableLiveData<Boolean>,
    private val isRefresh: Boolean
) : BaseObserver<BaseResult<List<HomeRecommend>>?>() {

    override fun showMessage(msg: String?) {
        liveData.value = Resource(false, null, msg, Status.FAILED)
    }

    override fun onSuccess(result: BaseResult<List<HomeRecommend>>?) {
        handleSuccess(result)
    }

    private fun handleSuccess(result: BaseResult<List<HomeRecommend>>?) {
        liveData.value = Resource(
            true,
            result?.getResult(),
            "",
            Status.REFRESHSUCCESS
        )
    }

    override fun onComplete() {
        // Sets the flag given at construction, so a non-refresh load ends with false.
        refreshState.value = isRefresh
    }
}
