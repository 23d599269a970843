/*
 * Passes home courses, from cache and network, to a LiveData as Resource values and reports
 * completion on a separate refresh-state LiveData. It mirrors HomeCategoryObserver and uses
 * postValue on both paths, since fetchHomeCourses delivers it through ioToIo.
 */
package com.lanbetra.now.repository

import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.BaseResult
import com.lanbetra.now.bean.HomeCourse
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.mvvm.Status
import com.lanbetra.now.net.BaseObserver

internal class HomeCourseObserver(
    private val liveData: MutableLiveData<Resource<List<HomeCourse>>>,
    private val refreshState: MutableLiveData<Boolean>,
    private val isRefresh: Boolean
) : BaseObserver<BaseResult<List<HomeCourse>>?>() {

    override fun showMessage(msg: String?) {
        liveData.postValue(Resource(false, null, msg, Status.FAILED))
    }

    override fun onSuccess(result: BaseResult<List<HomeCourse>>?) {
        handleSuccess(result)
    }

    private fun handleSuccess(result: BaseResult<List<HomeCourse>>?) {
        // Null responses still count as success, so observers can receive a REFRESHSUCCESS
        // resource with null data.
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
        // Completion reports isRefresh rather than a fixed value.
        refreshState.postValue(isRefresh)
    }
}
