/*
 * Fetches the user's plan certificate list and passes it to the view, or passes null when the
 * request fails.
 */
package com.lanbetra.now.mvp_presenter;

import com.lanbetra.commlibrary.mvp.MvpBasePresenter;
import com.lanbetra.now.bean.BaseResult;
import com.lanbetra.now.bean.PlanCertificate;
import com.lanbetra.now.mvp_contract.PlanCertContract;
import com.lanbetra.now.net.ApiClient;
import com.lanbetra.now.net.ApiService;
import com.lanbetra.now.net.BaseObserver;
import com.lanbetra.now.net.RxSchedulers;

import java.util.List;

public class PlanCertPresenter extends MvpBasePresenter<PlanCertContract.IPlanCertView> implements PlanCertContract.IPlanCertPresenter {
    @Override
    public void getPlanCertList() {
        ApiClient.getInstance().createService(ApiService.class).getUserPlanCertificate()
                .compose(RxSchedulers.compose())
                .compose(mView.bindLifecycle())
                .subscribe(new BaseObserver<BaseResult<List<PlanCertificate>>>() {
                               @Override
                               public void onSuccess(BaseResult<List<PlanCertificate>> result) {
                                   List<PlanCertificate> data = result.getResult();
                                   getView().planCertData(data);
                               }

                               @Override
                               public void onFailure(String message) {
                                   // super.onFailure is not called here, so the null list is the
                                   // only failure signal this method adds.
                                   getView().planCertData(null);
                               }
                           }
                );
    }
}
