/*
 * Backs a playback screen with two loaders: chat pages through ChatRepository's callback API, and
 * course comments directly from the REST service through an Rx chain. The chat path checks for a
 * detached view when the reply arrives. The comment path checks once before the request and relies
 * on the lifecycle binding afterwards. A failed chat load leaves the view untouched, while a
 * failed comment load sends null to the view.
 */
package com.lanbetra.now.mvp_presenter;

import com.lanbetra.commlibrary.mvp.MvpBasePresenter;
import com.lanbetra.now.bean.BaseResult;
import com.lanbetra.now.bean.ChatBean;
import com.lanbetra.now.bean.CommentCourse;
import com.lanbetra.now.manager.ChatRepository;
import com.lanbetra.now.mvp_contract.RadioPlayContract;
import com.lanbetra.now.net.BaseObserver;
import com.lanbetra.now.net.HttpCallback;
import com.lanbetra.now.net.NowApiService;
import com.lanbetra.now.net.RetrofitClient;
import com.lanbetra.now.net.SchedulerTransformers;

public class RadioPlayPresenter extends MvpBasePresenter<RadioPlayContract.IChatView> implements RadioPlayContract.IChatPresenter {
    @Override
    public void loadChatPage(int courseId, int pageSize, int currentPage, String token, boolean desc, int sourceId, int type) {
        // This is the same repository call that the chat list screen uses, with every paging and
        // filter argument forwarded to loadChat unchanged.
        ChatRepository.getInstance().loadChat(getView(),courseId,pageSize, currentPage, token,desc,sourceId,type, new HttpCallback<BaseResult<ChatBean>>() {

            @Override
            public void onSuccess(BaseResult<ChatBean> result) {
                if (null!=getView()){
                    getView().showChat(result.getResult());
                }

            }

            @Override
            public void onError(String errorMessage) {
            }
        });
    }

    @Override
    public void loadCommentCourse(int courseId, int sectionId, int currentPage, int type) {
        // The early return is needed because bindToLifecycle below needs a view; with no view
        // attached, no request is made.
        if (null==getView()) return;
        // currentPage, type, courseId and sectionId go to getCommentsWithHot in that order, and
        // the last two arguments are fixed at 1 and 1.
        RetrofitClient.getInstance().createService(NowApiService.class).getCommentsWithHot(currentPage,type,courseId,sectionId,1,1)
                .compose(SchedulerTransformers.ioToMain())
                .compose(getView().bindToLifecycle())
                .subscribe(new BaseObserver<BaseResult<CommentCourse>>() {

                    @Override
                    public void showMessage(String message) {
                        super.showMessage(message);
                        // Null tells the view that the comment load produced nothing to show.
                        getView().showCommentCourse(null);
                    }

                    @Override
                    public void onSuccess(BaseResult<CommentCourse> result) {
                        getView().showCommentCourse(result.getResult());
                    }
                });
    }
}
