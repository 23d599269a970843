/*
 * Loads the course list for one order kind and hands it to the view; null stands for a failed
 * request.
 */
package com.lanbetra.now.mvp_presenter;

import com.lanbetra.commlibrary.mvp.MvpBasePresenter;
import com.lanbetra.now.bean.BaseResult;
import com.lanbetra.now.bean.Course;
import com.lanbetra.now.mvp_contract.OrderKindContract;
import com.lanbetra.now.net.ApiClient;
import com.lanbetra.now.net.ApiService;
import com.lanbetra.now.net.BaseObserver;
import com.lanbetra.now.net.RxSchedulers;

import io.reactivex.Observable;

import java.util.List;

public class OrderKindPresenter extends MvpBasePresenter<OrderKindContract.IOrderView> implements OrderKindContract.IOrderPresenter {
    @Override
    public void getOrder(String kind) {
        // The second request argument is always the fixed value "book"; only kind varies.
        Observable<BaseResult<List<Course>>> orderObservable = ApiClient.getInstance().createService(ApiService.class).getOrderList(kind, "book");
        orderObservable.compose(RxSchedulers.compose())
                .compose(getView().bindLifecycle())
                .subscribe(new BaseObserver<BaseResult<List<Course>>>() {
                    @Override
                    public void onSuccess(BaseResult<List<Course>> result) {
                        getView().getOrderSuccess(result.getResult());
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        // Failure reuses getOrderSuccess with null, so the view must treat a null
                        // list as an error.
                        getView().getOrderSuccess(null);
                    }
                });
    }

}
