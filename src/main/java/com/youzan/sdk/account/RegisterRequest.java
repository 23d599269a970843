/*
 * Turns the data object of a registration response into a RegisterResult. The user id comes from
 * its JSON field, and the cookie text comes from the response headers that EngineTask stored on
 * this engine.
 */
package com.youzan.sdk.account;

import com.youzan.sdk.YouzanException;
import com.youzan.sdk.http.engine.DataEngine;
import com.youzan.sdk.internal.CookieStore;

import org.json.JSONObject;

final class RegisterRequest extends DataEngine {

    protected RegisterResult parseUser(JSONObject object) throws YouzanException {
        RegisterResult result = new RegisterResult();
        result.cookies = CookieStore.cookiesFrom(getResponseHeader());
        result.userId = object.optString("youzan_user_id");
        return result;
    }

    @Override
    protected Object parseData(JSONObject data) throws YouzanException {
        return parseUser(data);
    }
}
