/*
 * Writes the SKU reply from loadSkuById to the caller's LiveData on the main thread. Failures and
 * null replies become unsuccessful resources with no data.
 */
package com.lanbetra.now.repository

import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.BaseResult
import com.lanbetra.now.bean.SubSkuInfo
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.net.BaseObserver

class SubSkuSetObserver(private val liveData: MutableLiveData<Resource<SubSkuInfo>>): BaseObserver<BaseResult<SubSkuInfo>>() {
    override fun showMessage(message: String?) {
        liveData.value = Resource<SubSkuInfo>(false, null)
    }

    override fun onSuccess(apiResult: BaseResult<SubSkuInfo>?) {
        apiResult?.let {
            // A non-null response is posted as success even if its result is null.
            liveData.value = Resource(true, it.result)
        }?: run {
            liveData.value = Resource<SubSkuInfo>(false, null)
        }
    }


}
