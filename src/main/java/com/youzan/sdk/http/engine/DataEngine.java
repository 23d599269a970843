/*
 * Base for plain JSON endpoints whose replies hold code, msg and data fields. It sets the
 * User-agent header just before dispatch and passes only the data object to subclasses.
 */
package com.youzan.sdk.http.engine;

import com.youzan.sdk.YouzanException;
import com.youzan.sdk.account.AppConfig;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class DataEngine extends TextEngine {

    private final static String USER_AGENT_HEADER = "User-agent";

    @Override
    protected void asyncQuery(OnQuery onQuery, boolean isPost) {
        addHeader(USER_AGENT_HEADER, AppConfig.getInstance().userAgent);
        super.asyncQuery(onQuery, isPost);
    }

    abstract protected Object parseData(JSONObject data) throws YouzanException;

    /**
     * A missing or non-object data field turns code and msg into a YouzanException, with code
     * defaulting to 0 when it is absent.
     */
    @Override
    protected Object parse(String raw) throws YouzanException, JSONException {
        JSONObject jsonObj = new JSONObject(raw);

        int code = jsonObj.optInt("code");
        String msg = jsonObj.optString("msg");
        JSONObject data = jsonObj.optJSONObject("data");

        if (data == null) {
            throw new YouzanException(code, msg);
        } else {
            return parseData(data);
        }
    }
}
