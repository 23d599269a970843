/*
 * Fetches a YouzanToken from the server and delivers it to the attached view; no state is kept
 * between calls.
 */
package com.lanbetra.now.mvp_presenter

import com.lanbetra.commlibrary.mvp.MvpBasePresenter
import com.lanbetra.now.bean.BaseResult
import com.lanbetra.now.bean.YouzanToken
import com.lanbetra.now.mvp_contract.YouZanContract
import com.lanbetra.now.net.ApiClient
import com.lanbetra.now.net.ApiService
import com.lanbetra.now.net.BaseObserver
import com.lanbetra.now.net.RxSchedulers

class YouZanPresenter : MvpBasePresenter<YouZanContract.IYouZanView>(), YouZanContract.IYouZanPresenter {
    override fun getYouZanToken() {
        val create = ApiClient.getInstance().createService(ApiService::class.java)
                // No lifecycle binding is composed into this chain, unlike in WelcomePresenter, so
                // the subscription is not tied to the view's lifecycle.
                create.youZanToken.compose(RxSchedulers.compose<BaseResult<YouzanToken>>())
                        .subscribe(object :BaseObserver<BaseResult<YouzanToken>>(){
                            override fun onSuccess(response: BaseResult<YouzanToken>?) {
                                // A null response or null result leaves the view uncalled, and
                                // failures get only BaseObserver's default onFailure because it is
                                // not overridden here.
                                val body = response?.result

                                if (body != null) {
                                    mView?.youZanTokenData(body)
                                }
                            }
                        })
    }
}
