/*
 * Toggles whether a course is collected on the server and mirrors the returned state locally. The
 * response's collect field is compared with the string true. The result is written into the
 * course, saved through CourseManager, shown on the view and announced on the EventBus.
 */
package com.lanbetra.now.mvp_presenter;

import com.lanbetra.commlibrary.base.BaseEvent;
import com.lanbetra.commlibrary.mvp.MvpBasePresenter;
import com.lanbetra.now.bean.Course;
import com.lanbetra.now.manager.CourseManager;
import com.lanbetra.now.mvp_contract.CourseLikeContract;
import com.lanbetra.now.net.ApiResult;
import com.lanbetra.now.net.NowApiService;
import com.lanbetra.now.net.RetrofitClient;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CourseLikePresenter extends MvpBasePresenter<CourseLikeContract.ICourseLikeView>
        implements CourseLikeContract.ICourseLikePresenter {

    public void toggleCollect(final Course course) {
        // No request is sent when there is no course or no attached view.
        if (course == null || mView == null) {
            return;
        }

        RetrofitClient.getInstance().createService(NowApiService.class)
                .collectCourse(course.getId())
                .enqueue(new Callback<ApiResult>() {
                    @Override
                    public void onResponse(Call<ApiResult> call, Response<ApiResult> response) {
                        // A response without a body changes nothing locally.
                        if (response.body() != null) {
                            // Any value other than the exact string "true", null included, counts
                            // as not collected.
                            final boolean collect = "true".equals(response.body().getCollect());

                            // The course passed in is changed in place before it is saved, so
                            // callers holding the same object see the new state.
                            course.setIs_collect(collect);
                            CourseManager.getInstance().saveCourse(course);

                            if (mView != null) {
                                mView.showLikeState(collect);
                            }

                            // Posted even if the view has gone in the meantime, so other
                            // subscribers still learn of the change.
                            EventBus.getDefault().post(new BaseEvent(1048611));
                        }
                    }

                    // Network failures are ignored; the course, the saved copy and the view keep
                    // their previous state.
                    @Override
                    public void onFailure(Call<ApiResult> call, Throwable t) {
                    }
                });
    }
}
