/*
 * Passes a BaseResult<Boolean> to the view's showListenTips together with a tag string.
 */
package com.lanbetra.now.mvp_presenter

import com.lanbetra.commlibrary.mvp.MvpBasePresenter
import com.lanbetra.now.bean.BaseResult
import com.lanbetra.now.mvp_contract.CourseListenTipsContract
import com.lanbetra.now.net.BaseObserver

class CourseListenTipsPresenter : MvpBasePresenter<CourseListenTipsContract.CourseListenTipsView>(),
    CourseListenTipsContract.CourseListenTipsPresenter {

    /**
     * Inner so it can read the presenter's mView.
     */
    inner class QueryCourseAlterObserver : BaseObserver<BaseResult<Boolean>>() {
        /**
         * Must be assigned before onSuccess runs, otherwise reading it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var tag: String

        override fun onSuccess(result: BaseResult<Boolean>?) {
            // A null response or result is treated as false.
            mView?.showListenTips(tag, result?.result == true)
        }
    }
}
