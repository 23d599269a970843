/*
 * View callback taking a mark and a hide flag, plus an empty presenter interface.
 */
package com.lanbetra.now.mvp_contract

import com.lanbetra.commlibrary.mvp.BaseMvpView

interface CourseListenTipsContract {

    interface CourseListenTipsView : BaseMvpView {
        fun showListenTips(mark: String, isNeedHide: Boolean)
    }

    interface CourseListenTipsPresenter {
    }
}
