/*
 * Builds one shared Retrofit instance over an OkHttp client and hands out service proxies from it.
 * getInstance creates the client lazily on first use, and createService turns an annotated
 * interface into calls that pass through the interceptors, a disk cache and FastJson conversion,
 * and that return RxJava 2 Observables.
 */
package com.lanbetra.now.net;

import com.lanbetra.now.MyApplication;
import com.lanbetra.now.constant.ConsUrl;
import com.lanbetra.now.net.fastfactory.FastJsonConvertFactory;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class ApiClient {
    /**
     * Read once, when the class is initialised, and every relative service path is resolved
     * against it.
     */
    private static final String baseUrl = ConsUrl.getRootApi();

    /**
     * volatile, so a thread that sees a non-null value in the unlocked check also sees a fully
     * built client.
     */
    private static volatile ApiClient instance;
    private Retrofit retrofit;

    public ApiClient() {
        OkHttpClient.Builder okhttpBuilder = new OkHttpClient.Builder();
        okhttpBuilder.addInterceptor(InterceptorUtils.setLoggingInterceptor(HttpLoggingInterceptor.Level.NONE));
        okhttpBuilder.addInterceptor(InterceptorUtils.addAuthTokenInterceptor());

        File cacheFile = new File(MyApplication.getInstance().getExternalCacheDir(), "nowCache");
        // 1024 * 1024 * 12 = 12,582,912 bytes, kept in the nowCache folder under the app's
        // external cache directory.
        Cache cache = new Cache(cacheFile, 1024 * 1024 * 12);
        okhttpBuilder.cache(cache)
                .addInterceptor(InterceptorUtils.addCacheInterceptor(MyApplication.getInstance()))
                .addInterceptor(InterceptorUtils.addComQueryParamInterceptor());

        okhttpBuilder.retryOnConnectionFailure(true)
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS);
        OkHttpClient okHttpClient = okhttpBuilder.build();
        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(FastJsonConvertFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(baseUrl)
                .build();
    }

    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                // The second check inside the lock stops two threads that both passed the first
                // check from each building a client.
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    /**
     * 根据传入的Class获取对应的Retrofit service
     */
    public <S> S createService(Class<S> service) {
        return retrofit.create(service);
    }

}
