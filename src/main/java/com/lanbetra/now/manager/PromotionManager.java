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

/**
 * Checks and lists promotion codes. Callbacks must be non-null, because they are called without a
 * check.
 */
public class PromotionManager {
    private static PromotionManager instance;

    public static PromotionManager getInstance(){
        if (instance == null){
            synchronized (PromotionManager.class){
                instance = new PromotionManager();
            }
        }

        return instance;
    }

    /**
     * Success passes the body as is. An error body reports its message, and an unparsable one
     * calls neither method. Network failures report an empty string.
     */
    public void checkPromotionCode(String code,
                                   final String oneid,
                                   String prid,
                                   final HttpCallback callback) {

        RetrofitClient.getInstance()
                .createService(NowApiService.class)
                .checkCode(code, oneid, prid)
                .enqueue(new Callback<PromotionCode>() {
                    @Override
                    public void onResponse(Call<PromotionCode> call, Response<PromotionCode> response) {
                        if (response.isSuccessful()) {
                            callback.onSuccess(response.body());
                        } else {
                            ApiResult.ErrorMsg errorMsg = ApiResult.getErrorMsg(response.errorBody());
                            if (errorMsg != null) {

                                callback.onError(errorMsg.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<PromotionCode> call, Throwable t) {
                        callback.onError("");
                    }
                });
    }

    /**
     * A non-2xx response calls neither onSuccess nor onError.
     */
    public void loadPromotionCodes(final HttpCallback callback){
        RetrofitClient.getInstance()
                .createService(NowApiService.class)
                .getPromotionCodes()
                .enqueue(new Callback<List<PromotionCode>>() {
                    @Override
                    public void onResponse(Call<List<PromotionCode>> call, Response<List<PromotionCode>> response) {
                        if (response.isSuccessful()){
                            callback.onSuccess(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<List<PromotionCode>> call, Throwable t) {
                        callback.onError(t.getMessage());
                    }
                });
    }
}
