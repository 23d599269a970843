/*
 * Loads one page of comments for an int id and uploads a Track log, and the view gets a
 * CommentCourse or a failure, plus a boolean upload result.
 */
package com.lanbetra.now.mvp_contract;

import com.lanbetra.commlibrary.mvp.BaseMvpView;
import com.lanbetra.now.bean.CommentCourse;
import com.lanbetra.now.bean.Track;

public interface PlayVideoContract {
    interface IPlayVideoPresenter {
        void getComment(int id,int page);
        void uploadNowLog(Track track);
    }

    interface IPlayVideoView extends BaseMvpView {
        void getCommentList(CommentCourse commentData);
        void getCommentFail();
        void uploadLog(boolean success);
    }

}
