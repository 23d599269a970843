/*
 * MVP contract for a paged chat list; the presenter loads a page by course, source and type, and
 * the view gets a ChatBean or an error message.
 */
package com.lanbetra.now.mvp_contract;

import com.lanbetra.commlibrary.mvp.BaseMvpView;
import com.lanbetra.now.bean.ChatBean;

public interface RadioListContract {
    interface IChatView  extends BaseMvpView{

        void showChat(ChatBean chat);

        void showError(String message);
    }

    interface IChatPresenter{
        void loadChatList(int courseId, int pageSize, int currentPage, String token, boolean desc, int sourceId, int type);


    }
}
