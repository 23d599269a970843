/*
 * Thin factory that hands ApiClient the interceptors NetInterceptors builds, so both clients log,
 * authorize, cache and add common query parameters in the same way.
 */
package com.lanbetra.now.net;

import android.content.Context;

import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Interceptors of ApiClient, the same as RetrofitClient's (NetInterceptors).
 */
public class InterceptorUtils {

    /**
     * level sets how much of each request and response HttpLoggingInterceptor logs.
     */
    public static Interceptor setLoggingInterceptor(HttpLoggingInterceptor.Level level) {
        return NetInterceptors.loggingInterceptor(level);
    }

    /**
     * Sends the session token as Authorization: Bearer.
     */
    public static Interceptor addAuthTokenInterceptor() {
        return NetInterceptors.tokenInterceptor();
    }

    public static Interceptor addCacheInterceptor(Context context) {
        return NetInterceptors.cacheInterceptor();
    }

    public static Interceptor addComQueryParamInterceptor() {
        return NetInterceptors.commonParamsInterceptor();
    }
}
