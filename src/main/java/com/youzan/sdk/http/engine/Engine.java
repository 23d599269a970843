/*
 * Core of the HTTP layer. Callers gather request parameters and headers on an instance, and then
 * get or post runs beforeQuery, signs the parameters with the stored credentials, builds the
 * target URL and starts an EngineTask. The task reads the headers back, stores the response
 * headers and any error on this same instance, and calls the subclass parse on the response
 * stream. An explicit url takes priority over the gateway URL derived from the api, and an error
 * once set stays on the instance.
 */
package com.youzan.sdk.http.engine;

import android.text.TextUtils;

import com.youzan.sdk.YouzanException;
import com.youzan.sdk.YouzanLog;
import com.youzan.sdk.account.AppConfig;
import com.youzan.sdk.internal.GatewayUrl;
import com.youzan.sdk.internal.QuerySigner;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

abstract public class Engine {

    final private static String USER_AGENT_HEADER = "User-agent";

    /**
     * Every put stores a String value here, and setApi adds the method entry. The whole map is
     * signed in asyncQuery.
     */
    final private HashMap params = new HashMap(15);

    /**
     * Headers sent by EngineTask. A later addHeader with the same key replaces the earlier value.
     */
    final private HashMap headers = new HashMap(5);

    /**
     * Filled by EngineTask once a response stream arrives, and null before that.
     */
    private Map responseHeaders;

    private String url;

    private String api;

    /**
     * Set by EngineTask on failure and never cleared in this class. onPostExecute reports it in
     * preference to any parsed result.
     */
    private QueryError error = null;

    protected void addHeader(String key, String value) {
        headers.put(key, value);
    }

    /**
     * An explicit url wins; otherwise the gateway URL is built from the api. Credentials are
     * required only when an api is set. For GET the signed query is appended: "/p" with "a=1"
     * becomes "/p?a=1", while "/p?x=2" becomes "/p?x=2&a=1". For POST the query stays out of the
     * URL and is sent as the body.
     */
    private String buildUrl(String queryStr, boolean isPost) throws YouzanException {
        String url = getUrl() != null ? getUrl() : GatewayUrl.buildApiUrl(getApi());

        if (TextUtils.isEmpty(url)) {
            throw new YouzanException(QueryError.ERR_URL_EMPTY, "url is empty");
        }

        if(!TextUtils.isEmpty(getApi())) {
            if(TextUtils.isEmpty(AppConfig.getInstance().appId)
                    || TextUtils.isEmpty(AppConfig.getInstance().appSecret)) {
                throw new YouzanException(QueryError.ERR_NO_CREDENTIALS,
                        "Query Youzan api without appId or appSecret");
            }

        }

        // append query str on url
        if (!isPost && !TextUtils.isEmpty(queryStr)) {
            if (url.contains("?")) {
                url += "&" + queryStr;
            } else {
                url += "?" + queryStr;
            }
        }

        return url;
    }

    void asyncQuery(OnQuery onQuery, boolean isPost) {
        // Signing happens before the URL checks and uses whatever credentials AppConfig holds at
        // this moment.
        String queryStr = QuerySigner.sign(params, AppConfig.getInstance().appId, AppConfig.getInstance().appSecret);

        String builtUrl;
        try {
            builtUrl = buildUrl(queryStr, isPost);
        } catch (YouzanException e) {
            if (onQuery != null) {
                onQuery.onFailed(new QueryError(e.getCode(), e.getMsg()));
            } else {
                YouzanLog.w("Http query callback is null");
            }
            return;
        }

        // EngineTask reads index 0 as the URL and index 1, present only for POST, as the body.
        String params[];
        if (isPost) {
            params = new String[]{
                    builtUrl,
                    queryStr
            };
        } else {
            params = new String[]{
                    builtUrl
            };
        }
        EngineTask task = new EngineTask(this, onQuery, isPost);
        task.execute(params);
    }

    private String getApi() {
        return api;
    }

    private String getUrl() {
        return url;
    }

    /**
     * Runs right before dispatch on every get and post. ApiEngine chains to it and then sets the
     * api.
     */
    protected void beforeQuery() {
        addHeader(USER_AGENT_HEADER, AppConfig.getInstance().userAgent);
    }

    /**
     * Hook that EngineTask calls after the response headers are stored and before parse. It does
     * nothing by default.
     */
    protected void filter() {}

    protected abstract Object parse(InputStream stream) throws YouzanException;

    public void get(OnQuery onQuery) {
        beforeQuery();
        asyncQuery(onQuery, false);
    }

    QueryError getError() {
        return error;
    }

    HashMap getHeader() {
        return headers;
    }

    protected Map getResponseHeader() {
        return responseHeaders;
    }

    public void post(OnQuery onQuery) {
        beforeQuery();
        asyncQuery(onQuery, true);
    }

    /**
     * A null key is ignored. A null value is stored as the text "null", because String.valueOf of
     * a null reference yields that.
     */
    public Engine put(String key, String value) {
        if (key != null) {
            params.put(key, value == null ? String.valueOf(value) : value);
        }
        return this;
    }

    /**
     * The overloads for numbers and booleans store the String.valueOf form, for example 7 as "7",
     * 1.5f as "1.5" and true as "true".
     */
    public Engine put(String key, int value) {
        if (key != null) {
            params.put(key, String.valueOf(value));
        }
        return this;
    }

    public Engine put(String key, boolean value) {
        if (key != null) {
            params.put(key, String.valueOf(value));
        }
        return this;
    }

    public Engine put(String key, float value) {
        if (key != null) {
            params.put(key, String.valueOf(value));
        }
        return this;
    }

    public Engine put(String key, short value) {
        if (key != null) {
            params.put(key, String.valueOf(value));
        }
        return this;
    }

    public Engine put(String key, long value) {
        if (key != null) {
            params.put(key, String.valueOf(value));
        }
        return this;
    }

    public Engine put(String key, double value) {
        if (key != null) {
            params.put(key, String.valueOf(value));
        }
        return this;
    }

    public Engine url(String url) {
        this.url = url;
        return this;
    }

    /**
     * Stores the name as the method parameter, so it is signed with the rest, and also keeps it
     * for gateway URL building and the credential check.
     */
    void setApi(String api) {
        params.put("method", api);
        this.api = api;
    }

    void setError(QueryError error) {
        this.error = error;
    }

    void setResponseHeader(Map headers) {
        responseHeaders = headers;
    }

}
