/*
 * Loads the college type list for a category and shows it through one observer. The remote
 * response is mapped through a cache transformer keyed getCollegeType. It is then published
 * together with a cache observable of the same key, so both the cached and the remote data go to
 * the same observer.
 */
package com.lanbetra.now.mvp_presenter;

import com.lanbetra.commlibrary.mvp.MvpBasePresenter;
import com.lanbetra.now.bean.BaseResult;
import com.lanbetra.now.bean.CollegeType;
import com.lanbetra.now.mvp_contract.CollegeTypeContract;
import com.lanbetra.now.net.BaseObserver;
import com.lanbetra.now.net.CacheConfig;
import com.lanbetra.now.net.CacheMergeTransformer;
import com.lanbetra.now.net.CacheUtils;
import com.lanbetra.now.net.NowApiService;
import com.lanbetra.now.net.RetrofitClient;
import com.lanbetra.now.net.SchedulerTransformers;

import java.util.List;

public class CollegeTypePresenter extends MvpBasePresenter<CollegeTypeContract.IFoundTypeView> implements CollegeTypeContract.IFoundPresenter {

    public void loadCollegeTypes(int categoryId) {
        // Only onSuccess is overridden, so errors get BaseObserver's default handling and the view
        // is not told of a failure.
        BaseObserver<BaseResult<List<CollegeType>>> baseObserver = new BaseObserver<BaseResult<List<CollegeType>>>() {
            @Override
            public void onSuccess(BaseResult<List<CollegeType>> result) {
                getView().showCollegeTypes(result.getResult());
            }
        };

        // Both cache steps use the key getCollegeType, and the category id is not part of it;
        // changing one key without the other separates what is stored from what is read.
        RetrofitClient.getInstance().createService(NowApiService.class)
                .getCollegeTypeList(categoryId)
                .map(CacheUtils.cacheTransformer("getCollegeType"))
                .publish(CacheMergeTransformer.cacheAndRemote(CacheConfig.createCacheObservable("getCollegeType", true)))
                .compose(SchedulerTransformers.ioToMain())
                .compose(getView().bindToLifecycle())
                .subscribe(baseObserver);
    }
}
