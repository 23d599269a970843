/*
 * Checks promotion codes and lists the available ones through Retrofit calls, reporting each
 * answer to an HttpCallback. Neither method checks the callback for null, so callers must pass
 * one. The two differ in error reporting: checkPromotionCode parses the error body and hides
 * network failure messages, while loadPromotionCodes does the reverse.
 */
package com.lanbetra.now.manager;

import com.lanbetra.now.bean.PromotionCode;
import com.lanbetra.now.net.ApiResult;
import com.lanbetra.now.net.HttpCallback;
import com.lanbetra.now.net.NowApiService;
import com.lanbetra.now.net.RetrofitClient;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PromotionManager {
    private static volatile PromotionManager instance;

    /**
     * Double-checked locking on the volatile field keeps one shared instance across threads.
     */
    public static PromotionManager getInstance(){
        if (instance == null){
            synchronized (PromotionManager.class){
                if (instance == null) {
                    instance = new PromotionManager();
                }
            }
        }

        return instance;
    }

    /**
     * Success passes the body as is. An error body reports its message, and an unparsable one
     * the response message. Network failures report an empty string.
     */
    public void checkPromotionCode(String code,
                                   final String oneid,
                                   String prid,
                                   final HttpCallback callback) {

        // Sends the code with the oneid and prid values as given.
        RetrofitClient.getInstance()
                .createService(NowApiService.class)
                .checkCode(code, oneid, prid)
                .enqueue(new Callback<PromotionCode>() {
                    @Override
                    public void onResponse(Call<PromotionCode> call, Response<PromotionCode> response) {
                        // Any 2xx status counts as success; the PromotionCode body reaches the
                        // caller without further checks.
                        if (response.isSuccessful()) {
                            callback.onSuccess(response.body());
                        } else {
                            ApiResult.ErrorMsg errorMsg = ApiResult.getErrorMsg(response.errorBody());
                            if (errorMsg != null) {

                                callback.onError(errorMsg.getMessage());
                            } else {
                                callback.onError(response.message());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<PromotionCode> call, Throwable t) {
                        // The throwable is discarded entirely.
                        callback.onError("");
                    }
                });
    }

    /**
     * A non-2xx response reports the response message to onError.
     */
    public void loadPromotionCodes(final HttpCallback callback){
        // Requests the code list with no parameters and hands back the raw list.
        RetrofitClient.getInstance()
                .createService(NowApiService.class)
                .getPromotionCodes()
                .enqueue(new Callback<List<PromotionCode>>() {
                    @Override
                    public void onResponse(Call<List<PromotionCode>> call, Response<List<PromotionCode>> response) {
                        if (response.isSuccessful()){
                            callback.onSuccess(response.body());
                        } else {
                            callback.onError(response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<List<PromotionCode>> call, Throwable t) {
                        // The message of a network failure may be null.
                        callback.onError(t.getMessage());
                    }
                });
    }
}
