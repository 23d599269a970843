/*
 * Loads today's poster through the cache-backed pipeline keyed "PosterToday" and passes the result
 * to the view.
 */
package com.lanbetra.now.mvp_presenter;

import com.lanbetra.commlibrary.mvp.MvpBasePresenter;
import com.lanbetra.now.bean.BaseResult;
import com.lanbetra.now.bean.PosterBean;
import com.lanbetra.now.mvp_contract.PosterTodayContract;
import com.lanbetra.now.net.ApiClient;
import com.lanbetra.now.net.ApiService;
import com.lanbetra.now.net.BaseObserver;
import com.lanbetra.now.net.CatchObserver;
import com.lanbetra.now.net.PublishFunction;
import com.lanbetra.now.net.RxSchedulers;
import com.lanbetra.now.net.SaveCatchMap;

public class PosterTodayPresenter extends MvpBasePresenter<PosterTodayContract.IPosterTodayView> implements PosterTodayContract.IPosterTodayPresenter {

    @Override
    public void getPosterToday() {
        // No onErrorResumeNext sits before map, so a network error travels down the published
        // stream instead of being replaced by a stream that never emits.
        ApiClient.getInstance().createService(ApiService.class).getTodayPoster()
                .map(SaveCatchMap.getMapFunction("PosterToday"))
                .publish(PublishFunction.getFunction(CatchObserver.getCacheObservable("PosterToday", true)))
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult<PosterBean>>() {
                    @Override
                    public void onSuccess(BaseResult<PosterBean> result) {
                        // mView is not null-checked and the chain is not lifecycle-bound, so this
                        // assumes the view is still attached when data arrives.
                        mView.posterTodayData(result.getResult());
                    }
                });
    }
}
