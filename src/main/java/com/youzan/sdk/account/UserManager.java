/*
 * Registers the app's user with the remote account service and clears that state on logout.
 * register returns at once when AppConfig already marks the user registered. Otherwise it posts
 * the user's fields through RegisterRequest, and its completion handler, which runs on the main
 * thread as AsyncTask delivers it, saves cookies and updates the flag. Of the two listeners,
 * callback wins whenever it is non-null; onRegister is told only when callback is null.
 */
package com.youzan.sdk.account;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.youzan.sdk.Callback;
import com.youzan.sdk.YouzanLog;
import com.youzan.sdk.YouzanUser;
import com.youzan.sdk.http.constants.ApiMethods;
import com.youzan.sdk.http.engine.OnQuery;
import com.youzan.sdk.http.engine.OnRegister;
import com.youzan.sdk.http.engine.QueryError;
import com.youzan.sdk.internal.CookieStore;

public final class UserManager {
    public static void register(final Context context, YouzanUser user, final Callback callback, final OnRegister onRegister) {
        // When already registered, no request is sent and the listener is told at once, just as
        // after a success.
        if(AppConfig.getInstance().registered) {
            if(callback != null) {
                callback.onCallback();
            } else if(onRegister != null){
                onRegister.onSuccess();
            }

            return;
        }

        new RegisterRequest()
            .url(ApiMethods.USER_REGISTER_URL)
            .put("user_id", user.getUserId())
            .put("user_name", user.getUserName())
            .put("telephone", user.getTelephone())
            .put("avatar", user.getAvatar())
            .put("gender", user.getGender())
            .put("nick_name", user.getNickName())
            .put("customer_type", user.getCustomerType())
            .post(new OnQuery() {
                @Override
                public void onSuccess(Object obj) {
                    RegisterResult result = (RegisterResult) obj;

                    // When the server returns a user id, cookies built for that id are saved
                    // first. The cookies from the response headers are saved afterwards, on every
                    // success.
                    if (!TextUtils.isEmpty(result.userId)) {
                        String cookies = CookieStore.cookiesForUser(result.userId);
                        CookieStore.saveCookies(context, cookies);
                    }

                    AppConfig.getInstance().registered = true;
                    CookieStore.saveCookies(context, result.cookies);

                    if (callback != null) {
                        callback.onCallback();
                    } else if (onRegister != null) {
                        onRegister.onSuccess();
                    } else {
                        YouzanLog.i("register youzan user callback is null");
                    }
                }

                @Override
                public void onFailed(QueryError error) {
                    Log.e("YzSDK", error.getMsg());

                    // Any failure clears the flag, so the next register call sends the request
                    // again.
                    AppConfig.getInstance().registered = false;

                    if (callback != null) {
                        callback.onCallback();
                    } else if (onRegister != null) {
                        // Only ERR_NOT_REGISTERED reaches onRegister.onFailed, rebuilt with code 0
                        // and the same message. Every other failure code, for example 104 for an
                        // empty url, is reported to onRegister as success.
                        if (QueryError.ERR_NOT_REGISTERED == error.getCode()) {
                            onRegister.onFailed(new QueryError(error.getMsg()));
                        } else {
                            onRegister.onSuccess();
                        }
                    } else {
                        YouzanLog.i("register youzan user callback is null");
                    }
                }
            });
    }

    /**
     * Clears persisted and in-memory cookies, drops the current user and resets the flag, so the
     * next register call goes back to the network.
     */
    public static void logout(Context context) {
        CookieStore.clearStoredCookies(context);
        CookieStore.clearCookies();
        CurrentUser.getInstance().setUser(null);
        AppConfig.getInstance().registered = false;
    }
}
