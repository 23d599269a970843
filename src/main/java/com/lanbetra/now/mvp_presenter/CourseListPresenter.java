/*
 * Loads course lists from several endpoints and passes each to the same view method, showCourses,
 * with null on error. loadCategoryCourses and loadMicroCourses are not lifecycle-bound and check
 * for a detached view and a null result. loadListenHistory binds to the view's lifecycle and calls
 * the view directly. deleteListenHistory sends a removal request and reports neither its result
 * nor its errors.
 */
package com.lanbetra.now.mvp_presenter;

import com.lanbetra.commlibrary.mvp.MvpBasePresenter;
import com.lanbetra.now.bean.BaseResult;
import com.lanbetra.now.bean.Course;
import com.lanbetra.now.mvp_contract.CourseListContract;
import com.lanbetra.now.net.ApiServiceUser;
import com.lanbetra.now.net.BaseObserver;
import com.lanbetra.now.net.NowApiService;
import com.lanbetra.now.net.RetrofitClient;
import com.lanbetra.now.net.SchedulerTransformers;
import com.lanbetra.now.util.DeviceInfo;

import java.util.List;

public class CourseListPresenter extends MvpBasePresenter<CourseListContract.ICourseListView> implements CourseListContract.ICourseListPresenter {

    /**
     * Sends the device's Android id with the category and the begin and end values.
     */
    public void loadCategoryCourses(int param, int begin, int end) {
        RetrofitClient.getInstance().createService(NowApiService.class)
                .getProjectList(param, DeviceInfo.getAndroidId(), begin, end)
                .compose(SchedulerTransformers.ioToMain())
                .subscribe(new BaseObserver<BaseResult<List<Course>>>() {

                    @Override
                    public void showMessage(String msg) {
                        // Null tells the view that the load failed.
                        if (getView() != null) {
                            getView().showCourses(null);
                        }
                    }

                    @Override
                    public void onSuccess(BaseResult<List<Course>> result) {
                        // A null result wrapper is dropped silently, so the view is not updated at
                        // all.
                        if (result != null && getView() != null) {
                            getView().showCourses(result.getResult());
                        }
                    }
                });
    }

    /**
     * Uses ApiServiceUser with the fixed "list" argument, unlike the other loaders in this class.
     */
    public void loadListenHistory(int param, int begin, int end) {
        RetrofitClient.getInstance().createService(ApiServiceUser.class)
                .getCourseList("list", param, begin, end)
                .compose(SchedulerTransformers.ioToMain())
                .compose(getView().bindToLifecycle())
                .subscribe(new BaseObserver<BaseResult<List<Course>>>() {
                    @Override
                    public void showMessage(String msg) {
                        // Null signals failure here too, so the view handles all loaders' errors
                        // the same way.
                        getView().showCourses(null);
                    }

                    @Override
                    public void onSuccess(BaseResult<List<Course>> result) {
                        getView().showCourses(result.getResult());
                    }
                });
    }

    /**
     * Takes only a category value and a start value, and handles failure and null results as
     * loadCategoryCourses does.
     */
    public void loadMicroCourses(int param, int begin){
        RetrofitClient.getInstance().createService(NowApiService.class)
                .getMicroCourses(param,begin)
                .compose(SchedulerTransformers.ioToMain())
                .subscribe(new BaseObserver<BaseResult<List<Course>>>() {
                    @Override
                    public void showMessage(String msg) {
                        if (getView() != null) {
                            getView().showCourses(null);
                        }
                    }

                    @Override
                    public void onSuccess(BaseResult<List<Course>> result) {
                        if (result != null && getView() != null) {
                            getView().showCourses(result.getResult());
                        }
                    }
                });
    }

    /**
     * Removal request whose callbacks never reach the view, so the view learns nothing of the
     * result.
     */
    public void deleteListenHistory(int param) {
        RetrofitClient.getInstance().createService(NowApiService.class)
                .removePlayingLog(param)
                .compose(SchedulerTransformers.ioToMain())
                .subscribe(new BaseObserver<BaseResult<Boolean>>() {

                    // Errors are dropped, and the base observer's handling is skipped because
                    // super is not called.
                    @Override
                    public void showMessage(String msg) {

                    }

                    // The server's Boolean result is ignored.
                    @Override
                    public void onSuccess(BaseResult<Boolean> result) {

                    }
                });
    }

}
