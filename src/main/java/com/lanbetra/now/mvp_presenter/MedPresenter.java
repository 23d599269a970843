/*
 * Loads the meditation category list through a cache-backed request with a bundled fallback.
 * Network errors are swallowed, and the network data passes through SaveCatchMap under the key
 * "MeditationType". That stream is then published together with the cached source from
 * CatchObserver, read with the refresh flag set to true. Whatever reaches onSuccess goes to the
 * view. onFailure instead loads MedType.json from the app assets and shows that list.
 */
package com.lanbetra.now.mvp_presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanbetra.commlibrary.mvp.MvpBasePresenter;
import com.lanbetra.now.MyApplication;
import com.lanbetra.now.bean.BaseResult;
import com.lanbetra.now.bean.MedType;
import com.lanbetra.now.mvp_contract.MedContract;
import com.lanbetra.now.net.ApiClient;
import com.lanbetra.now.net.ApiService;
import com.lanbetra.now.net.BaseObserver;
import com.lanbetra.now.net.CatchObserver;
import com.lanbetra.now.net.PublishFunction;
import com.lanbetra.now.net.RxSchedulers;
import com.lanbetra.now.net.SaveCatchMap;
import com.lanbetra.now.util.AssetsUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class MedPresenter extends MvpBasePresenter<MedContract.IMedView> implements MedContract.IMedPresenter {

    @Override
    public void getMeditationType() {
        ApiClient.getInstance().createService(ApiService.class).getMeditationType(1)
                .onErrorResumeNext(Observable.never())
                .map(SaveCatchMap.getMapFunction("MeditationType"))
                .publish(PublishFunction.getFunction(CatchObserver.getCacheObservable("MeditationType", true)))
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult<List<MedType>>>() {
                    @Override
                    public void onSuccess(BaseResult<List<MedType>> result) {
                        // The view is checked before each callback because this chain is not bound
                        // to the view lifecycle.
                        if(mView != null) {
                            mView.medTypeData(result.getResult());
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        // Fallback path: reads MedType.json from assets through the application
                        // instance and parses it with Gson into a list of MedType.
                        String json = AssetsUtil.getStr(MyApplication.getInstance(), "MedType.json");
                        ArrayList<MedType> list = new Gson().fromJson(json, new TypeToken<List<MedType>>(){}.getType());
                        if(mView != null) {
                            mView.medTypeData(list);
                        }
                    }
                });
    }
}
