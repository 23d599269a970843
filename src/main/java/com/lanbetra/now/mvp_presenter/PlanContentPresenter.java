/*
 * Submits a question id, receives the current plan's content and shows it. After each successful
 * response, it also asks MemberCenterMgr for the paid course log.
 */
package com.lanbetra.now.mvp_presenter;

import com.lanbetra.commlibrary.mvp.MvpBasePresenter;
import com.lanbetra.now.bean.BaseResult;
import com.lanbetra.now.bean.PlanContent;
import com.lanbetra.now.model.MemberCenterMgr;
import com.lanbetra.now.mvp_contract.PlanContentContract;
import com.lanbetra.now.net.ApiClient;
import com.lanbetra.now.net.ApiService;
import com.lanbetra.now.net.BaseObserver;
import com.lanbetra.now.net.RxSchedulers;

public class PlanContentPresenter extends MvpBasePresenter<PlanContentContract.IPlanContentView> implements PlanContentContract.IPlanContentPresenter {

    /**
     * 获取日课数据
     */
    @Override
    public void addQuestionGetCurrentPlan(int questionId) {
        ApiClient.getInstance().createService(ApiService.class).addQuestionGetCurrentPlan(questionId)
                .compose(RxSchedulers.compose())
                .compose(getView().bindLifecycle())
                .subscribe(new BaseObserver<BaseResult<PlanContent>>() {
                    @Override
                    public void onSuccess(BaseResult<PlanContent> result) {
                        PlanContent data = result.getResult();
                        // Both branches give the view the server's value, so a missing plan
                        // arrives as null, the same as on failure.
                        if (data != null) {
                            getView().planContentData(data);
                        } else {
                            getView().planContentData(null);
                        }

                        // Runs after the view update and only on success; the true flag and the
                        // null second argument go to MemberCenterMgr unchanged.
                        MemberCenterMgr.getInstance().getPayCourseLog(true, null);
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        // The failure path reports null, the same value used when the server
                        // returns no plan.
                        getView().planContentData(null);
                    }
                });
    }

}
