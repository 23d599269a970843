/*
 * Sends blocking HTTP requests for user login, logout, registration, profile data, practice logs,
 * file upload, feedback and payment orders through one HttpUtils held by a lazily created
 * singleton. Each public method builds its parameters with ParamsPacker and sends them through a
 * sendSync overload that appends version and device fields. It then turns the response into a
 * ReturnValue with returnCode and closes the stream in a finally block. Successful JSON results
 * are stored in preferences, ConsCommon or the user record, or handed to ServerReturnPaser, or
 * replaced by a simpler value. A 401 status starts a token refresh guarded by a per-auth map, and
 * each request method blocks the thread that calls it.
 */
package com.lanbetra.now.http;

import android.text.TextUtils;

import com.lanbetra.now.MyApplication;
import com.lanbetra.now.bean.PayOrder;
import com.lanbetra.now.bean.ReturnValue;
import com.lanbetra.now.bean.User;
import com.lanbetra.now.bean.WxOrder;
import com.lanbetra.now.constant.ConsCommon;
import com.lanbetra.now.constant.Url;
import com.lanbetra.now.model.UserMgr;
import com.lanbetra.now.util.ChannelUtils;
import com.lanbetra.now.util.CommonUtil;
import com.lanbetra.now.util.DeviceUtil;
import com.lanbetra.now.util.RomUtils;
import com.lanbetra.now.util.SpUtil;
import com.lanbetra.now.util.XLog;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseStream;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.task.Priority;
import com.lidroid.xutils.util.IOUtils;

