/*
 * View callbacks for showing a book result or error message, plus an empty presenter interface.
 */
package com.lanbetra.now.mvp_contract

import com.lanbetra.commlibrary.mvp.BaseMvpView
import com.lanbetra.now.bean.Book

interface BookContract {
    interface IBookView : BaseMvpView {
        fun showBook(result: Book?)
        fun showError(errorMsg: String?)
    }

    interface IBookPresenter {
    }
}
