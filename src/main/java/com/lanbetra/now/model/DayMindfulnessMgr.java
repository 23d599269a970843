/*
 * Wraps the daily mindfulness server calls behind a lazily created singleton and reports results
 * through BaseCallBack. The fetch uses a Retrofit Call with enqueue. The record call runs on the
 * IO scheduler and is delivered on the Android main thread. On success it copies the returned
 * practice totals into the User held by UserMgr and saves that user through its DAO before
 * notifying the caller. Failures reach callers through onFail, usually with an empty message.
 */
package com.lanbetra.now.model;

import android.text.TextUtils;

import com.lanbetra.now.bean.DayMindfulness;
import com.lanbetra.now.bean.User;
import com.lanbetra.now.net.ApiClient;
import com.lanbetra.now.net.ApiResult;
import com.lanbetra.now.net.ApiService;
import com.lanbetra.now.net.BaseCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DefaultObserver;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @description: 每日一静接口管理类
 */
public class DayMindfulnessMgr implements DayMindfulnessIml {

    /**
     * Volatile so that the double-checked lock in getInstance publishes a fully constructed
     * instance to other threads.
     */
    private static volatile DayMindfulnessMgr instance;

    /**
     * The first null check skips locking once the instance exists. The second check, made under
     * the class lock, stops two threads that both saw null from each creating an instance.
     */
    public static DayMindfulnessMgr getInstance() {
        if (null == instance) {
            synchronized (DayMindfulnessMgr.class) {
                if (null == instance) {
                    instance = new DayMindfulnessMgr();
                }
            }
        }
        return instance;
    }

    /**
     * 获取每日一静信息
     *
     * @param callBack
     */
    @Override
    public void getDayMindfulness(BaseCallBack<DayMindfulness> callBack) {
        // A service proxy is obtained from ApiClient on each call. enqueue starts the request
        // asynchronously and returns immediately.
        ApiClient.getInstance().createService(ApiService.class).getDayMindfulness()
                .enqueue(new Callback<DayMindfulness>() {
                    @Override
                    public void onResponse(Call<DayMindfulness> call, Response<DayMindfulness> response) {
                        // Only a 2xx status counts as success. The body is passed on unchanged and
                        // can be null when the server sends no content.
                        if (response.isSuccessful()) {
                            if (callBack != null)
                                callBack.onSuc(response.body());
                        } else {
                            // HTTP error replies give an empty message, so the caller cannot tell
                            // them apart by their text.
                            if (callBack != null)
                                callBack.onFail("");
                        }
                    }

                    @Override
                    public void onFailure(Call<DayMindfulness> call, Throwable t) {
                        // Network or conversion failures pass the throwable's message, which can
                        // itself be null.
                        if (callBack != null)
                            callBack.onFail(t.getMessage());
                    }
                });
    }

    /**
     * 记录每日一静完成时间
     *
     * @param mindfulness_id
     * @param practiceTime
     * @param pic_name
     * @param shareState
     * @param callBack
     */
    @Override
    public void addDayMindfulnessRecord(String mindfulness_id, int practiceTime, String pic_name, int shareState, final BaseCallBack<Object> callBack) {
        ApiClient.getInstance().createService(ApiService.class).addDayMindfulnessRecord(mindfulness_id, practiceTime, pic_name, shareState)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                        // Without a callback the whole response is dropped, including the user
                        // statistics update below.
                        if (callBack == null) return;
                        if (o == null) {
                            callBack.onFail("");
                            return;
                        }
                        try {
                            // The untyped body is parsed by reading its toString as JSON. If that
                            // text is not valid JSON, the JSONException branch reports failure.
                            JSONObject jsonObject = new JSONObject(o.toString());
                            // optInt returns 0 for a missing or non-numeric status_code instead of
                            // throwing. Only a value equal to ApiResult.SUCCESS_CODE counts as
                            // success.
                            int status_code = jsonObject.optInt("status_code");
                            if (ApiResult.SUCCESS_CODE == status_code) {
                                User user = UserMgr.getInstance().getUser();
                                if (user != null) {
                                    // getInt and getString throw JSONException when a key is
                                    // missing. That sends the response to onFail even though the
                                    // status code matched.
                                    user.setCourse_count(jsonObject.getInt("practice_course_count"));
                                    String practice_min = jsonObject.getString("duration_count");
                                    // Totals come back as text with a unit suffix. For example
                                    // "35分钟" has the suffix stripped to "35" and is stored as 35.
                                    // Text without the suffix leaves the stored count unchanged.
                                    if (!TextUtils.isEmpty(practice_min) && practice_min.contains("分钟")) {
                                        user.setPractice_minute_count(Integer.valueOf(practice_min.replace("分钟", "")));
                                    }
                                    String practice_con_day = jsonObject.getString("continue_day_count");
                                    // Consecutive days follow the same pattern: "7天" becomes 7.
                                    if (!TextUtils.isEmpty(practice_con_day) && practice_con_day.contains("天")) {
                                        user.setContinue_day_count(Integer.valueOf(practice_con_day.replace("天", "")));
                                    }
                                    // Writes the updated user back through the user DAO so the new
                                    // totals are saved, not just set on this object.
                                    UserMgr.getInstance().getUserDao().replace(user);
                                }
                                // Success passes the raw response object, not the parsed
                                // JSONObject.
                                callBack.onSuc(o);
                            } else {
                                callBack.onFail("");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            callBack.onFail("");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error raised by the request stream ends here with an empty message.
                        if (callBack != null)
                            callBack.onFail("");
                    }

                    // Nothing to do on completion, because the single response was fully handled
                    // in onNext.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 分享每日一静
     *
     * @param callBack
     */
    @Override
    public void addDayMindfulnessShareCount(final BaseCallBack<ApiResult> callBack) {
        ApiClient.getInstance().createService(ApiService.class).getDailyCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<ApiResult>() {
                    @Override
                    public void onNext(ApiResult apiResult) {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
