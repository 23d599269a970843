/*
 * Fetches the list of sleep categories from the API. If the request fails, it parses the bundled
 * SleepType.json asset instead. Either list goes through initSleepData, which puts two fixed
 * categories at the front before handing the list to the view.
 */
package com.lanbetra.now.mvp_presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanbetra.commlibrary.mvp.MvpBasePresenter;
import com.lanbetra.now.MyApplication;
import com.lanbetra.now.bean.BaseResult;
import com.lanbetra.now.bean.SleepCategory;
import com.lanbetra.now.mvp_contract.SleepContract;
import com.lanbetra.now.net.ApiClient;
import com.lanbetra.now.net.ApiService;
import com.lanbetra.now.net.BaseObserver;
import com.lanbetra.now.net.RxSchedulers;
import com.lanbetra.now.util.AssetsUtil;

import java.util.ArrayList;
import java.util.List;

public class SleepPresenter extends MvpBasePresenter<SleepContract.ISleepView> implements SleepContract.ISleepPresenter {

    @Override
    public void getSleepCategory() {
        ApiClient.getInstance().createService(ApiService.class)
                .getSleepCategory()
                .compose(RxSchedulers.<BaseResult<List<SleepCategory>>>compose())
                .subscribe(new BaseObserver<BaseResult<List<SleepCategory>>>() {
                    @Override
                    public void onSuccess(BaseResult<List<SleepCategory>> result) {
                        List<SleepCategory> categories = result.getResult();
                        initSleepData(categories);
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);

                        // The fallback reads the category list from the app's assets, so the view
                        // still gets a list when the request fails.
                        String data = AssetsUtil.getStr(MyApplication.getInstance(), "SleepType.json");
                        Gson gson = new Gson();
                        List<SleepCategory> sleepCategories = gson.fromJson(data, new TypeToken<List<SleepCategory>>() {
                        }.getType());

                        initSleepData((ArrayList) sleepCategories);
                    }
                });
    }

    private void initSleepData(List<SleepCategory> list) {
        // A null list from the server or from parsing becomes empty, so the two fixed categories
        // are still shown. Any list that arrives here must support add.
        if (list == null) {
            list = new ArrayList<>();
        }
        //这两个分类始终保持在最前面
        SleepCategory defaultCategory = new SleepCategory(0, "全部", 4, -2);
        // Index 0 and then index 1 keep these two entries first; for example, [A, B] becomes [全部,
        // 我的喜欢, A, B].
        list.add(0, defaultCategory);
        SleepCategory myLoveCategory = new SleepCategory(1, "我的喜欢", 4, -1);
        list.add(1, myLoveCategory);
        // The view may have detached while the request was running, so it is checked before the
        // list is delivered.
        if (mView != null) {
            getView().sleepCategoryData(list);
        }
    }
}
