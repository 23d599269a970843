/*
 * Loads a course's detail through CourseManager and sends a course note to the server, passing
 * each result to the course view while it is attached. Neither call is bound to the view's
 * lifecycle, so each callback checks mView.
 */
package com.lanbetra.now.mvp_presenter;

import com.lanbetra.commlibrary.mvp.MvpBasePresenter;
import com.lanbetra.now.bean.BaseResult;
import com.lanbetra.now.bean.CourseDetail;
import com.lanbetra.now.manager.CourseManager;
import com.lanbetra.now.mvp_contract.CourseContract;
import com.lanbetra.now.net.BaseObserver;
import com.lanbetra.now.net.HttpCallback;
import com.lanbetra.now.net.NowApiService;
import com.lanbetra.now.net.RetrofitClient;
import com.lanbetra.now.net.SchedulerTransformers;

public class CoursePresenter extends MvpBasePresenter<CourseContract.ICourseView>  implements CourseContract.ICoursePresenter{

    public void loadCourseDetail(int p1, int p2, int p3) {
        // The three ints are passed unchanged to CourseManager, which makes the request.
        CourseManager.getInstance().loadCourseDetail(p1, p2, p3, new HttpCallback<CourseDetail>() {

            @Override
            public void onSuccess(CourseDetail result) {
                if (mView != null) {
                    mView.showCourseDetail(result);
                }
            }

            // A failed detail load leaves the view unchanged; nothing is shown.
            @Override
            public void onError(String msg) {

            }
        });
    }

    public void submitCourseNote(int id, String content) {
        // The id and content go to the service's resetCourseProgress call.
        RetrofitClient.getInstance().createService(NowApiService.class)
                .resetCourseProgress(id, content)
                .compose(SchedulerTransformers.ioToMain())
                .subscribe(new BaseObserver<BaseResult<Boolean>>() {

                    @Override
                    public void onSuccess(BaseResult<Boolean> result) {
                        if (mView != null) {
                            // The response's success flag goes to showCollectResult; errors take
                            // BaseObserver's default path and never reach the view.
                            mView.showCollectResult(result.isSuccess());
                        }
                    }
                });
    }
}
