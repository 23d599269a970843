/*
 * Builds one Retrofit instance on an OkHttp client that carries the NetInterceptors chain, a disk
 * cache, 30-second connect and read timeouts and no proxy, and creates service proxies from it.
 * getInstance returns a shared instance that is created lazily. The constructor is public, and
 * each call to it builds a separate client.
 */
package com.lanbetra.now.net;

import com.lanbetra.now.MyApplication;
import com.lanbetra.now.link.GlobalFlags;
import com.lanbetra.now.link.UrlConfig;
import com.lanbetra.now.net.converter.JsonConverterFactory;

import java.io.File;
import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * 网络请求框架retrofit
 */

public class RetrofitClient {
    /**
     * volatile is needed for the double-checked locking in getInstance, so another thread never
     * sees a partly built instance.
     */
    private static volatile RetrofitClient instance;
    private final Retrofit retrofit;
    /**
     * Read once when the class loads; later changes in UrlConfig never reach this client.
     */
    private static final String baseUrl = UrlConfig.getApiBaseUrl();

    {
        // Instance initializer: it runs on every construction, before the constructor body. The
        // cache set below holds 12*1024*1024 = 12,582,912 bytes.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        //添加日志拦截器
        builder.addInterceptor(NetInterceptors.loggingInterceptor(GlobalFlags.enabled ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE));


        // Application interceptors run in the order added: logging, token, cache, common
        // parameters, then User-Agent. The logger therefore sees each request before the later
        // interceptors add Authorization, the query parameters and User-Agent.
        builder.addInterceptor(NetInterceptors.tokenInterceptor());
        //设置缓存配置，缓存最大12M
        builder.cache(new Cache(new File(MyApplication.getContext().getExternalCacheDir(), "nowCache"), 12 * 1024 * 1024));
        //添加缓存拦截器
        builder.addInterceptor(NetInterceptors.cacheInterceptor());
        // Also registered as a network interceptor, so the rewritten Cache-Control is already on a
        // response when the disk cache stores it, and cached copies count as fresh for 10 seconds.
        builder.addNetworkInterceptor(NetInterceptors.cacheInterceptor());
        //添加公共参数拦截器
        builder.addInterceptor(NetInterceptors.commonParamsInterceptor());

        //解决UA 中有unicode 而导致出现 Unexpected char 的问题
        builder.addInterceptor(NetInterceptors.userAgentInterceptor());

        //设置连接失败重试
        builder.retryOnConnectionFailure(true);

        //设置连接超时
        builder.connectTimeout(30, TimeUnit.SECONDS);
        //设置读取超时
        builder.readTimeout(30, TimeUnit.SECONDS);

        //不使用代理
        builder.proxy(Proxy.NO_PROXY);


        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        //设置OkHttpClient
        retrofitBuilder.client(builder.build());
        //添加数据转换器
        retrofitBuilder.addConverterFactory(JsonConverterFactory.create());
        //添加RxJava调用适配器
        retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());

        //添加BaseUrl
        retrofitBuilder.baseUrl(baseUrl);

        retrofit = retrofitBuilder.build();
    }

    public RetrofitClient() {

    }

    public static RetrofitClient getInstance() {
        if (instance == null) {
            synchronized (RetrofitClient.class) {
                if (instance == null) {
                    instance = new RetrofitClient();
                }
            }
        }
        return instance;
    }

    /**
     * 获取对应的Service
     *
     * @param service Service 的 class
     */
    public <S> S createService(Class<S> service) {
        return retrofit.create(service);
    }

}
