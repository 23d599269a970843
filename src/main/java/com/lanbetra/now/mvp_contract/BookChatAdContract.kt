/*
 * Pairs a view that receives an AlterBean with a presenter that requests one for a given display
 * position string.
 */
package com.lanbetra.now.mvp_contract

import com.lanbetra.commlibrary.mvp.BaseMvpView
import com.lanbetra.now.bean.AlterBean

interface BookChatAdContract {

    interface BookChatAdContractView : BaseMvpView{
        fun bookChatAdView(alter: AlterBean)
    }

    interface IBookChatAdPresenter{
        fun getBookChatAd(display_position: String)
    }
}
