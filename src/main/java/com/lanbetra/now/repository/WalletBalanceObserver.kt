/*
 * Posts the wallet reply to LiveData. A failure gives an unsuccessful Resource with no message,
 * and success passes the result through even when it is null.
 */
package com.lanbetra.now.repository

import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.BaseResult
import com.lanbetra.now.bean.WalletBean
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.net.BaseObserver

class WalletBalanceObserver(private var liveData: MutableLiveData<Resource<WalletBean>>) :
    BaseObserver<BaseResult<WalletBean>>() {
    override fun showMessage(msg: String?) {
        super.showMessage(msg)
        liveData.value = Resource(false, null)
    }


    override fun onSuccess(result: BaseResult<WalletBean>?) {
        val liveCourses = result?.result
        liveData.value = Resource(true,liveCourses)
    }
}
