/*
 * Loads one page of chat entries through ChatRepository and forwards either the ChatBean or the
 * error text to the view. Both callback branches first check that a view is still attached, since
 * the reply can arrive after the view has gone.
 */
package com.lanbetra.now.mvp_presenter;

import com.lanbetra.commlibrary.mvp.MvpBasePresenter;
import com.lanbetra.now.bean.BaseResult;
import com.lanbetra.now.bean.ChatBean;
import com.lanbetra.now.manager.ChatRepository;
import com.lanbetra.now.mvp_contract.RadioListContract;
import com.lanbetra.now.net.HttpCallback;

public class RadioListPresenter extends MvpBasePresenter<RadioListContract.IChatView> implements RadioListContract.IChatPresenter {
    @Override
    public void loadChatList(int courseId, int pageSize, int currentPage, String token, boolean desc, int sourceId, int type) {
        // The current view is handed to the repository together with the paging and filter
        // arguments; courseId, pageSize, currentPage, token, desc, sourceId and type pass through
        // unchanged.
        ChatRepository.getInstance().loadChat(getView(),courseId,pageSize, currentPage, token,desc,sourceId,type, new HttpCallback<BaseResult<ChatBean>>() {
            @Override
            public void onError(String errorMessage) {
                if (null!= getView()){
                    getView().showError(errorMessage);
                }
            }

            @Override
            public void onSuccess(BaseResult<ChatBean> result) {
                if (null!=getView()){
                    getView().showChat(result.getResult());
                }
            }
        });
    }
}
