/*
 * Pairs a view that receives a PosterBean with a presenter that fetches it without any arguments.
 */
package com.lanbetra.now.mvp_contract

import com.lanbetra.commlibrary.mvp.BaseMvpView
import com.lanbetra.now.bean.PosterBean

interface PosterTodayContract {

    interface IPosterTodayView : BaseMvpView {
        fun posterTodayData(posterBean: PosterBean)
    }

    interface IPosterTodayPresenter {
        fun getPosterToday()
    }
}
