/*
 * Loads the user's current plan, optionally scoped to one course. Network errors are suppressed,
 * and each response is cached under a key built from the plan id and then merged with the cached
 * copy through PublishFunction. Whichever item comes out has its sections and course saved to the
 * local track and course stores before it is shown. It also requests plan certificates and shows
 * only the first one returned.
 */
package com.lanbetra.now.mvp_presenter;

import com.lanbetra.commlibrary.mvp.MvpBasePresenter;
import com.lanbetra.now.bean.BaseResult;
import com.lanbetra.now.bean.PlanCertificate;
import com.lanbetra.now.bean.PlanCurrent;
import com.lanbetra.now.model.CourseMgr;
import com.lanbetra.now.model.TrackMgr;
import com.lanbetra.now.mvp_contract.CurrentPlanContract;
import com.lanbetra.now.net.ApiClient;
import com.lanbetra.now.net.ApiService;
import com.lanbetra.now.net.BaseObserver;
import com.lanbetra.now.net.CatchObserver;
import com.lanbetra.now.net.PublishFunction;
import com.lanbetra.now.net.RxSchedulers;
import com.lanbetra.now.net.SaveCatchMap;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

public class CurrentPlanPresenter extends MvpBasePresenter<CurrentPlanContract.ICurrentPlanView> implements CurrentPlanContract.ICurrentPlanPresenter {

    @Override
    public void getCurrentPlan(final int planId, final int courseId) {
        // No view means nothing to bind the lifecycle to or deliver to, so the call returns early.
        if (mView == null) {
            return;
        }

        ApiClient.getInstance().createService(ApiService.class)
                .getUserCurrentPlan(planId,courseId == -1?null:courseId+"")
                .onErrorResumeNext(new Function<Throwable, ObservableSource<BaseResult<PlanCurrent>>>() {
                    @Override
                    public ObservableSource<BaseResult<PlanCurrent>> apply(Throwable throwable) throws Exception {
                        // Errors turn into a stream that never emits, so a network failure
                        // produces no callback from the request itself.
                        return Observable.never();
                    }
                }).map(SaveCatchMap.<BaseResult<PlanCurrent>>getMapFunction("getCurrentPlan"+planId))
                .publish(PublishFunction.<BaseResult<PlanCurrent>>getFunction(CatchObserver.<BaseResult<PlanCurrent>>getCacheObservable("getCurrentPlan"+planId, true)))
                .map(new Function<BaseResult<PlanCurrent>, BaseResult<PlanCurrent>>() {
                    @Override
                    public BaseResult<PlanCurrent> apply(BaseResult<PlanCurrent> baseResult) throws Exception {
                        if (baseResult.getResult() != null) {
                            TrackMgr.getInstance().replaceTracks(baseResult.getResult().getSection());
                            CourseMgr.getInstance().replaceCourse(baseResult.getResult().getCourse());
                        }
                        return baseResult;
                    }
                })
                .compose(RxSchedulers.<BaseResult<PlanCurrent>>compose())
                .compose(mView.<BaseResult<PlanCurrent>>bindLifecycle())
                .subscribe(new BaseObserver<BaseResult<PlanCurrent>>() {
                    @Override
                    public void onSuccess(BaseResult<PlanCurrent> result) {
                        PlanCurrent planCurrent = result.getResult();
                        if (planCurrent == null) {
                            return;
                        }
                        // The flag tells the view whether the request was scoped to a course.
                        mView.currentPlanData(courseId!=-1,planCurrent);
                    }
                });
    }


    @Override
    public void addPlanCertificate(int planId, int courseId) {
        ApiClient.getInstance().createService(ApiService.class)
                .addUserPlanCertificate(planId,courseId)
                .compose(RxSchedulers.<BaseResult<List<PlanCertificate>>>compose())
                .compose(mView.<BaseResult<List<PlanCertificate>>>bindLifecycle())
                .subscribe(new BaseObserver<BaseResult<List<PlanCertificate>>>() {
                    @Override
                    public void onSuccess(BaseResult<List<PlanCertificate>> result) {
                        // Only the first certificate is passed on. A null or empty list shows
                        // nothing.
                        if(result.getResult()!=null&&result.getResult().size()>0){
                            mView.currentPlanCertificate(result.getResult().get(0));
                        }

                    }
                });
    }
}
