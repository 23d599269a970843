/* Stand-in for xUtils 2's HttpUtils (com.lidroid.xutils): blocking requests over HttpURLConnection (form body for POST and
 * PUT, query string otherwise) and resumable file downloads on a thread pool. Only the members this app calls. */
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.ResponseStream;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HttpUtils {

    private final Handler main = new Handler(Looper.getMainLooper());
    private int connectTimeout;
    private int soTimeout = 15000;
    private int retryCount = 3;
    private ExecutorService pool = Executors.newFixedThreadPool(3);

    public HttpUtils() {
        this(15000);
    }

    public HttpUtils(int connTimeout) {
        connectTimeout = connTimeout;
    }

    public HttpUtils configTimeout(int timeout) {
        connectTimeout = timeout;
        return this;
    }

    public HttpUtils configSoTimeout(int timeout) {
        soTimeout = timeout;
        return this;
    }

    public HttpUtils configRequestRetryCount(int count) {
        retryCount = count;
        return this;
    }

    /** Nothing is cached here, so every request goes to the network whatever the expiry. */
    public HttpUtils configCurrentHttpCacheExpiry(long expiry) {
        return this;
    }

    public HttpUtils configRequestThreadPoolSize(int size) {
        pool = Executors.newFixedThreadPool(size);
        return this;
    }

    public ResponseStream sendSync(HttpRequest.HttpMethod method, String url, RequestParams params) throws HttpException {
        for (int attempt = 0; ; attempt++) {
            try {
                return open(method, url, params);
            } catch (IOException e) {
                if (attempt >= retryCount) throw new HttpException(e);
            }
        }
    }

    private ResponseStream open(HttpRequest.HttpMethod method, String url, RequestParams params) throws IOException {
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, String> p : params.getBodyParams().entrySet()) {
            if (form.length() > 0) form.append('&');
            form.append(URLEncoder.encode(p.getKey(), params.getCharset())).append('=')
                    .append(URLEncoder.encode(p.getValue() == null ? "" : p.getValue(), params.getCharset()));
        }
        boolean hasBody = method == HttpRequest.HttpMethod.POST || method == HttpRequest.HttpMethod.PUT;
        String target = hasBody || form.length() == 0 ? url : url + (url.contains("?") ? "&" : "?") + form;
        HttpURLConnection connection = (HttpURLConnection) new URL(target).openConnection();
        connection.setRequestMethod(method.name());
        connection.setConnectTimeout(connectTimeout);
        connection.setReadTimeout(soTimeout);
        for (Map.Entry<String, String> h : params.getHeaders().entrySet()) {
            connection.setRequestProperty(h.getKey(), h.getValue());
        }
        if (hasBody && !params.getFileParams().isEmpty()) {
            String boundary = "----xutils" + System.nanoTime();
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
            try (OutputStream out = connection.getOutputStream()) {
                for (Map.Entry<String, String> p : params.getBodyParams().entrySet()) {
                    out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + p.getKey() + "\"\r\n\r\n"
                            + (p.getValue() == null ? "" : p.getValue()) + "\r\n").getBytes(params.getCharset()));
                }
                for (Map.Entry<String, File> f : params.getFileParams().entrySet()) {
                    out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + f.getKey() + "\"; filename=\""
                            + f.getValue().getName() + "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes(params.getCharset()));
                    out.write(java.nio.file.Files.readAllBytes(f.getValue().toPath()));
                    out.write("\r\n".getBytes(params.getCharset()));
                }
                out.write(("--" + boundary + "--\r\n").getBytes(params.getCharset()));
            }
        } else if (hasBody) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=" + params.getCharset());
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.toString().getBytes(params.getCharset()));
            }
        }
        // Any status comes back as a stream here, 4xx and 5xx included, whereas xUtils 2 throws
        // HttpException for a status of 300 or more that it does not follow as a redirect.
        connection.getResponseCode();
        return new ResponseStream(connection, params.getCharset());
    }

    /** Downloads url into target on the pool, continuing a partial file when autoResume; autoRename is not supported. */
    public HttpHandler<File> download(final String url, final String target, final boolean autoResume, boolean autoRename,
                                      final RequestCallBack<File> callBack) {
        final HttpHandler<File> handler = new HttpHandler<>(callBack);
        pool.execute(() -> {
            File file = new File(target);
            try {
                handler.setState(HttpHandler.State.STARTED);
                main.post(callBack::onStart);
                long done = autoResume && file.exists() ? file.length() : 0;
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(connectTimeout);
                connection.setReadTimeout(soTimeout);
                if (done > 0) connection.setRequestProperty("Range", "bytes=" + done + "-");
                int code = connection.getResponseCode();
                boolean complete = code == 416 && done > 0;
                if (code >= 400 && !complete) throw new IOException("HTTP " + code);
                if (code == 200) done = 0;
                if (!complete) {
                    long total = done + connection.getContentLengthLong();
                    if (file.getParentFile() != null) file.getParentFile().mkdirs();
                    handler.setState(HttpHandler.State.LOADING);
                    try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file, done > 0)) {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) > 0; ) {
                            if (handler.isCancelled()) throw new IOException("cancelled");
                            out.write(buffer, 0, n);
                            final long current = done += n;
                            main.post(() -> callBack.onLoading(total, current, false));
                        }
                    }
                }
                handler.setState(HttpHandler.State.SUCCESS);
                main.post(() -> callBack.onSuccess(new ResponseInfo<>(file)));
            } catch (Exception e) {
                if (handler.isCancelled()) {
                    main.post(callBack::onCancelled);
                } else {
                    handler.setState(HttpHandler.State.FAILURE);
                    main.post(() -> callBack.onFailure(new HttpException(e), String.valueOf(e.getMessage())));
                }
            }
        });
        return handler;
    }
}
