/*
 * MVP contract for posting a comment; the view gets the review status, message text and comment
 * id.
 */
package com.lanbetra.now.mvp_contract;

import com.lanbetra.commlibrary.mvp.BaseMvpView;

public interface CommentContract {
    interface ICommentView extends BaseMvpView {
        /**
         * 展示评论状态
         */
        void showCommentResult(int shStatus, String text, int id);
    }

    interface ICommentPresenter {

    }
}
