/*
 * Turns the reply to an SMS code request into a Boolean Resource and shows a toast whenever it
 * fails.
 */
package com.lanbetra.now.repository

import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.net.ApiResult
import com.lanbetra.now.util.ToastUtil

class SmsCodeObserver(private val liveData: MutableLiveData<Resource<Boolean>>) :
    io.reactivex.observers.DisposableObserver<ApiResult<*>>() {
    override fun onNext(apiResult: ApiResult<*>) {
        if (apiResult.isSuccess) {
            liveData.value = (Resource<Boolean>(true, true))
        } else {
            liveData.value = (Resource<Boolean>(false, false))
            // A business failure shows the server's own message. Transport or parse errors reach
            // onError and show a fixed message instead.
            ToastUtil.showToast(apiResult.message)
        }
    }

    override fun onError(e: Throwable) {
        liveData.value = (Resource<Boolean>(false, false))
        ToastUtil.showToast("获取验证码失败")
    }

    override fun onComplete() {

    }
}
