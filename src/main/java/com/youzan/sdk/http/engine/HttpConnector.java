/*
 * Opens one HTTP or HTTPS connection to a fixed URL, optionally sends a form body, and returns the
 * response stream. The public post and get methods check the URL and then call executeRequest.
 * executeRequest picks the connection class by scheme, applies timeouts and the caller's headers,
 * adds POST settings, connects, writes the body and checks the status code. The open connection
 * and the response headers live in fields that each request overwrites, so getResponseHeaders only
 * has data after a successful request. disconnect releases the connection behind the returned
 * stream.
 */
package com.youzan.sdk.http.engine;

import android.net.Uri;
import android.text.TextUtils;

import com.youzan.sdk.YouzanException;
import com.youzan.sdk.YouzanLog;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

final class HttpConnector {

    private static final String CHARSET_KEY = "charset";
    private static final String IDENTITY_ENCODING = "identity";
    private static final String FORM_CONTENT_TYPE = "application/x-www-form-urlencoded";
    private static final String JSON_CONTENT_TYPE = "application/json";
    private static final String HTTPS_SCHEME = "https";
    private static final String HTTP_SCHEME = "http";
    /**
     * 连接超时
     */
    private static final int CONNECT_TIMEOUT_MS = 15 * 1000;

    /**
     * 数据读取超时
     */
    private static final int READ_TIMEOUT_MS = 8 * 1000;

    private static final String ACCEPT_ENCODING_HEADER = "Accept-Encoding";
    private static final String CONTENT_TYPE_HEADER = "Content-Type";
    private static final String METHOD_POST = "POST";
    private static final String USER_AGENT_HEADER = "User-agent";
    private static final String UTF8_CHARSET = "utf-8";

    /**
     * Set by executeRequest for each request and cleared by disconnect.
     */
    private HttpURLConnection connection = null;

    /**
     * Stays null until a request gets a 200 response; it then holds the map from getHeaderFields.
     */
    private Map responseHeaders = null;

    private final String url;

    /**
     * HttpConnector Constructor
     *
     * @param url the rest url.
     */
    public HttpConnector(String url) {
        this.url = url;
    }

