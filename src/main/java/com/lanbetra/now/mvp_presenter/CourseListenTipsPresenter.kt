package com.lanbetra.now.mvp_presenter

import com.lanbetra.commlibrary.mvp.MvpBasePresenter
import com.lanbetra.now.bean.BaseResult
import com.lanbetra.now.mvp_contract.CourseListenTipsContract
import com.lanbetra.now.net.BaseObserver

class CourseListenTipsPresenter : MvpBasePresenter<CourseListenTipsContract.CourseListenTipsView>(),
    CourseListenTipsContract.CourseListenTipsPresenter {

    inner class QueryCourseAlterObserver : BaseObserver<BaseResult<Boolean>>() {
        /**
         * The tag must be set before a success arrives, or reading it throws.
         */
        lateinit var tag: String

        override fun onSuccess(result: BaseResult<Boolean>?) {
            // The cast throws if the response or its result is null.
            mView?.showListenTips(tag, result?.result as Boolean)
        }
    }
}
