/*
 * Builds the request bodies, headers and query strings for the app's server calls: login and token
 * refresh, registration, profile updates, log upload, payment checks, subscription orders, file
 * upload and feedback. Each RequestParams builder makes a new object on every call, so callers
 * never share one, and the builders keep no state of their own. The account-bound calls add an
 * Authorization header from ConsCommon.getAuth(). The refresh builder reads the refresh_token
 * saved in SpUtil, so it only has a real token to send once one has been stored. One shared
 * instance is handed out by getInstance.
 */
package com.lanbetra.now.http;

import android.text.TextUtils;
import android.util.Log;

import com.lanbetra.now.bean.PayOrder;
import com.lanbetra.now.constant.ConsCommon;
import com.lanbetra.now.util.ChannelUtils;
import com.lanbetra.now.util.DeviceUtil;
import com.lanbetra.now.util.SpUtil;
import com.lanbetra.now.util.XLog;
import com.lidroid.xutils.http.RequestParams;

import java.io.File;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class ParamsPacker {
    private static final String TAG = "ParamsPacker";
    private static Lock mLock = new ReentrantLock();
    private static volatile ParamsPacker mInstance;

    /**
     * Double-checked locking. The volatile field lets a thread that skips the lock see a fully
     * built instance. The second null check inside the lock stops two threads that both saw null
     * from each creating one.
     */
    public static ParamsPacker getInstance() {
        if (mInstance == null) {
            synchronized (ParamsPacker.class) {
                if (mInstance == null) {
                    mInstance = new ParamsPacker();
                }
            }
        }
        return mInstance;
    }


    /**
     * Password grant for login. device_name and device_id both carry the Android ID.
     * system_version is the SDK level and app_version is the client version code, each turned into
     * a string.
     */
    public RequestParams getLoginParams(String username, String unionid, String password) {
        XLog.e(TAG, "======getLoginParams===unionid=" + unionid);
        RequestParams params = new RequestParams("utf-8");
        params.addBodyParameter("grant_type", "password");
        params.addBodyParameter("client_id", "now_android");
        params.addBodyParameter("client_secret", "YOUR_CLIENT_SECRET");
        params.addBodyParameter("username", username);
        params.addBodyParameter("password", password);
        params.addBodyParameter("unionid", unionid);
        params.addBodyParameter("device_name", DeviceUtil.getAndroidId());
        params.addBodyParameter("device_id", DeviceUtil.getAndroidId());
        params.addBodyParameter("system_version", String.valueOf(DeviceUtil.getSDKVersion()));
        params.addBodyParameter("app_version", String.valueOf(DeviceUtil.getClientVersionCode()));
        params.addBodyParameter("platform", ConsCommon.PLATFORM);
        return params;
    }

    /**
     * Refresh grant. When nothing was saved under refresh_token, the SpUtil default is what gets
     * sent as the token.
     */
    public RequestParams getRefreshTokenParams() {
        RequestParams params = new RequestParams("utf-8");
        params.addBodyParameter("grant_type", "refresh_token");
        params.addBodyParameter("client_id", "now_android");
        params.addBodyParameter("client_secret", "YOUR_CLIENT_SECRET");
        String token = SpUtil.getInstance().getStringValue("refresh_token", "");
        params.addBodyParameter("refresh_token", token);
        return params;
    }

    /**
     * Every field is added, even a null or empty one. Several server keys differ from the
     * parameter names: headimgurl is sent as avatar, age as range_age, location as range_location
     * and sex as gender.
     */
    public RequestParams getRegisterParams(String openid, String unionid, String type, String username,
                                           String code, String password, String nickname,
                                           String headimgurl, String age, String location, String sex) {
        RequestParams params = new RequestParams("utf-8");
        params.addBodyParameter("openid", openid);
        params.addBodyParameter("unionid", unionid);
        params.addBodyParameter("type", type);
        params.addBodyParameter("username", username);
        params.addBodyParameter("code", code);
        params.addBodyParameter("password", password);

        params.addBodyParameter("nickname", nickname);
        params.addBodyParameter("avatar", headimgurl);

        params.addBodyParameter("range_age", age);
        params.addBodyParameter("range_location", location);
        params.addBodyParameter("platform", ConsCommon.PLATFORM);
        params.addBodyParameter("gender", sex);
        return params;
    }


    /**
     * Partial profile update: each field is added only when it is non-empty, so a null or ""
     * argument leaves that key out of the body. For example, ("Ann", null, "", "1", null) sends
     * just nickname and gender, plus the Authorization header.
     */
    public RequestParams getUserMetaParams(String nickname, String head_img,
                                           String birth, String sex, String address) {
        RequestParams params = new RequestParams("utf-8");
        params.addHeader("Authorization", ConsCommon.getAuth());
        if (!TextUtils.isEmpty(nickname)) {
            params.addBodyParameter("nickname", nickname);
        }
        if (!TextUtils.isEmpty(head_img)) {
            params.addBodyParameter("avatar", head_img);
        }
        if (!TextUtils.isEmpty(birth)) {
            params.addBodyParameter("range_age", birth);
        }
        if (!TextUtils.isEmpty(sex)) {
            params.addBodyParameter("gender", sex);
        }
        if (!TextUtils.isEmpty(address)) {
            params.addBodyParameter("range_location", address);
        }
        return params;
    }


    /**
     * status is always sent as "yes" next to the caller's log text.
     */
    public RequestParams upNowLogParams(String nowlogs) {
        RequestParams params = new RequestParams("utf-8");
        params.addHeader("Authorization", ConsCommon.getAuth());
        params.addBodyParameter("course_logs", nowlogs);
        params.addBodyParameter("status", "yes");
        return params;
    }


    /**
     * No Authorization header here. product_type is added only when state is non-empty, so an
     * empty state sends order_id alone.
     */
    public RequestParams doAliPayCheckParams(String out_trade_no, String state) {
        RequestParams params = new RequestParams("utf-8");
        params.addBodyParameter("order_id", out_trade_no);
        if (!TextUtils.isEmpty(state)) {
            params.addBodyParameter("product_type", state);
        }
        return params;
    }


    /**
     * subscription_id is the order's numeric id written as a string. courses_id comes from getR_01
     * and is sent only when that value is non-empty. payOrder must not be null, since getId is
     * called on it directly.
     */
    public RequestParams getSubscribeOrder(PayOrder payOrder, String type, String code) {
        RequestParams params = new RequestParams("utf-8");
        params.addHeader("Authorization", ConsCommon.getAuth());
        params.addBodyParameter("subscription_id", String.valueOf(payOrder.getId()));
        params.addBodyParameter("platform", ConsCommon.PLATFORM);

        params.addBodyParameter("type", type);
        params.addBodyParameter("code", code);
        if (!TextUtils.isEmpty(payOrder.getR_01())) {
            params.addBodyParameter("courses_id", payOrder.getR_01());
        }
        return params;
    }


    /**
     * The path is wrapped in a File without checking that it exists or can be read. Any such
     * failure would surface only when the request is sent.
     */
    public RequestParams getUpLoadFile(String filePath) {
        RequestParams params = new RequestParams("utf-8");
        params.addHeader("Authorization", ConsCommon.getAuth());
        params.addBodyParameter("file", new File(filePath));
        return params;
    }

    /**
     * 发送反馈
     *
     * @param feedbckMsg 反馈
     * @param connector  联系方式
     */
    public RequestParams getFeedback(String feedbckMsg, String connector) {
        // A null message or contact becomes an empty string, so both keys are always present.
        // app_version here is the version name, whereas login sends the version code.
        RequestParams params = new RequestParams("utf-8");
        params.addHeader("Authorization", ConsCommon.getAuth());
        params.addBodyParameter("app_version", String.valueOf(DeviceUtil.getClientVersionName()));
        params.addBodyParameter("feedback_content", feedbckMsg == null ? "" : feedbckMsg);
        params.addBodyParameter("feedback_contact", connector == null ? "" : connector);
        params.addBodyParameter("platform", ConsCommon.PLATFORM);
        params.addBodyParameter("device_data", DeviceUtil.getDeviceData());
        return params;
    }


    /**
     * Same keys as doAliPayCheckParams, but product_type is added even when it is null or empty.
     */
    public RequestParams getUpWXOrder(String order_id, String product_type) {
        Log.e(TAG, "===getUpWXOrder====" + order_id);
        RequestParams params = new RequestParams("utf-8");
        params.addBodyParameter("order_id", order_id);
        params.addBodyParameter("product_type", product_type);
        return params;
    }


    /**
     * Header-only params for authorized calls that take no body. This one uses the no-argument
     * constructor rather than the "utf-8" one the other builders use.
     */
    public RequestParams getAuthParams() {
        RequestParams params = new RequestParams();
        params.addHeader("Authorization", ConsCommon.getAuth());
        return params;
    }

    /**
     * Returns a query string that starts with "?", so it fits a URL that has no query yet. Values
     * are inserted as they are. For example, channel "abc" gives
     * "?get_station=1&channel=abc&pub_platform=" followed by the platform and both version fields.
     */
    public String getChannelParams() {
        return "?get_station=1" +"&channel=" + ChannelUtils.getChannel() + "&pub_platform=" + ConsCommon.PLATFORM +
                "&pub_version_name=" + DeviceUtil.getClientVersionName() + "&pub_version_code=" + DeviceUtil.getClientVersionCode();
    }


    /**
     * Static helper that writes one debug line holding the URL under the caller's tag.
     */
    public static void logHttpParams(String tag, RequestParams params, String url) {
        XLog.d(tag, "=== 请求服务器 URL:" + url + "请求参数:===");
    }
}
