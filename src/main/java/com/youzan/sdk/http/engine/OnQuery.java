/*
 * Receives exactly one of the two outcomes of an engine query.
 */
package com.youzan.sdk.http.engine;

public interface OnQuery {
    void onSuccess(Object data);

    void onFailed(QueryError error);
}
