/*
 * Publishes the home VIP project list as a Resource, FAILED with the message or REFRESHSUCCESS
 * with the list. Both paths use postValue, which LiveData accepts from any thread, matching the
 * ioToIo delivery in fetchVipProjects.
 */
package com.lanbetra.now.repository

import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.BaseResult
import com.lanbetra.now.bean.HomeVipProject
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.mvvm.Status
import com.lanbetra.now.net.BaseObserver

internal class VipProjectObserver(
    private val liveData: MutableLiveData<Resource<List<HomeVipProject>>>
) : BaseObserver<BaseResult<List<HomeVipProject>>?>() {

    override fun showMessage(msg: String?) {
        liveData.postValue(Resource(false, null, msg, Status.FAILED))
    }

    override fun onSuccess(result: BaseResult<List<HomeVipProject>>?) {
        handleSuccess(result)
    }

    private fun handleSuccess(result: BaseResult<List<HomeVipProject>>?) {
        // A null response posts a success with null data rather than nothing.
        liveData.postValue(
            Resource(
                true,
                result?.getResult(),
                "",
                Status.REFRESHSUCCESS
            )
        )
    }
}
