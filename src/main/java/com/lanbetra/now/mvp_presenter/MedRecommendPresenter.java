/*
 * Supplies the recommendation page with three independent loads: the audio list for one category,
 * the banners and the daily item. The audio list uses the same cache pipeline as the category
 * load, keyed per category id, and its refresh flag goes to the cache observable. Banners and the
 * daily item come from BannerMgr and DayMindfulnessMgr callbacks. Every callback checks that a
 * view is still attached before calling it, and each method reports failure through its own view
 * method or a null value.
 */
package com.lanbetra.now.mvp_presenter;

import com.lanbetra.commlibrary.mvp.MvpBasePresenter;
import com.lanbetra.now.bean.Banner;
import com.lanbetra.now.bean.BaseResult;
import com.lanbetra.now.bean.DayMindfulness;
import com.lanbetra.now.bean.MedTypeData;
import com.lanbetra.now.model.BannerMgr;
import com.lanbetra.now.model.DayMindfulnessMgr;
import com.lanbetra.now.mvp_contract.MedRecommendContract;
import com.lanbetra.now.net.ApiClient;
import com.lanbetra.now.net.ApiService;
import com.lanbetra.now.net.BaseCallBack;
import com.lanbetra.now.net.BaseObserver;
import com.lanbetra.now.net.CatchObserver;
import com.lanbetra.now.net.PublishFunction;
import com.lanbetra.now.net.RxSchedulers;
import com.lanbetra.now.net.SaveCatchMap;
import com.lanbetra.now.util.DeviceUtil;

import io.reactivex.Observable;

import java.util.List;

public class MedRecommendPresenter extends MvpBasePresenter<MedRecommendContract.IMedRecomView> {


    /**获取 推荐页面，音频列表数据*/
    public void getMeditationData(int typeId, boolean isRefresh) {
        ApiClient.getInstance().createService(ApiService.class).getMeditationTypeData(typeId, DeviceUtil.getAndroidId())
                .onErrorResumeNext(Observable.never())
                .map(SaveCatchMap.getMapFunction("MeditationData" + typeId))
                .publish(PublishFunction.getFunction(CatchObserver.getCacheObservable("MeditationData" + typeId, isRefresh)))
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult<MedTypeData>>() {
                    @Override
                    public void onSuccess(BaseResult<MedTypeData> result) {
                        if (getView() != null)
                            getView().showRecommendData(result.getResult());
                    }

                    @Override
                    public void onFailure(String message) {
                        // Runs the base handling first, then passes the failure message to the
                        // view.
                        super.onFailure(message);
                        if (getView() != null)
                            getView().showRecommendDataFailed(message);
                    }

                    @Override
                    public void onComplete() {
                        // Only delegates to the base class; no view call is made on completion.
                        super.onComplete();
                    }
                });
    }


    public void getBannerInfo(boolean isRefresh) {
        // isRefresh is forwarded to BannerMgr, and the second argument is passed as null.
        BannerMgr.getInstance().getBanner(isRefresh, null, new BaseCallBack<List<Banner>>() {
            @Override
            public void onSuc(List<Banner> banners) {
                if (mView != null) {
                    mView.showBannerData(banners);
                }
            }

            @Override
            public void onFail(String msg) {
                if (mView != null) {
                    mView.showBannerDataFailed(msg);
                }
            }
        });
    }

    /** 每日一省 */
    public void getMindfulness() {
        DayMindfulnessMgr.getInstance().getDayMindfulness(new BaseCallBack<DayMindfulness>() {
            @Override
            public void onSuc(DayMindfulness mindfulness) {
                if (getView() != null) {
                    getView().showDayMindfulData(mindfulness);
                }
            }

            @Override
            public void onFail(String msg) {
                if (getView() != null) {
                    // Failure is reported as null through the same callback, so showDayMindfulData
                    // must accept null.
                    getView().showDayMindfulData(null);
                }
            }
        });
    }
}
