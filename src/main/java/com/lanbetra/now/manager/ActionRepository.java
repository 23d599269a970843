/*
 * Sends one-way requests to the API. Each method builds NowApiService from the RetrofitClient,
 * calls one endpoint with its arguments and moves the work through SchedulerTransformers.ioToMain.
 * It then subscribes a BaseObserver that overrides only onSuccess. Callers get nothing back, and
 * every method returns before the request finishes. Only markCourseDone acts on the response;
 * every other success handler is empty, and failures fall to BaseObserver's own callbacks.
 */
package com.lanbetra.now.manager;

import com.lanbetra.now.bean.BaseResult;
import com.lanbetra.now.net.BaseObserver;
import com.lanbetra.now.net.NowApiService;
import com.lanbetra.now.net.RetrofitClient;
import com.lanbetra.now.net.SchedulerTransformers;
import com.lanbetra.now.util.DeviceInfo;

public class ActionRepository {

    /**
     * Created eagerly when the class loads, and getInstance hands out this one object. The class
     * keeps no other state.
     */
    private static final ActionRepository instance = new ActionRepository();

    public static ActionRepository getInstance() {
        return instance;
    }

    /**
     * Sends content together with the device's Android ID through addDataPoints and drops the
     * response.
     */
    public void submitSuggestion(String content, String email) {
        RetrofitClient
                .getInstance()
                .createService(NowApiService.class)
                .addDataPoints(content, DeviceInfo.getAndroidId())
                .compose(SchedulerTransformers.ioToMain())
                .subscribe(new BaseObserver<BaseResult<Boolean>>() {
                    @Override
                    public void onSuccess(BaseResult<Boolean> result) {

                    }
                });
    }

    /**
     * Both ids go to recordSectionListen with the fixed third argument "yes"; the result is
     * ignored.
     */
    public void submitRating(int category_id, int track_id) {
        RetrofitClient
                .getInstance()
                .createService(NowApiService.class)
                .recordSectionListen(category_id, track_id, "yes")
                .compose(SchedulerTransformers.ioToMain())
                .subscribe(new BaseObserver<BaseResult<Boolean>>() {
                    @Override
                    public void onSuccess(BaseResult<Boolean> result) {

                    }
                });
    }

    public void markCourseDone(int course_id) {
        RetrofitClient
                .getInstance()
                .createService(NowApiService.class)
                .saveNoticeStatus(course_id)
                .compose(SchedulerTransformers.ioToMain())
                .subscribe(new BaseObserver<BaseResult<Boolean>>() {
                    @Override
                    public void onSuccess(BaseResult<Boolean> result) {
                        // Reloads the stored user only when someone is logged in; a guest session
                        // skips the refresh.
                        if (UserManager.getInstance().isLogin()) {
                            UserManager.getInstance().refreshUserInfo();
                        }
                    }
                });
    }

    public void checkIn(String data) {
        // addUserData receives the device's Android ID. The observer is typed Object, so the
        // response body is accepted whatever its shape.
        RetrofitClient
                .getInstance()
                .createService(NowApiService.class)
                .addUserData(DeviceInfo.getAndroidId())
                .compose(SchedulerTransformers.ioToMain())
                .subscribe(new BaseObserver<Object>() {
                               @Override
                               public void onSuccess(Object result) {

                               }
                           }
                );
    }

    public void submitAnswer(String type, String content, String image) {
        // Arguments reach shareCourse in a different order: type, image, the device's Android ID,
        // then content. Keep that order if either signature changes.
        RetrofitClient
                .getInstance()
                .createService(NowApiService.class)
                .shareCourse(type, image, DeviceInfo.getAndroidId(), content)
                .compose(SchedulerTransformers.ioToMain())
                .subscribe(new BaseObserver<BaseResult<String>>() {
                    @Override
                    public void onSuccess(BaseResult<String> result) {

                    }
                });
    }

    public void setTrackLike(int track_id, int isLiked) {
        // isLiked goes unchanged, as an int, to recordAdStatistics along with the track id.
        RetrofitClient
                .getInstance()
                .createService(NowApiService.class)
                .recordAdStatistics(track_id, isLiked)
                .compose(SchedulerTransformers.ioToMain())
                .subscribe(new BaseObserver<BaseResult<Object>>() {
                    @Override
                    public void onSuccess(BaseResult<Object> result) {

                    }
                });
    }

    public void deleteItem(int track_id) {
        // The track id goes to recordArticleClick; this method removes nothing locally.
        RetrofitClient
                .getInstance()
                .createService(NowApiService.class)
                .recordArticleClick(track_id)
                .compose(SchedulerTransformers.ioToMain())
                .subscribe(new BaseObserver<BaseResult<Object>>() {
                    @Override
                    public void onSuccess(BaseResult<Object> result) {

                    }
                });
    }

    public void setFavorite(int course_id) {
        // Sends the course id to recordCourseClick and ignores the Boolean result.
        RetrofitClient
                .getInstance()
                .createService(NowApiService.class)
                .recordCourseClick(course_id)
                .compose(SchedulerTransformers.ioToMain())
                .subscribe(new BaseObserver<BaseResult<Boolean>>() {
                    @Override
                    public void onSuccess(BaseResult<Boolean> result) {

                    }
                });
    }

}
