/*
 * Defines the feedback flow: the presenter loads a list of AudioExit tips and uploads one feedback
 * submission, and the view receives the tip list and a success flag for the upload.
 */
package com.lanbetra.now.mvp_contract

import com.lanbetra.commlibrary.mvp.BaseMvpView
import com.lanbetra.now.bean.AudioExit

interface PlaySuggestContract {

    /**
     * 获取意见反馈VIew
     */
    interface IPlaySuggestView : BaseMvpView {

        fun uploadSuggestData(isSuccess: Boolean)

        fun suggestTipsData(data: List<AudioExit>)
    }

    /**
     * 获取意见反馈Presenter
     */
    interface IPlaySuggestPresenter {

        fun getSuggestTips()
        fun uploadSuggestTip(type: String,courseId: String,  trackId:String,  times:Int,  id:Int,
                             content:String)
    }
}
