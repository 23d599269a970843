/*
 * Turns a SKU request's outcome into a Resource<Subscribe> and sets it on the LiveData it was
 * built with. Failures become Status.FAILED and successes become Status.REFRESHSUCCESS.
 */
package com.lanbetra.now.activity.woodenfish

import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.BaseResult
import com.lanbetra.now.bean.Subscribe
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.mvvm.Status
import com.lanbetra.now.net.BaseObserver

class WoodenFishSkuObserver(private val data: MutableLiveData<Resource<Subscribe>>) : BaseObserver<BaseResult<Subscribe>>() {
    override fun showMessage(s: String?) {
        // The message may be null. The data is always null on this path.
        data.value = Resource(false, null, s, Status.FAILED)
    }

    override fun onSuccess(result: BaseResult<Subscribe>?) {
        // A null result still counts as success, but with null data and an empty message.
        // LiveData.setValue must run on the main thread.
        data.value = Resource(true, result?.result, result?.msg ?: "", Status.REFRESHSUCCESS)
    }
}
