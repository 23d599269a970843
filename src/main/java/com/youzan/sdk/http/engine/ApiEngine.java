/*
 * Base for signed gateway API calls. Before each query it records the subclass's method name
 * through setApi, which makes Engine build the gateway URL and require credentials. It then
 * unwraps the JSON envelope of the reply.
 */
package com.youzan.sdk.http.engine;

import com.youzan.sdk.YouzanException;

import org.json.JSONException;
import org.json.JSONObject;

abstract public class ApiEngine extends TextEngine {

    abstract protected String api();

    @Override
    protected void beforeQuery() {
        super.beforeQuery();
        setApi(api());
    }

    protected abstract Object parse(JSONObject jsonObj) throws YouzanException;

    /**
     * A top-level error_response wins even when response is also present, and becomes a
     * YouzanException carrying its code and message. Otherwise the response object goes to the
     * subclass parse. If neither key is present, an exception is thrown.
     */
    @Override
    protected Object parse(String raw) throws YouzanException, JSONException {
        if (raw == null) {
            throw new YouzanException("json string is null");
        }

        JSONObject jsonObj = new JSONObject(raw);
        JSONObject errorRsp = jsonObj.optJSONObject("error_response");
        JSONObject rsp = jsonObj.optJSONObject("response");

        if (errorRsp != null) {
            QueryError error = new QueryError(errorRsp);
            throw new YouzanException(error.getCode(), error.getMsg());
        }

        if (rsp != null) {
            return parse(rsp);
        } else {
            throw new YouzanException("unsupport json framework");
        }
    }

}
