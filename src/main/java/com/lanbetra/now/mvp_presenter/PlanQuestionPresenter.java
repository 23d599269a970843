/*
 * Requests the plan question data and passes it to the view; only the success case is handled
 * here.
 */
package com.lanbetra.now.mvp_presenter;

import com.lanbetra.commlibrary.mvp.MvpBasePresenter;
import com.lanbetra.now.bean.BaseResult;
import com.lanbetra.now.bean.PlanQuestion;
import com.lanbetra.now.mvp_contract.PlanQuestionContract;
import com.lanbetra.now.net.ApiClient;
import com.lanbetra.now.net.ApiService;
import com.lanbetra.now.net.BaseObserver;
import com.lanbetra.now.net.RxSchedulers;

public class PlanQuestionPresenter extends MvpBasePresenter<PlanQuestionContract.IPlanQuestionView> implements PlanQuestionContract.IPlanQuestionPresenter {
    @Override
    public void getQuestionData() {
        ApiClient.getInstance().createService(ApiService.class).getPlanQuestion()
                .compose(RxSchedulers.compose())
                .compose(getView().bindLifecycle())
                .subscribe(new BaseObserver<BaseResult<PlanQuestion>>() {
                    @Override
                    public void onSuccess(BaseResult<PlanQuestion> result) {
                        getView().questionData(result.getResult());
                    }
                });
    }
}
