/*
 * Supplies the OkHttp interceptors that RetrofitClient chains together. One sets the Authorization
 * header and reports non-200 responses, one rewrites Cache-Control so responses are cached briefly
 * while online and served from cache while offline, one appends app, device and user query
 * parameters to every URL, and one sets an ASCII-escaped User-Agent; a logging interceptor
 * completes the set. The User-Agent is kept in a static field once it has been built.
 */
package com.lanbetra.now.net;

import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebSettings;

import com.alibaba.fastjson.util.IOUtils;
import com.bytedance.hume.readapk.HumeSDK;
import com.lanbetra.now.MyApplication;
import com.lanbetra.now.analytics.AnalyticsManager;
import com.lanbetra.now.link.AuthToken;
import com.lanbetra.now.manager.ConfigManager;
import com.lanbetra.now.manager.ReportManager;
import com.lanbetra.now.manager.UserManager;
import com.lanbetra.now.payment.AliPayHelper;
import com.lanbetra.now.util.AppLogger;
import com.lanbetra.now.util.ChannelUtil;
import com.lanbetra.now.util.DeviceInfo;
import com.lanbetra.now.util.NetworkUtils;
import com.lanbetra.now.util.PermissionChecker;
import com.lanbetra.now.util.PhoneInfoUtils;
import com.lanbetra.now.util.TimeUtils;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import okhttp3.CacheControl;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import okio.Buffer;
import okio.BufferedSource;

/**
 * Interceptor
 */

public class NetInterceptors {
    private static final Map<String, String> mHeaders = new HashMap<String, String>();
    static String getCachedUserAgent() {
        return cachedUserAgent;
    }

    /**
     * Stays empty until the first request passes userAgentInterceptor. If buildUserAgent yields an
     * empty string or null, it stays empty and the next request tries again.
     */
    private static String cachedUserAgent = "";

    /**
     * token拦截器，在每个接口请求头中添加请求验证token
     */
    public static Interceptor tokenInterceptor() {
        return chain -> {
            AppLogger.logInfoWithTag("TAG", "=====TOKEN==" + (TextUtils.isEmpty(AuthToken.getAuthHeader()) ? "empty" : "***"));
            // 向请求数据中添加Header 域
            String token = AuthToken.getAuthHeader();
            Request original = chain.request();
            Request.Builder builder = original.newBuilder();
            // header() replaces any Authorization value the request already carries instead of
            // adding a second one.
            builder.header("Authorization", token);
            builder.method(original.method(), original.body());
            Request request = builder.build();
            // The report runs after the response arrives, so it can check the status code and read
            // the body of a failed response.
            Response response = chain.proceed(request);
            //异常接口上报一下
            logErrorResponse(response);

            return response;
        };

    }

