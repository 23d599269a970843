/*
 * Outcome listener for UserManager.register, used only when no Callback is given.
 */
package com.youzan.sdk.http.engine;

public interface OnRegister {
    void onSuccess();

    void onFailed(QueryError error);
}
