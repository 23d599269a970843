/*
 * Sends the three ids given after playback completes to the server and ignores the reply.
 */
package com.lanbetra.now.mvp_presenter;

import com.lanbetra.commlibrary.mvp.MvpBasePresenter;
import com.lanbetra.now.bean.BaseResult;
import com.lanbetra.now.mvp_contract.PlayCompleteContract;
import com.lanbetra.now.net.ApiClient;
import com.lanbetra.now.net.ApiService;
import com.lanbetra.now.net.BaseObserver;
import com.lanbetra.now.net.RxSchedulers;

public class PlayCompletePresenter extends MvpBasePresenter<PlayCompleteContract.IPlayCompleteView> implements PlayCompleteContract.IPlayCompletePresenter {
    @Override
    public void sendTemper(int tempId, int playId, int moodId) {
        // The ids go to the server unchanged. bindLifecycle is applied before the scheduler
        // transformer here, and mView must not be null at call time.
        ApiClient.getInstance().createService(ApiService.class).sendTemper(tempId, playId, moodId)
                .compose(mView.bindLifecycle())
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult<Object>>() {
                    // The override is empty, so the response body is not used.
                    @Override
                    public void onSuccess(BaseResult<Object> result) {

                    }
                });
    }
}
