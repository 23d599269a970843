/*
 * Fetches the daily mindfulness item for a favorite flag and keeps the latest successful body in
 * memory for getMindfulness. Results go to an optional HttpCallback; each failure, HTTP or
 * network, reports an empty message.
 */
package com.lanbetra.now.manager;

import com.lanbetra.now.bean.DayMindfulness;
import com.lanbetra.now.net.HttpCallback;
import com.lanbetra.now.net.NowApiService;
import com.lanbetra.now.net.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MindfulnessManager {
    private DayMindfulness mindfulness;
    private static volatile MindfulnessManager instance;

    /**
     * Public, so separate instances can exist beside the shared one, each with its own stored
     * item.
     */
    public MindfulnessManager() {
    }

    /**
     * Double-checked locking on the volatile field gives one shared instance across threads.
     */
    public static MindfulnessManager getInstance() {
        if (instance == null) {
            synchronized (MindfulnessManager.class) {
                if (instance == null) {
                    instance = new MindfulnessManager();
                }
            }
        }
        return instance;
    }

    /**
     * Null until a load succeeds.
     */
    public DayMindfulness getMindfulness() {
        return mindfulness;
    }

    private void setMindfulness(DayMindfulness mindfulness) {
        this.mindfulness = mindfulness;
    }

    public void loadMindfulness(int favorite, HttpCallback<DayMindfulness> callback) {
        RetrofitClient.getInstance().
                createService(NowApiService.class).
                getDailyMindfulnessAsync(favorite).
                enqueue(new Callback<DayMindfulness>() {
                    @Override
                    public void onFailure(Call<DayMindfulness> call, Throwable t) {
                        if (callback != null) {
                            // The throwable is dropped, so callers cannot tell failures apart.
                            callback.onError("");
                        }
                    }

                    @Override
                    public void onResponse(Call<DayMindfulness> call, Response<DayMindfulness> response) {
                        if (response.isSuccessful()){
                            // The body is stored only when a callback was given, so a load without
                            // one leaves getMindfulness unchanged.
                            if (callback != null){
                                setMindfulness(response.body());
                                callback.onSuccess(response.body());
                            }
                        }else {
                            if (callback != null) {
                                callback.onError("");
                            }
                        }
                    }
                });
    }
}
