/*
 * Turns a diary list response into a Resource on the given LiveData: failed with the message from
 * showMessage and no data, or successful with the DiaryList and an empty message.
 */
package com.lanbetra.now.activity.diary

import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.BaseResult
import com.lanbetra.now.bean.DiaryList
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.mvvm.Status
import com.lanbetra.now.net.BaseObserver

class DiaryListObserver(
    private val liveData: MutableLiveData<Resource<DiaryList>>,
) : BaseObserver<BaseResult<DiaryList>>() {

    override fun showMessage(message: String?) {
        liveData.value = Resource(false, null, message, Status.REFRESHSUCCESS)
    }

    override fun onSuccess(result: BaseResult<DiaryList>) {
        liveData.value = Resource(true, result.result, "", Status.REFRESHSUCCESS)
    }
}
