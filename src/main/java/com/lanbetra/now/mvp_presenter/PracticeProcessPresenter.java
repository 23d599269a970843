/*
 * Serves the practice progress screen with two independent requests. One gets the listen records
 * for a time value and type; the other gets the experience list for a user id. Each request is
 * bound to the view lifecycle and forwards the server list to its own view callback. Neither
 * overrides a failure handler, so on failure the view gets no call from this class.
 */
package com.lanbetra.now.mvp_presenter;

import com.lanbetra.commlibrary.mvp.MvpBasePresenter;
import com.lanbetra.now.bean.BaseResult;
import com.lanbetra.now.bean.CurrWeekRecordEntity;
import com.lanbetra.now.bean.UserExperience;
import com.lanbetra.now.mvp_contract.PracticeProcessContract;
import com.lanbetra.now.net.ApiClient;
import com.lanbetra.now.net.ApiService;
import com.lanbetra.now.net.BaseObserver;
import com.lanbetra.now.net.RxSchedulers;

import io.reactivex.Observable;

import java.util.List;

public class PracticeProcessPresenter extends MvpBasePresenter<PracticeProcessContract.IPracticeProcessView> implements PracticeProcessContract.IPracticeProcessPresenter {

    @Override
    public void getListenRecord(String time, int type) {
        // time and type are sent to the server as given, and getView() must be non-null at call
        // time.
        ApiClient.getInstance().createService(ApiService.class).getListenRecord(time, type)
                .compose(RxSchedulers.compose())
                .compose(getView().bindLifecycle())
                .subscribe(new BaseObserver<BaseResult<List<CurrWeekRecordEntity>>>() {
                    @Override
                    public void onSuccess(BaseResult<List<CurrWeekRecordEntity>> result) {
                        getView().getListenRecordSuccess(result.getResult());
                    }
                });
    }

    @Override
    public void getUserExperience(String userId) {
        // Builds the observable first, then attaches the shared scheduler and lifecycle
        // transformers; getView() must be non-null at call time.
        Observable<BaseResult<List<UserExperience>>> userExperienceObservable = ApiClient.getInstance().createService(ApiService.class).getUserExperience(userId);
        userExperienceObservable.compose(RxSchedulers.compose())
                .compose(getView().bindLifecycle())
                .subscribe(new BaseObserver<BaseResult<List<UserExperience>>>() {
                    @Override
                    public void onSuccess(BaseResult<List<UserExperience>> result) {
                        getView().getPracticeProcessSuccess(result.getResult());
                    }
                });
    }
}
