/*
 * View callback for showing a possibly null BookDetail, plus an empty presenter interface.
 */
package com.lanbetra.now.mvp_contract

import com.lanbetra.commlibrary.mvp.BaseMvpView
import com.lanbetra.now.bean.BookDetail

interface BookDetailContract {

    interface IBookDetailView : BaseMvpView {
        fun showBookDetail(result: BookDetail?)
    }

    interface IBookDetailPresenter {
    }
}
