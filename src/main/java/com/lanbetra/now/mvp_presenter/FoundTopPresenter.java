/*
 * Fetches the discover screen's top categories and saves each emitted response under the
 * "getFoundTopType" cache key. The streams are not merged: the cache is read only after the
 * network request has failed, and it is shown through the same success method.
 */
package com.lanbetra.now.mvp_presenter;

import com.lanbetra.commlibrary.mvp.MvpBasePresenter;
import com.lanbetra.now.bean.BaseResult;
import com.lanbetra.now.bean.FoundTopTypeBean;
import com.lanbetra.now.mvp_contract.FoundNewContract;
import com.lanbetra.now.net.ApiClient;
import com.lanbetra.now.net.ApiService;
import com.lanbetra.now.net.BaseObserver;
import com.lanbetra.now.net.CatchObserver;
import com.lanbetra.now.net.RxSchedulers;
import com.lanbetra.now.net.SaveCatchMap;

import java.util.List;

public class FoundTopPresenter extends MvpBasePresenter<FoundNewContract.IFoundNewView> implements FoundNewContract.IFoundNewPresenter {
    @Override
    public void getFoundTopType() {
        ApiClient.getInstance().createService(ApiService.class)
                .getFoundTopType()
                .map(SaveCatchMap.<BaseResult<List<FoundTopTypeBean>>>getMapFunction("getFoundTopType"))
                .compose(RxSchedulers.<BaseResult<List<FoundTopTypeBean>>>compose())
                .compose(getView().<BaseResult<List<FoundTopTypeBean>>>bindLifecycle())
                .subscribe(new BaseObserver<BaseResult<List<FoundTopTypeBean>>>() {
                    @Override
                    public void onSuccess(BaseResult<List<FoundTopTypeBean>> listBaseResult) {
                        getView().foundTopDataSuccessView(listBaseResult.getResult());
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        // Fall back to the cached response
                        CatchObserver.<BaseResult<List<FoundTopTypeBean>>>getCacheObservable("getFoundTopType", true)
                                .compose(RxSchedulers.<BaseResult<List<FoundTopTypeBean>>>compose())
                                .subscribe(new BaseObserver<BaseResult<List<FoundTopTypeBean>>>() {
                                    @Override
                                    public void onSuccess(BaseResult<List<FoundTopTypeBean>> result) {
                                        // A missing cache entry or a null payload is reported to
                                        // the view as "data empty".
                                        if(result != null && result.getResult() != null){
                                            getView().foundTopDataSuccessView(result.getResult());
                                        }else{
                                            getView().foundTopDataFailView("data empty");
                                        }
                                    }
                                });
                    }
                });

    }
}
