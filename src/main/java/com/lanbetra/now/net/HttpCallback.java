/*
 * Turns Retrofit's two callbacks into onSuccess with the parsed body or onError with text. A
 * non-2xx answer gives the HTTP reason phrase, and a network or conversion failure gives the
 * exception's message.
 */
package com.lanbetra.now.net;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * description：Retrofit回调
 */
public abstract class HttpCallback<T> implements Callback<T> {

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            // On success the body can still be null, for example on an empty 204 answer.
            onSuccess(response.body());
        } else {
            onError(response.message());
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        onError(t.getMessage());
    }

    public abstract void onSuccess(T data);

    public abstract void onError(String msg);
}
