/*
 * Requests a notice count, which reaches the view interface IMineView as an int.
 */
package com.lanbetra.now.mvp_contract;

import com.lanbetra.commlibrary.mvp.BaseMvpView;

public interface NoticeCountContract {
    interface INoticeCountPresenter {
        void getNoticeCount();
    }
    interface IMineView extends BaseMvpView {
        void noticeCount(int count);
    }
}
