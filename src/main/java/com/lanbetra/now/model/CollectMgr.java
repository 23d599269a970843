/*
 * Sends collect requests to the server and clears the local favorite and history lists. addCollect
 * uses a Retrofit Callback and turns the body's collect string into a Boolean. getCollectTrack
 * uses an Rx chain through RxSchedulers and hands the track list to the callback. The two clear
 * methods only call CourseDao on the local database and send no request.
 */
package com.lanbetra.now.model;

import com.lanbetra.now.bean.BaseResult;
import com.lanbetra.now.bean.CollectTrackBean;
import com.lanbetra.now.db.dao.CourseDao;
import com.lanbetra.now.net.ApiClient;
import com.lanbetra.now.net.ApiResult;
import com.lanbetra.now.net.ApiService;
import com.lanbetra.now.net.BaseCallBack;
import com.lanbetra.now.net.BaseObserver;
import com.lanbetra.now.net.RxSchedulers;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CollectMgr implements CollectIml {
    private static volatile CollectMgr instance;
    /**
     * Created along with the singleton and used only by the two clear methods.
     */
    private CourseDao courseDao = new CourseDao();

    public static CollectMgr getInstance() {
        if (instance == null) {
            synchronized (CollectMgr.class) {
                if (instance == null) {
                    instance = new CollectMgr();
                }
            }
        }
        return instance;
    }

    public void addCollect(int courseId, final BaseCallBack callBack) {
        ApiClient.getInstance().createService(ApiService.class).addCollectUserCourse(courseId)
                .enqueue(new Callback<ApiResult>() {
                    @Override
                    public void onResponse(Call<ApiResult> call, Response<ApiResult> response) {
                        // Retrofit gives a null body for non-2xx answers, and such a response
                        // calls no callback.
                        if (response.body() != null) {
                            // Only the exact string "true" counts as collected; any other value,
                            // including null, gives false.
                            boolean collectStatus = "true".equals(response.body().getCollect());
                            if (callBack != null) callBack.onSuc(collectStatus);
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiResult> call, Throwable t) {

                    }
                });
    }

    public void getCollectTrack(int courseId, final BaseCallBack callBack) {
        ApiClient.getInstance().createService(ApiService.class).getCollectTracks(courseId)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult<List<CollectTrackBean>>>() {
                    @Override
                    public void onSuccess(BaseResult<List<CollectTrackBean>> baseResult) {
                        // The list is passed to the callback without a null or empty check.
                        List<CollectTrackBean> data = baseResult.getResult();
                        if (callBack != null) callBack.onSuc(data);
                    }

                    @Override
                    public void onFailure(String msg) {
                        if (callBack != null) callBack.onFail(msg);
                    }
                });
    }

    /**
     * 清空所有收藏
     */
    public void clearAllCollect() {
        if (null != courseDao){
            courseDao.clearListByFavorite();
        }
    }


    /**
     * 清空所有历史
     */
    public void clearAllHistory() {
        if (null != courseDao){
            courseDao.clearListByHistory();
        }
    }

}
