/*
 * Drives the main screen's data. Three methods fetch data through ApiService: the home tab list,
 * the read-point markers and a boolean hot-fix flag. Each passes its result to a matching view
 * callback. A fourth method hands a record type to StatisticalMgr and makes no network call. Each
 * request runs through RxSchedulers.compose() and the view's bindLifecycle() before subscribing,
 * so a view must be attached when a request starts. Only loadQueryFixHot checks mView for null
 * before building its request.
 */
package com.lanbetra.now.mvp_presenter;

import com.lanbetra.commlibrary.mvp.MvpBasePresenter;
import com.lanbetra.now.bean.BaseResult;
import com.lanbetra.now.bean.ReadPoint;
import com.lanbetra.now.bean.TabHostBean;
import com.lanbetra.now.model.StatisticalMgr;
import com.lanbetra.now.mvp_contract.MainContract;
import com.lanbetra.now.net.ApiClient;
import com.lanbetra.now.net.ApiService;
import com.lanbetra.now.net.BaseObserver;
import com.lanbetra.now.net.RxSchedulers;
import com.lanbetra.now.util.DeviceUtil;

import java.util.List;

public class MainPresenter extends MvpBasePresenter<MainContract.IMainView> implements MainContract.IMainPresenter {

    @Override
    public void getTabHost() {
        // Fetches the tabs with argument 1. getView() is used right away for lifecycle binding and
        // again in onSuccess, so it must not be null at call time.
        ApiClient.getInstance().createService(ApiService.class).getHomeTabHost(1)
                .compose(RxSchedulers.compose())
                .compose(getView().bindLifecycle())
                .subscribe(new BaseObserver<BaseResult<List<TabHostBean>>>() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onSuccess(BaseResult<List<TabHostBean>> result) {
                        getView().tabHostView(result.getResult());
                    }

                });
    }

    @Override
    public void getReadPoint(String practiceTypes, String courseTypes, String deviceId) {
        // The request sends two fixed pipe-separated category lists and the id from
        // DeviceUtil.getAndroidId().
        ApiClient.getInstance().createService(ApiService.class).getReadPoint("practice|talk_about|user_center|meditation|explore|sleep", "courses|talk_about|teacher_courses|active", DeviceUtil.getAndroidId())
                .compose(RxSchedulers.compose())
                .compose(mView.bindLifecycle())
                .subscribe(new BaseObserver<BaseResult<List<ReadPoint>>>() {

                    @Override
                    public void onSuccess(BaseResult<List<ReadPoint>> result) {
                        mView.tabReadPointView(result.getResult());
                    }
                });
    }

    @Override
    public void addReadPointRecord(int type) {
        StatisticalMgr.getInstance().addReadPointRecord(type);
    }

    @Override
    public void loadQueryFixHot() {
        // Returns early with no request when no view is attached, since the chain below needs
        // mView.bindLifecycle().
        if(mView == null) return;
        ApiClient.getInstance().createService(ApiService.class).getQueryLoadHotFix()
                .compose(RxSchedulers.compose())
                .compose(mView.bindLifecycle())
                .subscribe(new BaseObserver<BaseResult<Boolean>>() {
                    @Override
                    public void onSuccess(BaseResult<Boolean> result) {
                        // Passes the server's boolean flag straight to the view.
                        mView.loadFixHot(result.getResult());
                    }
                });
    }
}
