/*
 * Fetches discovery FoundCourse items for a category and passes them to the college view. The
 * request runs on the IO scheduler, delivers on the main thread and is bound to the view's
 * lifecycle. Errors reach the view as a null list.
 */
package com.lanbetra.now.mvp_presenter;

import com.lanbetra.commlibrary.mvp.MvpBasePresenter;
import com.lanbetra.now.bean.BaseResult;
import com.lanbetra.now.bean.FoundCourse;
import com.lanbetra.now.mvp_contract.CollegeContract;
import com.lanbetra.now.net.BaseObserver;
import com.lanbetra.now.net.NowApiService;
import com.lanbetra.now.net.RetrofitClient;
import com.lanbetra.now.net.SchedulerTransformers;

import java.util.List;

public class CollegePresenter extends MvpBasePresenter<CollegeContract.collegeView> implements CollegeContract.collegePresenter {


    /**
     * The last two request arguments are fixed at 0; getView is used while the chain is built, so
     * a view must be attached when this is called.
     */
    public void loadColleges(int param, int categoryId, int pageSize) {
        RetrofitClient.getInstance().createService(NowApiService.class)
                .getDiscoverFoundCourses(param, categoryId, pageSize, 0, 0)
                .compose(SchedulerTransformers.ioToMain())
                .compose(getView().bindToLifecycle())
                .subscribe(new BaseObserver<BaseResult<List<FoundCourse>>>() {
                    @Override
                    public void showMessage(String msg) {
                        // Null is the view's only sign that the load failed, so the view must
                        // accept a null list.
                        getView().showFoundCourses(null);
                    }

                    @Override
                    public void onSuccess(BaseResult<List<FoundCourse>> result) {
                        getView().showFoundCourses(result.getResult());
                    }
                });
    }
}
