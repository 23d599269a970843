/*
 * Supplies data for the discover screen. Banners come through BannerMgr's callback. The
 * recommendation list comes from the server with network errors suppressed, is saved under the
 * fixed "getFoundRecommendData" cache key, and is combined with the cached copy through
 * PublishFunction before reaching the view.
 */
package com.lanbetra.now.mvp_presenter;

import com.lanbetra.commlibrary.mvp.MvpBasePresenter;
import com.lanbetra.now.bean.Banner;
import com.lanbetra.now.bean.BaseResult;
import com.lanbetra.now.bean.FoundDataBean;
import com.lanbetra.now.model.BannerMgr;
import com.lanbetra.now.mvp_contract.FoundRecommendContract;
import com.lanbetra.now.net.ApiClient;
import com.lanbetra.now.net.ApiService;
import com.lanbetra.now.net.BaseCallBack;
import com.lanbetra.now.net.BaseObserver;
import com.lanbetra.now.net.CatchObserver;
import com.lanbetra.now.net.PublishFunction;
import com.lanbetra.now.net.RxSchedulers;
import com.lanbetra.now.net.SaveCatchMap;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

public class FoundRecomPresenter extends MvpBasePresenter<FoundRecommendContract.IFoundRecommendView> implements FoundRecommendContract.IFoundRecommendPresenter {

    @Override
    public void getFoundBanner(String type, boolean isDB) {

        // isDB and type go straight to BannerMgr, which decides whether local data is used. The
        // view gets either the list or the error string.
        BannerMgr.getInstance().getBanner(isDB, type, new BaseCallBack<List<Banner>>() {
            @Override
            public void onSuc(List<Banner> list) {
                if (mView != null) {
                    mView.foundBannerSuccess(list);
                }
            }

            @Override
            public void onFail(String errorStr) {
                if (mView != null) {
                    mView.foundBannerFailed(errorStr);
                }
            }
        });
    }


    @Override
    public void getFoundRecommendData(boolean isDB) {
        ApiClient.getInstance().createService(ApiService.class)
                .getFoundRecommend()
                .onErrorResumeNext(new Function<Throwable, ObservableSource<BaseResult<List<FoundDataBean>>>>() {
                    @Override
                    public ObservableSource<BaseResult<List<FoundDataBean>>> apply(Throwable throwable) throws Exception {
                        // Turning errors into a never-ending stream means a network error does not
                        // trigger onFailure. After such an error, only the cached path can deliver
                        // data.
                        return Observable.never();
                    }
                }).map(SaveCatchMap.<BaseResult<List<FoundDataBean>>>getMapFunction("getFoundRecommendData"))
                .publish(PublishFunction.<BaseResult<List<FoundDataBean>>>getFunction(CatchObserver.<BaseResult<List<FoundDataBean>>>getCacheObservable("getFoundRecommendData", isDB)))
                .compose(RxSchedulers.<BaseResult<List<FoundDataBean>>>compose())
                .compose(getView().<BaseResult<List<FoundDataBean>>>bindLifecycle())
                .subscribe(new BaseObserver<BaseResult<List<FoundDataBean>>>() {
                    @Override
                    public void onSuccess(BaseResult<List<FoundDataBean>> listBaseResult) {
                        // The list is passed as is, so a null result reaches the view as null.
                        getView().foundRecommendView(listBaseResult.getResult());
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        super.onFailure(errorMsg);
                        // After the base handling, a failure delivers null through the same view
                        // method as success.
                        getView().foundRecommendView(null);
                    }
                });
    }
}
