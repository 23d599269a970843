/*
 * Loads discovery data and sends each kind to its matching view method: found courses, articles,
 * joined activities, paged trainings and courses. Every request runs on the IO scheduler, is
 * delivered on the main thread and is bound to the view's lifecycle. Every failure reaches the
 * view as a null list. loadJoinActive goes through ApiClient and ApiService; the other loaders use
 * RetrofitClient and NowApiService.
 */
package com.lanbetra.now.mvp_presenter;

import com.lanbetra.commlibrary.mvp.MvpBasePresenter;
import com.lanbetra.now.bean.BasePage;
import com.lanbetra.now.bean.BaseResult;
import com.lanbetra.now.bean.Course;
import com.lanbetra.now.bean.FoundCourse;
import com.lanbetra.now.bean.NowArticle;
import com.lanbetra.now.mvp_contract.FoundDataContract;
import com.lanbetra.now.net.ApiClient;
import com.lanbetra.now.net.ApiService;
import com.lanbetra.now.net.BaseObserver;
import com.lanbetra.now.net.NowApiService;
import com.lanbetra.now.net.RetrofitClient;
import com.lanbetra.now.net.SchedulerTransformers;

import java.util.List;

public class FoundDataPresenter extends MvpBasePresenter<FoundDataContract.IFoundDataView> implements FoundDataContract.IFoundDataPresenter {

    /**
     * Passes category, type, range and status through to the service; the view must be attached
     * when this is called, since getView is used while the chain is built.
     */
    public void loadFoundCourses(int param, int typeId, int begin, int end, int status) {
        RetrofitClient.getInstance().createService(NowApiService.class)
                .getDiscoverFoundCourses(param, typeId, begin, end, status)
                .compose(SchedulerTransformers.ioToMain())
                .compose(getView().bindToLifecycle())
                .subscribe(new BaseObserver<BaseResult<List<FoundCourse>>>() {
                    @Override
                    public void showMessage(String msg) {
                        // A null list is the view's signal that this load failed, whatever the
                        // message.
                        getView().showFoundCourses(null);
                    }

                    @Override
                    public void onSuccess(BaseResult<List<FoundCourse>> result) {
                        getView().showFoundCourses(result.getResult());
                    }
                });
    }

    /**
     * Same parameters and handling as loadFoundCourses, but for articles, which are shown through
     * showArticles.
     */
    public void loadFoundArticles(int param, int typeId, int begin, int end, int status) {
        RetrofitClient.getInstance().createService(NowApiService.class)
                .getDiscoverArticles(param, typeId, begin, end, status)
                .compose(SchedulerTransformers.ioToMain())
                .compose(getView().bindToLifecycle())
                .subscribe(new BaseObserver<BaseResult<List<NowArticle>>>() {
                    @Override
                    public void showMessage(String msg) {
                        getView().showArticles(null);
                    }

                    @Override
                    public void onSuccess(BaseResult<List<NowArticle>> result) {
                        getView().showArticles(result.getResult());
                    }
                });
    }

    /**
     * The activities the user has joined, in one list: they go to the same view method as
     * loadFoundCourses.
     */
    public void loadJoinActive() {
        ApiClient.getInstance().createService(ApiService.class)
                .getJoinActive()
                .compose(SchedulerTransformers.ioToMain())
                .compose(getView().bindToLifecycle())
                .subscribe(new BaseObserver<BaseResult<List<FoundCourse>>>() {
                    @Override
                    public void showMessage(String msg) {
                        // Failures reuse the showFoundCourses path, so the view cannot tell
                        // whether this loader or loadFoundCourses failed.
                        getView().showFoundCourses(null);
                    }

                    @Override
                    public void onSuccess(BaseResult<List<FoundCourse>> result) {
                        getView().showFoundCourses(result.getResult());
                    }
                });
    }

    /**
     * Requests a page of user trainings and unwraps it; the view receives only the page's list.
     */
    public void loadFoundCoursePage(int p1, int p2, int p3, int p4) {
        RetrofitClient.getInstance().createService(NowApiService.class)
                .getUserTrainings(p1, p2, p3, p4)
                .compose(SchedulerTransformers.ioToMain())
                .compose(getView().bindToLifecycle())
                .subscribe(new BaseObserver<BaseResult<BasePage<FoundCourse>>>() {
                    @Override
                    public void showMessage(String msg) {
                        getView().showFoundCoursePage(null);
                    }

                    @Override
                    public void onSuccess(BaseResult<BasePage<FoundCourse>> result) {
                        // A response the server marks unsuccessful is reported like a network
                        // error, with null.
                        if (result.isSuccess()) {
                            // On success only getList is passed on; the BasePage wrapper itself
                            // does not reach the view.
                            getView().showFoundCoursePage(result.getResult().getList());
                        } else {
                            getView().showFoundCoursePage(null);
                        }
                    }
                });
    }

    /**
     * Loads plain Course items for discovery, passing the five values straight to the service, and
     * shows them through showCourses.
     */
    public void loadCourses(int p1, int p2, int p3, int p4, int p5) {
        RetrofitClient.getInstance().createService(NowApiService.class)
                .getDiscoverCourses(p1, p2, p3, p4, p5)
                .compose(SchedulerTransformers.ioToMain())
                .compose(getView().bindToLifecycle())
                .subscribe(new BaseObserver<BaseResult<List<Course>>>() {
                    @Override
                    public void showMessage(String msg) {
                        getView().showCourses(null);
                    }

                    @Override
                    public void onSuccess(BaseResult<List<Course>> result) {
                        // Unlike loadFoundCoursePage, the success flag is not checked here;
                        // whatever result the response holds is shown.
                        getView().showCourses(result.getResult());
                    }
                });
    }
}
