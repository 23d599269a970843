/*
 * String names of JavaScript bridge methods, gathered in one interface.
 */
package com.youzan.sdk.http.constants;

public interface JsBridgeMethods {
    String WEB_READY = "webReady";

    String GET_USER_INFO = "getUserInfo";

    String RETURN_SHARE_DATA = "returnShareData";
}
