/*
 * Fetches the ad for one display position and hands the AlterBean to the attached view.
 */
package com.lanbetra.now.mvp_presenter

import com.lanbetra.commlibrary.mvp.MvpBasePresenter
import com.lanbetra.now.bean.AlterBean
import com.lanbetra.now.bean.BaseResult
import com.lanbetra.now.mvp_contract.BookChatAdContract
import com.lanbetra.now.net.ApiClient
import com.lanbetra.now.net.ApiService
import com.lanbetra.now.net.BaseObserver
import com.lanbetra.now.net.RxSchedulers

class BookChatAdPresenter : MvpBasePresenter<BookChatAdContract.BookChatAdContractView>(), BookChatAdContract.IBookChatAdPresenter {
    override fun getBookChatAd(display_position: String) {
        val build = ApiClient.getInstance().createService(ApiService::class.java)
        // The display_position argument is forwarded unchanged to the service call, so the caller
        // alone chooses which position's ad is requested.
        build.getBookChatAd(display_position)
                .compose(RxSchedulers.compose<BaseResult<AlterBean>>())
                .subscribe(object : BaseObserver<BaseResult<AlterBean>>() {
                    override fun onSuccess(response: BaseResult<AlterBean>?) {
                        // A null response and a null result are both dropped without notifying the
                        // view; failures fall to BaseObserver's own handling because onFailure is
                        // not overridden.
                        if (response != null) {
                            val result = response.result
                            if (result != null) {
                                mView?.bookChatAdView(result)
                            }
                        }
                    }
                })
    }
}