import java.io.IOException;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NowHttpClient {
    public static final String TAG = NowHttpClient.class.getSimpleName();
    /**
     * Volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed client.
     */
    private static volatile NowHttpClient mInstance = null;
    /**
     * One HttpUtils instance is shared by every request, and the two getters below rewrite its
     * timeouts and retry count in place. A setting made by one getter stays in force until the
     * other overwrites it.
     */
    private HttpUtils mHttpUtils;

    private NowHttpClient() {
        XLog.i(TAG, "=== 开始生成默认TusHttpClient对象 ===");
        mHttpUtils = new HttpUtils();
        // The defaults are a 30-second socket read timeout, a 12-second connect timeout, two
        // retries and a current-cache expiry of 0 ms; getHttpUtils restores the first three before
        // each request.
        mHttpUtils.configSoTimeout(30 * 1000);
        mHttpUtils.configTimeout(12 * 1000);
        mHttpUtils.configRequestRetryCount(2);
        mHttpUtils.configCurrentHttpCacheExpiry(0);
        // The map guarding refreshToken is created here because its field declaration further down
        // has no initializer.
        refreshTokenState = new HashMap<>();
    }

    public static NowHttpClient getInstance() {
        // The first check avoids taking the lock once the instance exists. The second check,
        // inside the lock, stops two threads that both saw null from each building a client.
        if (mInstance == null) {
            synchronized (NowHttpClient.class) {
                if (mInstance == null) {
                    mInstance = new NowHttpClient();
                }
            }
        }
        return mInstance;
    }

    /**
     * Sets the shared instance to a single attempt with 12-second connect and read timeouts.
     * Because the object is shared, these values stay until getHttpUtils runs again.
     */
    private HttpUtils getNoRetryHttpUtils() {
        mHttpUtils.configTimeout(12 * 1000);
        mHttpUtils.configRequestRetryCount(0);
        mHttpUtils.configSoTimeout(12 * 1000);
        return mHttpUtils;
    }


    /**
     * Puts back the constructor's timeouts and retry count on the shared instance and returns it.
     * The sendSync overload without an HttpUtils argument calls this before every send, so any
     * no-retry setting is undone there.
     */
    public HttpUtils getHttpUtils() {
        mHttpUtils.configTimeout(12 * 1000);
        mHttpUtils.configSoTimeout(30 * 1000);
        mHttpUtils.configRequestRetryCount(2);
        return mHttpUtils;
    }

    /**同步请求 网络不可用时返回null 本方法为阻塞式调用，必须放在线程中，不能放在ui线程
     *
     * @param method
     * @param url
     * @param params
     * @throws com.lidroid.xutils.exception.HttpException
     */
    private ResponseStream sendSync(HttpRequest.HttpMethod method, String url, RequestParams params
    ) throws HttpException {
        // Delegates with is_crypt set to true; the common fields and the HttpUtils settings come
        // from the four-argument overload.
        return sendSync(method, url, params, true);
    }

    /**使用指定HttpUtils的同步请求 网络不可用时返回null 本方法为阻塞式调用，必须放在线程中，不能放在ui线程
     *
     * @param httpUtils
     * @param method
     * @param url
     * @param params
     * @throws com.lidroid.xutils.exception.HttpException
     */
    private ResponseStream sendSync(HttpUtils httpUtils, HttpRequest.HttpMethod method, String url, RequestParams params
    ) throws HttpException {
        // Same delegation for a caller-supplied HttpUtils, which is used with whatever settings it
        // already has.
        return sendSync(httpUtils, method, url, params, true);
    }


    /**同步请求 网络不可用时返回null 本方法为阻塞式调用，必须放在线程中，不能放在ui线程
     *
     * @param method
     * @param url
     * @param params
     * @throws com.lidroid.xutils.exception.HttpException
     */
    private ResponseStream sendSync(HttpRequest.HttpMethod method, String url, RequestParams params, boolean is_crypt
    ) throws HttpException {
        // Returning null here instead of throwing lets returnCode map a missing network to its
        // network-error state.
        if (!CommonUtil.isNetworkAvailable(MyApplication.getInstance()))
            return null;
        // A null params is replaced by a fresh RequestParams so that the common fields below can
        // still be attached.
        if (params == null)
            params = new RequestParams();
        /**
         * post请求 添加固定参数
         */
        params.addBodyParameter("pub_version_name", DeviceUtil.getClientVersionName());
        params.addBodyParameter("pub_version_code", "" + DeviceUtil.getClientVersionCode());
        params.addBodyParameter("pub_platform", ConsCommon.PLATFORM);
        params.addBodyParameter("pub_device_id", DeviceUtil.getAndroidId());
        params.addBodyParameter("pub_sign_id", DeviceUtil.getSignMd5());
        params.addBodyParameter("channel", ChannelUtils.getChannel());
        params.addBodyParameter("pub_device_brand", RomUtils.getPhoneProducer());
        params.addBodyParameter("pub_device_model", RomUtils.getPhoneModel());
        params.setPriority(Priority.UI_TOP);
        // getHttpUtils resets the shared instance to two retries and 12 s / 30 s timeouts just
        // before the blocking send.
        return getHttpUtils().sendSync(method, url, params);
    }


    /**使用指定HttpUtils的同步请求 网络不可用时返回null 本方法为阻塞式调用，必须放在线程中，不能放在ui线程
     *
     * @param httpUtils
     * @param method
     * @param url
     * @param params
     * @throws com.lidroid.xutils.exception.HttpException
     */
    private ResponseStream sendSync(HttpUtils httpUtils, HttpRequest.HttpMethod method, String url, RequestParams params, boolean is_crypt
    ) throws HttpException {
        if (!CommonUtil.isNetworkAvailable(MyApplication.getInstance()))
            return null;
        if (params == null)
            params = new RequestParams();
        /**
         * post请求 添加固定参数
         */
        params.addBodyParameter("pub_version_name", DeviceUtil.getClientVersionName());
        params.addBodyParameter("pub_version_code", "" + DeviceUtil.getClientVersionCode());
        params.addBodyParameter("pub_platform", ConsCommon.PLATFORM);
        params.setPriority(Priority.UI_TOP);
        // Sends with the supplied instance as it is; getHttpUtils is not called on this path.
        return httpUtils.sendSync(method, url, params);
    }

    /**
     * Logging variant: response bodies for status 200 are written to the log.
     */
    private ReturnValue returnCode(ResponseStream responseStream, ReturnValue value) throws JSONException, IOException {
        return returnCode(responseStream, value, true);
    }

    /**
     * 判断请求返回值
     *
     * @param responseStream
     * @param value
     * @return
     * @throws JSONException
     * @throws IOException
     */
    public ReturnValue returnCode(ResponseStream responseStream, ReturnValue value, boolean is_log) throws JSONException, IOException {
        // A null stream is what sendSync returns when the network is unavailable.
        if (responseStream == null) {
            value.setToNetError();
            return value;
        }
        int status = responseStream.getStatusCode();
        if (status == 200) { /** 请求成功  获取数据内容*/
            // On 200 an empty body leaves value unchanged. A body that is neither an array nor
            // valid JSON by isGoodJson is also left unchanged.
            String returnString = responseStream.readString();
            if (is_log) {
                XLog.i(TAG, "===========returnString :" + returnString);
            }
            if (!TextUtils.isEmpty(returnString)) {
                // A body such as "[1,2]" is stored as a JSONArray. Callers that then cast the
                // result to JSONObject, or re-parse it as one, fail inside their try blocks and
                // report the default error.
                if (returnString.startsWith("[")) {
                    JSONArray jsonArray = new JSONArray(returnString);
                    value.setResult(jsonArray);
                } else if (CommonUtil.isGoodJson(returnString)) {
                    JSONObject jsonObj = new JSONObject(returnString);
                    // A 200 body like {"error_code":5,"message":"x"} counts as a failure: code 5
                    // and message x are set and no result is stored. optInt gives 0 when
                    // error_code is not numeric.
                    if (jsonObj.has("error_code")) { //如果有error_code说明错了。
                        value.setErrorCode(jsonObj.optInt("error_code"));
                        value.setErrorMsg(jsonObj.optString("message"));
                    } else {
                        value.setResult(jsonObj);//请求成功 获取到JSONObject对象
                    }
                }
            }

        } else if (status == 401) {
            // On 401 the body is not read. The value is marked as an auth failure and a refresh
            // runs synchronously on this thread. The current request is not resent here.
            XLog.i(TAG, "=====  TOKEN过期  重新刷新  ======");
            value.setToAuthException();
            // If the refresh request itself gets a 401, this line calls refreshToken again on the
            // same thread. The synchronized lock is reentrant, and when ConsCommon.getAuth() gives
            // the same value, the map entry already set to true makes the inner call return at
            // once.
            getInstance().refreshToken(ConsCommon.getAuth());
        } else if (status == 400) {
            // For 400, a non-JSON body leaves value unchanged, while a JSON body lacking
            // error_code or message makes getInt or getString throw JSONException.
            String returnString = responseStream.readString();
            XLog.i(TAG, "===========returnString :" + returnString);
            if (CommonUtil.isGoodJson(returnString)) {
                JSONObject jsonObject = new JSONObject(returnString);
                value.setErrorCode(jsonObject.getInt("error_code"));
                value.setErrorMsg(jsonObject.getString("message"));
            }
        } else {

            XLog.i(TAG, "===========returnString : StatusCode:%s" + status);
            // Any other status reads the body: valid JSON supplies the code and message, and
            // anything else, such as an HTML page with status 500, sets the default error.
            String returnString = responseStream.readString();
            if (CommonUtil.isGoodJson(returnString)) {
                JSONObject jsonObject = new JSONObject(returnString);
                value.setErrorCode(jsonObject.getInt("error_code"));
                value.setErrorMsg(jsonObject.getString("message"));
            } else {
                value.setToDefaultError();
            }
        }
        return value;
    }

    /**
     * Fetches new access and refresh tokens and stores them both in preferences and in ConsCommon.
     * Being synchronized, concurrent 401 handlers run their refreshes one at a time, and
     * refreshTokenState is never touched by two of them at once.
     */
    private synchronized void refreshToken(String auth) {
        ReturnValue value = new ReturnValue();
        XLog.startMethod(TAG, "refreshToken");
        // One attempt per auth value: once a refresh for this auth has started without throwing,
        // later calls with the same auth return here. That holds even when the server refused the
        // refresh. Only an exception stores false, which lets the next 401 try again.
        if (refreshTokenState.containsKey(auth) && refreshTokenState.get(auth)) {
            return;
        }
        // Set before the request is sent, so that a nested call for the same auth made while this
        // request runs returns immediately.
        refreshTokenState.put(auth, true);
        ResponseStream responseStream = null;
        try {
            String url = Url.getRefreshTokenApi();
            responseStream = sendSync(HttpRequest.HttpMethod.POST, url, ParamsPacker.getInstance().getRefreshTokenParams());
            // Logging is off so that the token response body does not reach the log.
            value = returnCode(responseStream, value, false);
            if (value.isSuccess()) {
                JSONObject json = (JSONObject) value.getResult();
                SpUtil.getInstance().saveStringToSp("refresh_token", json.getString("refresh_token"));
                SpUtil.getInstance().saveStringToSp("token", json.getString("access_token"));
                ConsCommon.setToken(json.getString("access_token"));
            } else {
                // Error code 1113 clears the stored user info; any other refusal leaves it in
                // place.
                if (value.getErrorCode() == 1113) {
                    UserMgr.getInstance().clearUserInfo();
                }
            }
            refreshTokenState.put(auth, true);
        } catch (Exception e) {
            XLog.e(TAG, "refreshToken", e);
            refreshTokenState.put(auth, false);
        } finally {
            // Closed on every path, including after a parsing exception.
            if (responseStream != null) {
                IOUtils.closeQuietly(responseStream);
            }
        }
        XLog.endMethod(TAG, "refreshToken");
    }


    /**
     * Keyed by the auth value passed to refreshToken; true means a refresh for that value has been
     * started. After construction it is read and written only inside the synchronized
     * refreshToken.
     */
    private HashMap<String, Boolean> refreshTokenState;

    /**
     * On success stores the refresh and access tokens exactly as refreshToken does, so later
     * requests can use the new token.
     */
    public ReturnValue userLogin(String login_type, String account, String extend) {
        ReturnValue value = new ReturnValue();
        XLog.startMethod(TAG, "userLogin");
        // Only login_type and extend go to checkParam. A failed check returns a parameter error
        // without any network call.
        if (!XLog.checkParam("userLogin", TAG, login_type, extend)) {
            value.setToPramaError();
            return value;
        }
        ResponseStream responseStream = null;
        try {
            String url = Url.getLoginApi();
            XLog.e(TAG, "====LOGIN URL=======" + url);
            // Passes false for is_crypt; the common version and device fields are still added.
            responseStream = sendSync(HttpRequest.HttpMethod.POST, url, ParamsPacker.getInstance().getLoginParams(login_type, account, extend), false);
            // The body is not logged, which keeps the returned tokens out of the log.
            value = returnCode(responseStream, value, false);
            if (value.isSuccess()) {
                JSONObject json = (JSONObject) value.getResult();
                SpUtil.getInstance().saveStringToSp("refresh_token", json.getString("refresh_token"));
                SpUtil.getInstance().saveStringToSp("token", json.getString("access_token"));
                ConsCommon.setToken(json.getString("access_token"));
            }
        } catch (Exception e) {
            XLog.e(TAG, "UserLogin", e);
            e.printStackTrace();
            // Any exception, including a token key missing from the response, replaces the result
            // with the default error.
            value.setToDefaultError();
        } finally {
            if (responseStream != null) {
                IOUtils.closeQuietly(responseStream);
            }
        }
        XLog.endMethod(TAG, "userLogin");
        return value;
    }

    public ReturnValue userLogOut() {
        ReturnValue value = new ReturnValue();
        XLog.startMethod(TAG, "userLogOut");
        String url = Url.getLogoutApi();
        ResponseStream responseStream = null;
        try {
            // Sent as DELETE with the auth parameters. Local user info is cleared only when the
            // server confirms, so a failed call keeps the local login.
            responseStream = sendSync(HttpRequest.HttpMethod.DELETE, url, ParamsPacker.getInstance().getAuthParams());
            value = returnCode(responseStream, value);
            if (value.isSuccess()) {
                UserMgr.getInstance().clearUserInfo();
            }
        } catch (HttpException e) {
            XLog.e(TAG, "userLogOut" + ":" + e.getMessage());
            value.setToNetError();
            e.printStackTrace();
        } catch (JSONException e) {
            XLog.e(TAG, "userLogOut" + ":" + e.getMessage());
            value.setToDataError();
            e.printStackTrace();
        } catch (IOException e) {
            XLog.e(TAG, "userLogOut" + ":" + e.getMessage());
            value.setToIOError();
            e.printStackTrace();
        } finally {
            if (responseStream != null) {
                IOUtils.closeQuietly(responseStream);
            }
        }
        XLog.endMethod(TAG, "userLogOut");
        return value;
    }

    public ReturnValue userSignUp(String auth, String pwd, String nick_name, String sex,
                                  String birthday, String height, String weight, String profile,
                                  String avatar, String wechat, String description) {
        ReturnValue value = new ReturnValue();
        XLog.startMethod(TAG, "userSignUp");
        ResponseStream responseStream = null;
        try {
            String url = Url.getRegisterApi();
            responseStream = sendSync(HttpRequest.HttpMethod.POST, url, ParamsPacker.getInstance()
                    .getRegisterParams(auth, pwd, nick_name, sex,
                            birthday, height, weight, profile,
                            avatar, wechat, description));
            value = returnCode(responseStream, value);
            // Returns early on success; the finally block still closes the stream, and the log
            // call below runs only on the failure and exception paths.
            if (value.isSuccess()) {
                return value;
            }
        } catch (Exception e) {
            XLog.e(TAG, "userSignUp", e);
            e.printStackTrace();
            value.setToDefaultError();
        } finally {
            if (responseStream != null) {
                IOUtils.closeQuietly(responseStream);
            }
        }
        XLog.e(TAG, "userSignUp");
        return value;
    }


    /**
     * 获取个人信息
     *
     * @return
     */
    public ReturnValue getUserMeta() {
        ReturnValue value = new ReturnValue();
        XLog.startMethod(TAG, "getUserMeta");
        ResponseStream responseStream = null;
        try {
            String url = Url.getUserInfoApi();
            // GET with the auth parameters; the parsed profile goes to
            // ServerReturnPaser.initUserInfo.
            responseStream = sendSync(HttpRequest.HttpMethod.GET, url, ParamsPacker.getInstance().getAuthParams());
            value = returnCode(responseStream, value);
            if (value.isSuccess()) {
                boolean isSuccess = ServerReturnPaser.getInstance().initUserInfo((JSONObject) value.getResult());
                // When initUserInfo reports false, the call counts as failed even though the
                // server answered with data.
                if (!isSuccess) {
                    XLog.e(TAG, "====获取用户资料DB错误  数据无法赋值===");
                    value.setToDefaultError();
                }
            } else {
                XLog.i(TAG, "=== 获取我的个人信息失败 ===");
                // A server refusal is replaced by the default error state here, instead of the
                // code returnCode had set.
                value.setToDefaultError();
            }

        } catch (Exception e) {
            XLog.e(TAG, "getUserMeta", e);
            e.printStackTrace();
            value.setToDefaultError();
        } finally {
            if (responseStream != null) {
                IOUtils.closeQuietly(responseStream);
            }
        }
        XLog.endMethod(TAG, "getUserMeta");
        return value;
    }

    /**
     * 上传个人信息
     *
     * @param nick_name
     * @param sex
     * @param birthday
     * @param height
     * @param weight
     * @return
     */
    public ReturnValue setUserMeta(String nick_name, String sex,
                                   String birthday, String height, String weight) {
        ReturnValue value = new ReturnValue();
        XLog.startMethod(TAG, "UserMeta");
        ResponseStream responseStream = null;
        try {
            String url = Url.getUpUserInfoApi();
            // Sent as PUT. The parsed response is returned as it is, and the local user record is
            // not updated.
            responseStream = sendSync(HttpRequest.HttpMethod.PUT, url, ParamsPacker.getInstance().getUserMetaParams(nick_name, sex, birthday, height, weight));
            value = returnCode(responseStream, value);
        } catch (Exception e) {
            XLog.e(TAG, "UserMeta", e);
            e.printStackTrace();
            value.setToDefaultError();
        } finally {
            if (responseStream != null) {
                IOUtils.closeQuietly(responseStream);
            }
        }
        XLog.endMethod(TAG, "UserMeta");
        return value;
    }

    /**
     * 完成 课程时候上传日志
     *
     * @param data
     * @return
     */
    public ReturnValue upNowLog(String data) {
        ReturnValue value = new ReturnValue();
        XLog.startMethod(TAG, "upNowLog");
        // An empty or null log string returns a parameter error without a request.
        if (TextUtils.isEmpty(data)) {
            value.setToPramaError();
            return value;
        }
        ResponseStream responseStream = null;
        try {
            String url = Url.getUpLogsApi();
            responseStream = sendSync(HttpRequest.HttpMethod.POST, url, ParamsPacker.getInstance().upNowLogParams(data));
            value = returnCode(responseStream, value);
            if (value.isSuccess()) {
                //更新用户课程数、练习分钟数和坚持天数
                String result = value.getResult().toString();
                // The result is re-parsed from its text, so a JSONArray result makes this throw
                // and ends in the default error.
                JSONObject json = new JSONObject(result);
                User user = UserMgr.getInstance().getUser();
                // Without a logged-in user record the counts are not stored, yet the call still
                // reports success.
                if (user != null) {
                    user.setCourse_count(json.getInt("practice_course_count"));
                    String minute = json.getString("duration_count");
                    // Counts arrive as text with a unit: "45分钟" becomes 45 and "12天" becomes 12. A
                    // value without the unit is skipped, and leftover non-digit text makes
                    // Integer.valueOf throw, which ends in the default error.
                    if (!TextUtils.isEmpty(minute) && minute.contains("分钟")) {
                        user.setPractice_minute_count(Integer.valueOf(minute.replace("分钟", "")));
                    }
                    String day = json.getString("continue_day_count");
                    if (!TextUtils.isEmpty(day) && day.contains("天")) {
                        user.setContinue_day_count(Integer.valueOf(day.replace("天", "")));
                    }
                    // The updated user replaces the stored record through the user DAO.
                    UserMgr.getInstance().getUserDao().replace(user);
                }
            }
        } catch (Exception e) {
            XLog.e(TAG, "upNowLog", e);
            e.printStackTrace();
            value.setToDefaultError();
        } finally {
            if (responseStream != null) {
                IOUtils.closeQuietly(responseStream);
            }
        }
        XLog.endMethod(TAG, "upNowLog");
        return value;
    }

    /**
     * 创建支付订单
     *
     * @param payOrder
     * @param channel
     * @param productId
     * @return
     */
    public ReturnValue getSubscribeOrder(PayOrder payOrder, String channel, String productId) {
        ReturnValue value = new ReturnValue();
        XLog.startMethod(TAG, "getCreateOrder");
        ResponseStream responseStream = null;
        try {
            String url = Url.getSubscribeOrder();
            responseStream = sendSync(HttpRequest.HttpMethod.POST, url, ParamsPacker.getInstance().getSubscribeOrder(payOrder, channel, productId));
            value = returnCode(responseStream, value);
            if (value.isSuccess()) {
                // On success the server JSON and the caller's payOrder are passed to
                // ServerReturnPaser.initPayOrder, while value keeps the raw JSON result.
                ServerReturnPaser.getInstance().initPayOrder((JSONObject) value.getResult(), payOrder);
            }
        } catch (Exception e) {
            XLog.e(TAG, "getCreateOrder", e);
            e.printStackTrace();
            value.setToDefaultError();
        } finally {
            if (responseStream != null) {
                IOUtils.closeQuietly(responseStream);
            }
        }
        XLog.endMethod(TAG, "getCreateOrder");
        return value;
    }

    /**
     * 用户反馈
     *
     * @param content
     * @param contract
     * @return
     */
    public ReturnValue feedback(String content, String contract) {
        ReturnValue value = new ReturnValue();
        XLog.startMethod(TAG, "feedback");
        ResponseStream responseStream = null;
        try {
            String url = Url.getFeedback();
            // The response is evaluated so the caller can tell whether the feedback was accepted.
            responseStream = sendSync(HttpRequest.HttpMethod.POST, url, ParamsPacker.getInstance().getFeedback(content, contract));
            value = returnCode(responseStream, value);
        } catch (Exception e) {
            XLog.e(TAG, "feedback", e);
            e.printStackTrace();
            value.setToDefaultError();
        } finally {
            if (responseStream != null) {
                IOUtils.closeQuietly(responseStream);
            }
        }
        XLog.endMethod(TAG, "feedback");
        return value;
    }

    /**
     * 上传文件
     *
     * @param path
     * @return
     */
    public ReturnValue upLoadFile(String path) {
        ReturnValue value = new ReturnValue();
        XLog.startMethod(TAG, "upLoadFile");
        ResponseStream responseStream = null;
        try {
            String url = Url.getUploadFile();
            // ParamsPacker builds the upload parameters from the file path, and they are posted
            // with the common fields added.
            responseStream = sendSync(HttpRequest.HttpMethod.POST, url, ParamsPacker.getInstance().getUpLoadFile(path));
            value = returnCode(responseStream, value);
            if (value.isSuccess()) {
                // On success the JSON result is replaced by the URL string from initFileUrl, so
                // callers read a String from getResult. An empty URL turns the success into the
                // default error.
                String file_path = ServerReturnPaser.getInstance().initFileUrl((JSONObject) value.getResult());
                if (TextUtils.isEmpty(file_path)) {
                    value.setToDefaultError();
                } else {
                    value.setResult(file_path);
                }
            }
        } catch (Exception e) {
            XLog.e(TAG, "upLoadFile", e);
            e.printStackTrace();
            value.setToDefaultError();
        } finally {
            if (responseStream != null) {
                IOUtils.closeQuietly(responseStream);
            }
        }
        XLog.endMethod(TAG, "upLoadFile");
        return value;
    }

    /**
     * 提交订单获取微信支付参数
     *
     * @param orderId
     * @param mch_id
     * @return
     */
    public ReturnValue upWxOrder(String orderId, String mch_id) {
        ReturnValue value = new ReturnValue();
        XLog.startMethod(TAG, "checkCode");
        ResponseStream responseStream = null;
        try {
            String url = Url.getUpWxOrder();
            responseStream = sendSync(HttpRequest.HttpMethod.POST, url, ParamsPacker.getInstance().getUpWXOrder(orderId, mch_id));
            value = returnCode(responseStream, value);
            if (value.isSuccess()) {
                String result = value.getResult().toString();
                JSONObject json = new JSONObject(result);
                WxOrder wxOrder = new WxOrder();
                wxOrder.setWxStatus(json.getInt("status"));
                // Only status 1 fills appid, mch_id, nonce_str, sign and prepay_id. Any other
                // status yields a WxOrder carrying just that status, and under status 1 a missing
                // field throws and becomes the default error.
                if (json.getInt("status") == 1) {
                    wxOrder.setWxAppid(json.getString("appid"));
                    wxOrder.setWxMchId(json.getString("mch_id"));
                    wxOrder.setWxNonceStr(json.getString("nonce_str"));
                    wxOrder.setWxSign(json.getString("sign"));
                    wxOrder.setWxPrepayId(json.getString("prepay_id"));
                }
                // The JSON result is replaced by the WxOrder, so callers read a WxOrder from
                // getResult.
                value.setResult(wxOrder);
                XLog.e(TAG, "=====upWxOrder id====" + orderId);
                XLog.e(TAG, "=====upWxOrder====" + value.getResult().toString());
            }
        } catch (Exception e) {
            XLog.e(TAG, "checkCode", e);
            e.printStackTrace();
            value.setToDefaultError();
        } finally {
            if (responseStream != null) {
                IOUtils.closeQuietly(responseStream);
            }
        }
        XLog.endMethod(TAG, "checkCode");
        return value;
    }

    /**
     * 检测微信支付订单状态
     *
     * @param orderId
     * @param access_token
     * @return
     */
    public ReturnValue checkWxOrder(String orderId, String access_token) {
        ReturnValue value = new ReturnValue();
        XLog.startMethod(TAG, "checkCode");
        ResponseStream responseStream = null;
        try {
            String url = Url.getCheckWxOrder();
            // Uses the same parameter builder as upWxOrder, with access_token passed as its second
            // argument.
            responseStream = sendSync(HttpRequest.HttpMethod.POST, url, ParamsPacker.getInstance().getUpWXOrder(orderId, access_token));
            value = returnCode(responseStream, value);
            if (value.isSuccess()) {
                String result = value.getResult().toString();
                JSONObject json = new JSONObject(result);
                // The cast unboxes an Integer from get("code"). A code sent as text or as a
                // decimal throws ClassCastException and ends in the default error; otherwise the
                // Integer becomes the result.
                int code = (int) json.get("code");
                value.setResult(code);
            }
        } catch (Exception e) {
            XLog.e(TAG, "checkCode", e);
            e.printStackTrace();
            value.setToDefaultError();
        } finally {
            if (responseStream != null) {
                IOUtils.closeQuietly(responseStream);
            }
        }
        XLog.endMethod(TAG, "checkCode");
        return value;
    }

    /**
     * 支付宝支付 之后支付状态 再次向服务器 校验
     *
     * @param orderId
     * @param token
     * @return
     */
    public ReturnValue doAliPayChecked(String orderId, String token) {
        ReturnValue value = new ReturnValue();
        XLog.startMethod(TAG, "doAliPayChecked");
        // An empty orderId returns a parameter error before any request; token is passed on
        // without a check.
        if (TextUtils.isEmpty(orderId)) {
            value.setToPramaError();
            return value;
        }
        ResponseStream responseStream = null;
        try {
            String url = Url.getAliPayCheckUrl();
            responseStream = sendSync(HttpRequest.HttpMethod.POST, url, ParamsPacker.getInstance().doAliPayCheckParams(orderId, token));
            value = returnCode(responseStream, value);
            if (value.isSuccess()) {
                XLog.e(TAG, "========doAliPayChecked======" + value.getResult());
                String result = value.getResult().toString();
                JSONObject json = new JSONObject(result);
                // Same unboxing cast as in checkWxOrder, this time for the status field, whose
                // Integer becomes the result.
                int status = (int) json.get("status");
                value.setResult(status);
            } else {
                XLog.e("======doAliPayChecked=====" + orderId);
            }
        } catch (Exception e) {
            XLog.e(TAG, "doAliPayChecked", e);
            e.printStackTrace();
            value.setToDefaultError();
        } finally {
            if (responseStream != null) {
                IOUtils.closeQuietly(responseStream);
            }
        }
        XLog.endMethod(TAG, "doAliPayChecked");
        return value;
    }
}
