/*
 * Pairs a view that shows or hides a skip-bind option with a presenter that decides whether it
 * appears.
 */
package com.lanbetra.now.mvp_contract

import com.lanbetra.commlibrary.mvp.BaseMvpView

interface BindPhoneContract {

    interface IBindPhoneView : BaseMvpView {
        fun isShowSkipBindView(isShow : Boolean)
    }

    interface IBindPhonePresenter {
        fun isShowSkipBind()
    }
}
