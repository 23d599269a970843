/*
 * Fetches two course lists for an order screen and hands each to the view, passing null instead of
 * a list when a request fails. Both methods build a service from the shared RetrofitClient, apply
 * the io-to-main scheduler transformer and bind to the view's lifecycle before subscribing.
 * Because of this, results reach the view only while its lifecycle binding is active. getView() is
 * called while the chain is built, so a view must be attached before either load method runs.
 */
package com.lanbetra.now.mvp_presenter;

import com.lanbetra.commlibrary.mvp.MvpBasePresenter;
import com.lanbetra.now.bean.BasePage;
import com.lanbetra.now.bean.BaseResult;
import com.lanbetra.now.bean.Course;
import com.lanbetra.now.bean.FoundCourse;
import com.lanbetra.now.mvp_contract.OrderContract;
import com.lanbetra.now.net.BaseObserver;
import com.lanbetra.now.net.NowApiService;
import com.lanbetra.now.net.RetrofitClient;
import com.lanbetra.now.net.SchedulerTransformers;

import java.util.List;

public class OrderPresenter extends MvpBasePresenter<OrderContract.IOrderView> implements OrderContract.IOrderPresenter {
    @Override
    public void loadBookCourses(String token) {
        // The token, the "book" type and 19 are passed to getProductLogs as given, and the
        // resulting list is forwarded unchanged.
        RetrofitClient.getInstance().createService(NowApiService.class).getProductLogs(token, "book", 19)
                .compose(SchedulerTransformers.ioToMain())
                .compose(getView().bindToLifecycle())
                .subscribe(new BaseObserver<BaseResult<List<Course>>>() {
                    @Override
                    public void showMessage(String message) {
                        // The base observer's message handling runs first, then the view is given
                        // null so it can show an empty order list.
                        super.showMessage(message);
                        getView().showOrderCourses(null);
                    }

                    @Override
                    public void onSuccess(BaseResult<List<Course>> result) {
                        getView().showOrderCourses(result.getResult());
                    }
                });
    }

    @Override
    public void loadFoundCourses() {
        // The request uses the fixed arguments 1, 20, 0 and 0, and only the page's inner list
        // reaches the view.
        RetrofitClient.getInstance().createService(NowApiService.class).getUserTrainings(1, 20, 0, 0)
                .compose(SchedulerTransformers.ioToMain())
                .compose(getView().bindToLifecycle())
                .subscribe(new BaseObserver<BaseResult<BasePage<FoundCourse>>>() {
                    @Override
                    public void showMessage(String message) {
                        getView().showOrderFoundCourses(null);
                    }

                    @Override
                    public void onSuccess(BaseResult<BasePage<FoundCourse>> result) {
                        // A reply not marked successful is handled like an error, so the view gets
                        // null rather than the page's list.
                        if(result.isSuccess()){
                            getView().showOrderFoundCourses(result.getResult().getList());
                        }else {
                            getView().showOrderFoundCourses(null);
                        }
                    }
                });
    }
}
