/*
 * Posts the SKU list reply for queryOrderSku to the caller's LiveData. Failures and null replies
 * become unsuccessful resources with no data.
 */
package com.lanbetra.now.repository

import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.BaseResult
import com.lanbetra.now.bean.SubSkuInfo
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.net.BaseObserver

class SubSkuPostObserver(private val liveData: MutableLiveData<Resource<SubSkuInfo>>) :
    BaseObserver<BaseResult<SubSkuInfo>>() {

    override fun showMessage(message: String?) {
        liveData.postValue(Resource<SubSkuInfo>(false, null))
    }

    override fun onSuccess(apiResult: BaseResult<SubSkuInfo>?) {
        // A non-null response is posted as success even when its result is null. The server
        // message passed to showMessage is discarded.
        apiResult?.let {
            liveData.postValue(Resource(true, apiResult.result))
        }?: liveData.postValue(Resource<SubSkuInfo>(false, null))
    }
}
