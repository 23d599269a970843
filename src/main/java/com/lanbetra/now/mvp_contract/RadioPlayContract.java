/*
 * MVP contract for the playing screen; the presenter loads paged chats and the comment course, and
 * the view receives each through its own method.
 */
package com.lanbetra.now.mvp_contract;

import com.lanbetra.commlibrary.mvp.BaseMvpView;
import com.lanbetra.now.bean.ChatBean;
import com.lanbetra.now.bean.CommentCourse;

public interface RadioPlayContract {
    interface IChatView  extends BaseMvpView{

        /**
         * 显示评论课程
         */
        void showCommentCourse(CommentCourse commentCourse);

        void showChat(ChatBean chat);
    }

    interface IChatPresenter{
        void loadChatPage(int courseId, int pageSize, int currentPage, String token, boolean desc, int sourceId, int type);

        /**
         * Takes a section id and a page, but unlike loadChatPage it takes no token, page size or
         * sort flag.
         */
        void loadCommentCourse(int courseId, int sectionId, int currentPage, int type);


    }
}
