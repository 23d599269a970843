/*
 * Turns an integer API reply into a Resource on the caller's LiveData. Success carries the result,
 * which may be null. A message from BaseObserver becomes a FAILED resource holding that message.
 */
package com.lanbetra.now.repository

import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.BaseResult
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.mvvm.Status
import com.lanbetra.now.net.BaseObserver

class ConfigObserver(private val liveData: MutableLiveData<Resource<Int>>) :
    BaseObserver<BaseResult<Int>>() {

    override fun showMessage(message: String?) {
        super.showMessage(message)
        // setValue must run on the main thread, so this observer belongs with a main-thread chain
        // such as PushSettingRepository's ioToMain.
        liveData.value = (Resource(false, null as Int?, message, Status.FAILED))
    }

    override fun onSuccess(apiResult: BaseResult<Int>?) {
        liveData.value = (Resource(true, apiResult?.result))
    }
}
