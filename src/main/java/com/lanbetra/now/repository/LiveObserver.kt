/*
 * Publishes a paged live list response to a LiveData: a message becomes a FAILED resource with no
 * data, and a success becomes REFRESHSUCCESS holding the page and an empty message.
 */
package com.lanbetra.now.repository

import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.BasePage
import com.lanbetra.now.bean.BaseResult
import com.lanbetra.now.bean.Live
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.mvvm.Status
import com.lanbetra.now.net.BaseObserver

internal class LiveObserver(
    private val liveData: MutableLiveData<Resource<BasePage<Live>>>
) : BaseObserver<BaseResult<BasePage<Live>>>() {

    override fun showMessage(msg: String?) {
        // Assigning value requires the main thread, which fetchLiveList provides through ioToMain.
        liveData.value = Resource(false, null, msg, Status.FAILED)
    }

    override fun onSuccess(result: BaseResult<BasePage<Live>>) {
        liveData.value = Resource(
            true,
            result.getResult(),
            "",
            Status.REFRESHSUCCESS
        )
    }
}