    /**
     * 缓存拦截器，改写返回的Cache-Control
     */
    public static Interceptor cacheInterceptor() {
        return chain -> {
            int maxAge = 10;
            // 60*60*24*24 = 2,073,600 seconds, which is 24 days of staleness allowed offline;
            // maxAge gives online responses 10 seconds of freshness.
            int maxStale = 60 * 60 * 24 * 24;//有网络的时候10秒，没有网络的时候24天
            Request request = chain.request();
            if (NetworkUtils.isNetworkAvailable()) {
                Response.Builder networkBuilder = chain.proceed(request).newBuilder();
                networkBuilder.removeHeader("Pragma");
                networkBuilder.removeHeader("Cache-Control");
                networkBuilder.header("Cache-Control", "public, max-age=" + maxAge);
                return networkBuilder.build();
            } else {
                // FORCE_CACHE forbids the network. If nothing usable is cached, OkHttp answers
                // with a 504 response rather than throwing.
                request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();
                Response.Builder networkBuilder1 = chain.proceed(request).newBuilder();
                //设置缓存超时
                networkBuilder1.removeHeader("Pragma");
                networkBuilder1.removeHeader("Cache-Control");
                networkBuilder1.header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale);
                return networkBuilder1.build();
            }
        };
    }

    /**
     * 添加公共请求参数，目前传递的有版本号，版本名称，平台，设备id，渠道
     */
    public static Interceptor commonParamsInterceptor() {
        // Runs for every request, GET or POST, so form posts carry these values in the query
        // string as well. addQueryParameter appends, so a key that a service method already sets,
        // such as channel, appears twice.
        return chain -> {
            Request original = chain.request();
            HttpUrl.Builder builder = original.url().newBuilder();
            builder.addQueryParameter("pub_version_name", DeviceInfo.getVersionName());
            builder.addQueryParameter("pub_version_code", "" + DeviceInfo.getVersionCode());

            builder.addQueryParameter("pub_platform", "android");
            builder.addQueryParameter("pub_device_id", DeviceInfo.getAndroidId());
            builder.addQueryParameter("pub_sign_id", DeviceInfo.getPackageSignHash());
            builder.addQueryParameter("channel", ChannelUtil.getChannel());
            builder.addQueryParameter("pub_device_brand", PhoneInfoUtils.getBrand());
            builder.addQueryParameter("pub_device_model", PhoneInfoUtils.getModel());
            builder.addQueryParameter("pub_network_type", NetworkUtils.getNetworkType());
            builder.addQueryParameter("timezone", TimeUtils.INSTANCE.getTimeZoneOffset());
            builder.addQueryParameter("time", TimeUtils.INSTANCE.getCurrentTimeSeconds());
            builder.addQueryParameter("uid", UserManager.getInstance().getUid());


            // 1 when notifications are enabled for the app, otherwise 0; is_install below encodes
            // ConfigManager's auto-play flag the same way.
            builder.addQueryParameter("pub_push_open", PermissionChecker.isNotificationEnabled(MyApplication.getContext()) ? "1" : "0");
            builder.addQueryParameter("sensor_id", AnalyticsManager.INSTANCE.getDistinctId2());
            builder.addQueryParameter("anonymous_id", AnalyticsManager.INSTANCE.getAnonymousId2());

            builder.addQueryParameter("ali", "" + AliPayHelper.newInstance().getAlipayAvailability());
            builder.addQueryParameter("is_install", ConfigManager.getInstance().isAutoPlay() ? "1" : "0");
            builder.addQueryParameter("subcontracting_channel", HumeSDK.getChannel(MyApplication.getContext()));
            //分包的版本信息
            builder.addQueryParameter("subcontracting_channel_version", HumeSDK.getVersion());

            Request request = original.newBuilder().url(String.valueOf(builder)).build();
            return chain.proceed(request);
        };
    }

    /**
     * 读取返回体内容，用于错误上报
     */
    private static String readResponseBody(ResponseBody responseBody) {
        // request() pulls the whole body into the source's buffer, and clone() reads a copy, so
        // the response body stays readable for whoever receives the response.
        BufferedSource source = responseBody.source();
        try {
            // A read failure is only printed; whatever was buffered up to that point is still
            // decoded.
            source.request(Long.MAX_VALUE); // Request the entire body.
        } catch (IOException e) {
            e.printStackTrace();
        }
        Buffer buffer = source.buffer();

        Charset UTF8 = StandardCharsets.UTF_8;
        MediaType contentType = responseBody.contentType();
        if (contentType != null) {
            UTF8 = contentType.charset(UTF8);
        }

        return buffer.clone().readString(UTF8);
    }

    /**
     * 解决UA 中有unicode 而导致出现 Unexpected char 的问题，
     * 将不可见及非ASCII字符转义为 \\uXXXX
     */
    private static String buildUserAgent() {
        String foreImei = "";
        try {
            // WebSettings.getDefaultUserAgent needs API 17; below that level, or if the call
            // throws, the http.agent system property is used instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                try {
                    foreImei =  WebSettings.getDefaultUserAgent(MyApplication.getContext());
                } catch (Exception e) {
                    foreImei = System.getProperty("http.agent");
                }
            } else {
                foreImei = System.getProperty("http.agent");
            }

            StringBuffer sb = new StringBuffer();
            for (int i = 0, length = foreImei.length(); i < length; i++) {
                char c = foreImei.charAt(i);
                if (c <= '\u001f' || c >= '\u007f') {
                    sb.append(String.format("\\u%04x", (int) c));
                } else {
                    sb.append(c);
                }
            }
            return sb.toString();
        } catch (Throwable e) {
            e.printStackTrace();
            // If http.agent is null, length() throws and this returns null, which the interceptor
            // treats as empty, so no User-Agent header is set.
            return foreImei;
        }
    }

    /**
     * 错误接口的参数与地址上报到后台，主要用于接口的错误排查
     */
    private static void logErrorResponse(Response response) {
        try {
            // Reports only while a network is available and the status is anything other than 200,
            // for example 404 or 500, so offline cache misses are never reported.
            if (response != null && NetworkUtils.isNetworkAvailable()) {
                if (response.code() != 200) {
                    Request request = response.request();
                    // Holds the request body, which is null for GET, so param stays null for
                    // bodiless requests.
                    RequestBody responseBody = request.body();
                    boolean requestBodyHasContent = responseBody != null;
                    HttpUrl httpUrl = request.url();
                    String path = httpUrl.encodedPath();
                    String method = request.method();
                    String url = httpUrl.toString();
                    if ("/upload/error_data".equals(path)) return;

                    String resBody = readResponseBody(response.body());
                    String param = null;
                    if (requestBodyHasContent) {
                        Buffer buffer = new Buffer();
                        responseBody.writeTo(buffer);
                        Charset charset = IOUtils.UTF8;
                        MediaType contentType = responseBody.contentType();
                        if (contentType != null) {
                            charset = contentType.charset(IOUtils.UTF8);
                        }
                        // The body is URL-decoded so that form fields read as plain text. A
                        // malformed % escape throws, and the catch below swallows it along with
                        // the whole report.
                        param = URLDecoder.decode(buffer.readString(charset), "UTF-8");
                    }

                    ReportManager.getInstance().reportEvent(url, resBody, method, param);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static Interceptor userAgentInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                Request original = chain.request();
                Request.Builder requestBuilder = original.newBuilder();
                // Builds the value on first use; after that, the field is non-empty and this step
                // is skipped.
                if (TextUtils.isEmpty(getCachedUserAgent())) {
                    //这里生成的UA是安全的
                    cachedUserAgent = buildUserAgent();
                }
                if (!TextUtils.isEmpty(getCachedUserAgent())) {
                    // The header is set only after a non-empty User-Agent exists; until then the
                    // request keeps OkHttp's default.
                    requestBuilder.header("User-Agent", buildUserAgent());
                }

                return chain.proceed(requestBuilder.build());
            }
        };
    }

    public static Interceptor loggingInterceptor(HttpLoggingInterceptor.Level level) {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(level);
        return loggingInterceptor;
    }
}
