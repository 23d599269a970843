/*
 * Asks the server through ApiService whether the skip-bind option should appear, and passes the
 * Boolean answer to the attached view.
 */
package com.lanbetra.now.mvp_presenter

import com.lanbetra.commlibrary.mvp.MvpBasePresenter
import com.lanbetra.now.bean.BaseResult
import com.lanbetra.now.mvp_contract.BindPhoneContract
import com.lanbetra.now.net.ApiClient
import com.lanbetra.now.net.ApiService
import com.lanbetra.now.net.BaseObserver
import com.lanbetra.now.net.RxSchedulers

class BindPhonePresenter : MvpBasePresenter<BindPhoneContract.IBindPhoneView>(), BindPhoneContract.IBindPhonePresenter {
    override fun isShowSkipBind() {
        val create = ApiClient.getInstance().createService(ApiService::class.java)
        // Each call builds a new ApiService from ApiClient.getInstance() and applies
        // RxSchedulers.compose before subscribing.
        create.isShowSkipBindPhone().compose(RxSchedulers.compose<BaseResult<Boolean>>())
                .subscribe(object : BaseObserver<BaseResult<Boolean>>() {
                    override fun onSuccess(response: BaseResult<Boolean>) {
                        // A null result or a detached view (mView null) skips the callback
                        // silently; onFailure is not overridden, so errors get only BaseObserver's
                        // default handling.
                        response.result?.let {
                            mView?.isShowSkipBindView(it)
                        }
                    }
                })
    }
}
