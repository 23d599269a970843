/*
 * MVP contract for messages; the view gets a notice with a success flag, and a flag after a
 * mark-read request.
 */
package com.lanbetra.now.mvp_contract;

import com.lanbetra.commlibrary.mvp.BaseMvpView;
import com.lanbetra.now.bean.Notice;

public interface NoticeContract {
    interface INoticeView extends BaseMvpView {
        void showNotice(boolean success, Notice notice);

        void showNoticeStatus(boolean success);
    }

    interface INoticePresenter {

    }

}
