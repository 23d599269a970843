/*
 * Runs one Engine query off the main thread through AsyncTask. The background step opens the
 * connection, sends the engine's headers and optional body, passes the response stream to the
 * engine's parser and records errors on the engine. The completion step then calls exactly one
 * OnQuery method.
 */
package com.youzan.sdk.http.engine;

import android.os.AsyncTask;

import com.youzan.sdk.YouzanException;
import com.youzan.sdk.YouzanLog;

import java.io.InputStream;

final class EngineTask extends AsyncTask<String, Void, Object> {

    private final Engine engine;
    private final OnQuery query;
    private final boolean post;

    EngineTask(Engine engine, OnQuery query, boolean post) {
        this.engine = engine;
        this.query = query;
        this.post = post;
    }

    @Override
    protected Object doInBackground(String... params) {
        YouzanLog.i("http query is on background");

        // Without a URL nothing is sent and result stays null, so completion reports
        // ERR_NULL_RESPONSE unless an error is already stored on the engine.
        if (params == null || params.length <= 0) {
            return null;
        }

        HttpConnector connector = new HttpConnector(params[0]);
        Object result = null;
        try {
            InputStream in;
            YouzanLog.i("start http query");
            if (this.post) {
                in = connector.post(params.length > 1 ? params[1] : null, this.engine.getHeader());
            } else {
                in = connector.get(this.engine.getHeader());
            }

            YouzanLog.i("get http stream");
            // A null stream skips the header capture and parsing, which leaves result null.
            if (in != null) {
                this.engine.setResponseHeader(connector.getResponseHeaders());
                engine.filter();
                result = this.engine.parse(in);
            }
        } catch (YouzanException e) {
            this.engine.setError(new QueryError(e.getCode(), e.getMsg()));
        } catch (Exception e) {
            e.printStackTrace();
            YouzanLog.i("UNKNOWN ERROR, CHECK LOGCAT INFO TO JUDGE");

            // set unknown error code
            if (this.engine.getError() == null) {
                this.engine.setError(new QueryError(QueryError.ERR_UNKNOWN, "UNKNOWN ERROR"));
            }
        } finally {
            // Runs on success and on failure alike, after the parser has consumed the stream.
            connector.disconnect();
        }
        return result;
    }

    @Override
    protected void onPostExecute(Object result) {
        YouzanLog.i("http query finished");
        // Error priority is higher than data
        if (this.query != null) {
            // A stored error is reported even when parse produced a result. A null result with no
            // error becomes ERR_NULL_RESPONSE.
            if (this.engine.getError() == null) {
                if (result != null) {
                    this.query.onSuccess(result);
                } else {
                    this.query.onFailed(new QueryError(QueryError.ERR_NULL_RESPONSE,
                            "Http query Raw Response Is Null"));
                }
            } else {
                this.query.onFailed(this.engine.getError());
            }
        } else {
            YouzanLog.w("response callback is null");
        }
    }
}
