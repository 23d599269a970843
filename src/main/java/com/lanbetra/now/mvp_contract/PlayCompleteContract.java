/*
 * sendTemper takes a course id, a track id and an int state, and the view interface declares no
 * callbacks of its own.
 */
package com.lanbetra.now.mvp_contract;

import com.lanbetra.commlibrary.mvp.BaseMvpView;

public interface PlayCompleteContract {
    interface IPlayCompletePresenter {
        void sendTemper(int course_id, int track_id,int state);
    }

    interface IPlayCompleteView extends BaseMvpView {
    }

}
