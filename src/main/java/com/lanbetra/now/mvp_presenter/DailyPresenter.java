/*
 * Sends a daily entry's fields to the server and passes the returned result to the view. On
 * failure it passes null through the same callback, so one view method handles both outcomes.
 */
package com.lanbetra.now.mvp_presenter;

import com.lanbetra.commlibrary.mvp.MvpBasePresenter;
import com.lanbetra.now.bean.BaseResult;
import com.lanbetra.now.mvp_contract.DailyContract;
import com.lanbetra.now.net.ApiClient;
import com.lanbetra.now.net.ApiService;
import com.lanbetra.now.net.BaseObserver;
import com.lanbetra.now.net.RxSchedulers;

public class DailyPresenter extends MvpBasePresenter<DailyContract.IDailyView> implements DailyContract.IDailyPresenter {
    @Override
    public void updateDaily(String title, String body, String topic, String img_url, String label, long start, String rule, int type) {
        ApiClient.getInstance().createService(ApiService.class)
                .updateDaily(title,body,topic,img_url,label,start,rule,type)
                .compose(RxSchedulers.<BaseResult<Object>>compose())
                .compose(this.getView().<BaseResult<Object>>bindLifecycle())
                .subscribe(new BaseObserver<BaseResult<Object>>() {
                    @Override
                    public void onSuccess(BaseResult<Object> objectBaseResult) {
                        getView().updateDailySuccess(objectBaseResult.getResult());
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        // The base failure handling runs first, then the view receives null.
                        super.onFailure(errorMsg);
                        getView().updateDailySuccess(null);
                    }
                });
    }
}
