/*
 * Fetches the promotion-code list and checks a single code against the server, passing results to
 * a BaseCallBack. Both calls are enqueued through Retrofit and return at once. On HTTP success the
 * callback gets onSuc with the response body; otherwise it gets onFail with a message. Neither
 * method checks the callback, so callers must pass a non-null one.
 */
package com.lanbetra.now.model;

import com.lanbetra.now.bean.PromotionCode;
import com.lanbetra.now.net.ApiClient;
import com.lanbetra.now.net.ApiResult;
import com.lanbetra.now.net.ApiService;
import com.lanbetra.now.net.BaseCallBack;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PromotionCodeMgr implements PromotionCodeIml {

    /**
     * Volatile so that a fully built instance is visible to other threads under the double-checked
     * locking below.
     */
    private static volatile PromotionCodeMgr instance;

    /**
     * Lazy singleton: the second null check inside the lock stops two threads that both saw null
     * from each creating an instance.
     */
    public static PromotionCodeMgr getInstance() {
        if (instance == null) {
            synchronized (PromotionCodeMgr.class) {
                if (instance == null) {
                    instance = new PromotionCodeMgr();
                }
            }
        }
        return instance;
    }

    @Override
    public void getAllPromotionCode(final BaseCallBack callBack) {
        Call<List<PromotionCode>> call = ApiClient.getInstance().createService(ApiService.class).getPromotionCodeList();
        call.enqueue(new Callback<List<PromotionCode>>() {
            @Override
            public void onResponse(Call<List<PromotionCode>> call, Response<List<PromotionCode>> response) {
                // On an HTTP error only the response message is passed on; the error body is not
                // parsed here, unlike in checkPromotionCode.
                if (response.isSuccessful()) {
                    callBack.onSuc(response.body());
                } else {
                    callBack.onFail(response.message());
                }
            }

            @Override
            public void onFailure(Call<List<PromotionCode>> call, Throwable throwable) {
                callBack.onFail(throwable.getMessage());
            }
        });
    }

    @Override
    public void checkPromotionCode(String code, String id, String type,final BaseCallBack baseCallBack) {
        Call<PromotionCode> call = ApiClient.getInstance().createService(ApiService.class).checkPromotionCode(code, id, type);
        call.enqueue(new Callback<PromotionCode>() {
            @Override
            public void onResponse(Call<PromotionCode> call, Response<PromotionCode> response) {
                if (response.isSuccessful()) {
                    // The body is handed over as Retrofit returns it.
                    baseCallBack.onSuc(response.body());
                }else{
                    // An error body that cannot be parsed reports the response message.
                    ApiResult.ErrorResult errorMsg = ApiResult.getErrorMsg(response.errorBody());
                    if(errorMsg!=null){
                        baseCallBack.onFail(errorMsg.getMessage());
                    }else{
                        baseCallBack.onFail(response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<PromotionCode> call, Throwable throwable) {
                // A network failure reaches the callback as onFail with an empty string rather
                // than the throwable's message.
                baseCallBack.onFail("");
            }
        });
    }
}
