package com.lanbetra.now.repository

import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.BaseResult
import com.lanbetra.now.bean.WalletBean
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.net.BaseObserver

class WalletRecordObserver(private var liveData: MutableLiveData<Resource<WalletBean>>) :
    BaseObserver<BaseResult<WalletBean>>() {
    override fun showMessage(msg: String?) {
        super.showMessage(msg)
        // Failure is posted with msg, which super has already shown when it is not empty.
        liveData.value = Resource(false, null, msg)
    }


    /**
     * A null wallet is still posted as success with null data, so consumers must null-check it.
     */
    override fun onSuccess(result: BaseResult<WalletBean>?) {
        val liveCourses = result?.result
        liveData.value = Resource(true,liveCourses)
    }
}
