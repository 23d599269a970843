/*
 * Reports a stats request on the given LiveData. Both branches of onSuccess post the stored triple
 * and differ only in the success flag, which comes from the response's own isSuccess. showMessage
 * posts a failure with the message and no data.
 */
package com.lanbetra.now.activity.diary

import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.BaseResult
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.mvvm.Status
import com.lanbetra.now.net.BaseObserver

class DiaryStatsObserver(
    private val liveData: MutableLiveData<Resource<Triple<Int, Int, Int>>>,
    private val year: Int,
    private val month: Int,
    private val day: Int,
) : BaseObserver<BaseResult<Any>>() {

    override fun showMessage(message: String?) {
        liveData.value = Resource(false, null, message, Status.REFRESHSUCCESS)
    }

    override fun onSuccess(result: BaseResult<Any>) {
        if (result.isSuccess) {
            liveData.value = Resource(true, Triple(year, month, day))
        } else {
            liveData.value = Resource(false, Triple(year, month, day))
        }
    }
}
