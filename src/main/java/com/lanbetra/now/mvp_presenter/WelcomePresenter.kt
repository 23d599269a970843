/*
 * Asks the server for a device check and passes the resulting CheckDeviceEntity to the welcome
 * view.
 */
package com.lanbetra.now.mvp_presenter

import com.lanbetra.commlibrary.mvp.MvpBasePresenter
import com.lanbetra.now.bean.BaseResult
import com.lanbetra.now.bean.CheckDeviceEntity
import com.lanbetra.now.mvp_contract.WelcomeContract
import com.lanbetra.now.net.ApiClient
import com.lanbetra.now.net.ApiService
import com.lanbetra.now.net.BaseObserver
import com.lanbetra.now.net.RxSchedulers

class WelcomePresenter : MvpBasePresenter<WelcomeContract.IWelcomeView>(), WelcomeContract.IWelcomePresenter {

    override fun checkDeviceCount() {

        val instanc: ApiClient = ApiClient.getInstance()
        val builde: ApiService = instanc.createService(ApiService::class.java)

        // The stream is tied to the view's lifecycle through bindLifecycle, and mView is read with
        // !! while the chain is built, so calling checkDeviceCount with no view attached throws a
        // NullPointerException before any request is subscribed.
        builde.checkDeviceCount().compose(RxSchedulers.compose<BaseResult<CheckDeviceEntity>>())
                .compose(mView!!.bindLifecycle<BaseResult<CheckDeviceEntity>>())
                .subscribe(object : BaseObserver<BaseResult<CheckDeviceEntity>>() {
                    override fun onSuccess(response: BaseResult<CheckDeviceEntity>) {
                        val checkDeviceData = response.result
                        // Inside onSuccess the view is read with ?. again, because it can be
                        // detached by the time the response arrives; a null result is dropped
                        // without a callback.
                        if (checkDeviceData != null) {
                            mView?.checkDeviceCountSuccess(checkDeviceData)
                        }
                    }
                })

    }
}