    private void applyDefaultHeaders(HttpURLConnection connection) {
        // Called only for POST and after applyHeaders, so these three values replace any caller
        // header with the same name. A failure is printed and the request goes on.
        try {
            connection.setRequestProperty(ACCEPT_ENCODING_HEADER, IDENTITY_ENCODING);
            connection.setRequestProperty(CONTENT_TYPE_HEADER, FORM_CONTENT_TYPE);
            connection.setRequestProperty(CHARSET_KEY, UTF8_CHARSET);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Get the url that was set in the constructor.
     *
     * @return the request url
     */
    private String getUrl() {
        return this.url;
    }

    /**
     * 为当前的连接设置超时时间
     *
     * @param connection 需要超时控制的URLConnection
     */
    private void applyTimeouts(HttpURLConnection connection) {
        if (null != connection) {
            // Both limits are in milliseconds: 15000 to connect and 8000 for each read.
            connection.setConnectTimeout(CONNECT_TIMEOUT_MS);
            connection.setReadTimeout(READ_TIMEOUT_MS);
        }
    }

    /**
     * setup the default ssl connection with the platform's trusted certificates.
     */
    private void setupSsl() {
        try {
            // Null key and trust managers make the context use the default ones. The resulting
            // factory becomes the default for every later HttpsURLConnection in the process, not
            // just this connector. Failures are printed and ignored.
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, null, new SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.getSocketFactory());
        } catch (KeyManagementException | NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
    }

    /**
     * 从服务器请求数据.
     *
     * @return the input stream which connect to the server.
     * @param post is a boolean variable which means if call a POST request
     * @param params HashMap headers which you need to send with the request.
     * @param body 请求的 Post Body
     * @throws YouzanException
     * @throws IOException
     */
    private InputStream executeRequest(boolean post, String body, HashMap params)
            throws YouzanException, IOException {

        if (null == getUrl()) {
            throw new YouzanException(QueryError.ERR_URL_EMPTY, "Url Is Null");
        }
        // new URL throws MalformedURLException, which is an IOException, for text it cannot parse,
        // before the scheme is checked.
        URL sendRequestUrl = new URL(getUrl());
        Uri uri = Uri.parse(getUrl());
        String schemeString = uri.getScheme();
        if (HTTPS_SCHEME.equalsIgnoreCase(schemeString)) {
            this.connection = (HttpsURLConnection) sendRequestUrl.openConnection();
            setupSsl();
            applyTimeouts(this.connection);
        } else if (HTTP_SCHEME.equalsIgnoreCase(schemeString)) {
            this.connection = (HttpURLConnection) sendRequestUrl.openConnection();
            applyTimeouts(this.connection);
        } else {
            throw new YouzanException("The scheme of [" + schemeString + "] is not support ");
        }
        // Caller headers go in first so that the POST defaults can replace them.
        applyHeaders(this.connection, params);
        // GET keeps the connection's defaults: no output, the GET method and no default headers.
        if (post) {
            configurePost(this.connection);
            applyDefaultHeaders(this.connection);
        }


        YouzanLog.i("http start connection");
        // Method and headers must be set before connect, because setting request properties after
        // connecting fails.
        this.connection.connect();

        //设置数据请求添加需要传输的数据，数据格式为application/x-www-form-urlencoded
        if (post) {
            // writeBody closes the stream it wraps once the body is sent; a null body writes
            // nothing.
            writeBody(this.connection.getOutputStream(), body);
        }

        //进行数据的请求和数据返回的定义过程
        int responseCode = connection.getResponseCode();
        // Only 200 is accepted. A 201 or 304 also throws code 103, and the response headers are
        // then not recorded.
        if (responseCode != HttpURLConnection.HTTP_OK) {
            throw new YouzanException(103, "Connection Failed With Code " + responseCode);
        }

        //记录当前的返回包头数据
        setResponseHeaders(this.connection.getHeaderFields());
        // The caller reads this stream, and the connection stays open until disconnect.
        return this.connection.getInputStream();
    }

    /**
     * 根据给出的URLConnection，设置连接的相关参数
     *
     * @param connection 需要设置的URLConnection
     */
    private void configurePost(HttpURLConnection connection) {
        if (null != connection) {
            try {
                // The timeouts are set again here with the same values as applyTimeouts. On any
                // failure the error is logged and the request continues with whatever settings
                // were already applied.
                connection.setDoInput(true);
                connection.setDoOutput(true);
                connection.setUseCaches(false);
                connection.setConnectTimeout(CONNECT_TIMEOUT_MS);
                connection.setReadTimeout(READ_TIMEOUT_MS);
                connection.setRequestMethod(METHOD_POST);
            } catch (ProtocolException e) {
                YouzanLog.e("Init Http Connection parameter failed, But Not Worry");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 设置HTTP的请求包参数
     *
     * @param connection 需要设置参数的 HTTP 连接
     * @param params     请求包需要附带的参数
     */
    private void applyHeaders(HttpURLConnection connection, HashMap params) {
        // Without a connection or params, no caller headers are added.
        if ((null == connection) || (null == params)) {
            return;
        }
        Set<Map.Entry> parameters = params.entrySet();
        for (Map.Entry entry : parameters) {
            Object key = entry.getKey();
            Object value = entry.getValue();
            // Entries with a null key or value are skipped. The rest are sent in their toString
            // form, so key 1 with value true becomes header "1: true".
            if ((null == key) || (null == value)) {
                continue;
            }
            connection.setRequestProperty(key.toString(), value.toString());
        }
    }

    /**
     * 获取返回的包头数据
     *
     * @param headers 返回的包头信息
     */
    private void setResponseHeaders(Map headers) {
        this.responseHeaders = headers;
    }

    /**
     * 向流中写入请求的数据
     *
     * @param out OutputStream to write parameter
     */
    private boolean writeBody(OutputStream out, String body) {
        // Returns false without writing when the stream or the body is null.
        if (null == out || null == body) {
            return false;
        }
        BufferedOutputStream bos = null;
        try {
            bos = new BufferedOutputStream(out);
            // The body is encoded as UTF-8, matching the charset header that POST sets.
            bos.write(body.getBytes(UTF8_CHARSET));
            bos.flush();
        } catch (Exception e) {
            YouzanLog.e("Put Params To OutputStream Failed");
            return false;
        } finally {
            // Closing the buffer also closes the connection's output stream, on success and on
            // failure.
            try {
                if (null != bos) {
                    bos.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    /**
     * finish the connection.
     */
    public void disconnect() {
        // Once the field is null, further calls do nothing.
        if (this.connection != null) {
            this.connection.disconnect();
            this.connection = null;
        }
    }

    /**
     * create a POST connection
     *
     * @param params the headers which belong to your request.
     * @return the server's input stream.
     */
    public InputStream post(String payload, HashMap params) throws YouzanException, IOException {
        // isEmpty rejects both null and an empty URL before any connection work starts.
        if (TextUtils.isEmpty(getUrl())) {
            throw new YouzanException(QueryError.ERR_URL_EMPTY, "Http Query Stopped With Null URL");
        }
        return executeRequest(true, payload, params);
    }

    /**
     * create a GET connection
     *
     * @param params the headers which belong to your request.
     * @return the server's input stream.
     */
    public InputStream get(HashMap params) throws YouzanException, IOException {
        if (TextUtils.isEmpty(getUrl())) {
            throw new YouzanException(QueryError.ERR_URL_EMPTY, "Http Query Stopped With Null URL");
        }
        // GET sends no body, so the body argument is null.
        return executeRequest(false, null, params);
    }

    /**
     * Returns null before the first request with a 200 response.
     */
    public Map getResponseHeaders() {
        return this.responseHeaders;
    }
}
