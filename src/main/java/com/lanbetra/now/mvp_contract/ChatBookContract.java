/*
 * MVP contract for the book-list category screen; the view receives the tab list, and the
 * presenter interface declares no methods.
 */
package com.lanbetra.now.mvp_contract;

import com.lanbetra.commlibrary.mvp.BaseMvpView;
import com.lanbetra.now.bean.ChatBookTab;

import java.util.List;

public interface ChatBookContract {
    interface IChatBookView extends BaseMvpView {
        /**
         * 显示书单分类
         */
        void showChatBookTabs(List<ChatBookTab> chatBookTabs);
    }

    interface IChatBookPresenter{

    }

}
