/*
 * Logs in with a password grant against the token endpoint and then loads the user's profile. The
 * request and JSON handling run on IO threads. A reply with refresh_token stores both tokens in
 * preferences and ConsCommon, then fetches UserMgr.getUserMeta in the same flatMap. A reply with
 * error_code becomes a forbidden ReturnValue carrying the server message. Results arrive on the
 * main thread, where success either posts two EventBus events for one-key login or calls the
 * callback, and failures are toasted and reported.
 */
package com.lanbetra.now.model;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.lanbetra.commlibrary.base.BaseEvent;
import com.lanbetra.now.MyApplication;
import com.lanbetra.now.R;
import com.lanbetra.now.bean.ReturnValue;
import com.lanbetra.now.constant.ConsCommon;
import com.lanbetra.now.net.ApiClient;
import com.lanbetra.now.net.ApiService;
import com.lanbetra.now.net.BaseCallBack;
import com.lanbetra.now.util.DeviceUtil;
import com.lanbetra.now.util.SpUtil;
import com.lanbetra.now.util.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.observers.DefaultObserver;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description: 用户注册登陆管理器
 * 登录成功之后，更新sp --Token
 */
public class LoginMgr {

    /**
     * The holder class is loaded on the first getInstance call, giving lazy, thread-safe creation
     * without explicit locking.
     */
    private static class SingletonHolder {
        private static LoginMgr instance = new LoginMgr();
    }

    public static LoginMgr getInstance() {
        return SingletonHolder.instance;
    }

    private LoginMgr() {
    }

    /**
     * 登录管理器
     * <p>
     * isYiShaForLogin 一键登录是否需要关闭登录界面
     */
    public void doLogin(final boolean isYiShaForLogin, String userName, String pwd, String ma, final int requestCode, final BaseCallBack callBack) {
        // Besides the credentials, this sends the device name, Android id, SDK version and app
        // version code, with the numeric values turned into strings.
        ApiClient.getInstance().createService(ApiService.class)
                .getAccessToken(userName, pwd, ma, ConsCommon.PLATFORM, DeviceUtil.getDeviceName(),
                        DeviceUtil.getAndroidId(), DeviceUtil.getSDKVersion() + "",
                        DeviceUtil.getClientVersionCode() + "",
                        "YOUR_CLIENT_ID", "now_android",
                        "YOUR_CLIENT_SECRET", "password", "", "")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new Function<Object, ObservableSource<ReturnValue>>() {

                    @Override
                    public Observable<ReturnValue> apply(@NonNull Object obj) throws Exception {
                        if (null != obj) {
                            try {
                                JSONObject jObj = new JSONObject(obj.toString());
                                // A token reply is recognised by refresh_token. The access token
                                // is saved to preferences and set in ConsCommon before getUserMeta
                                // runs below.
                                if (jObj.has("refresh_token")) {
                                    SpUtil.getInstance().saveStringToSp("refresh_token", jObj.getString("refresh_token"));
                                    SpUtil.getInstance().saveStringToSp("token", jObj.getString("access_token"));
                                    ConsCommon.setToken(jObj.getString("access_token"));
                                } else if (jObj.has("error_code")) {
                                    String msg = jObj.optString("message");
                                    ReturnValue value = new ReturnValue();
                                    value.setForbidLogin();
                                    value.setErrorMsg(msg);
                                    return Observable.just(value);
                                }
                            } catch (JSONException e) {
                                // A reply that is not valid JSON falls through to the profile
                                // fetch without storing any token.
                                e.printStackTrace();
                            }
                            // getUserMeta is called here on the IO scheduler, and its ReturnValue
                            // becomes the single item the stream emits. A reply with neither key
                            // also ends up here.
                            return Observable.just(UserMgr.getInstance().getUserMeta());
                        }
                        return null;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<ReturnValue>() {
                    @Override
                    public void onNext(ReturnValue returnValue) {
                        if (returnValue == null) return;
                        if (returnValue.isSuccess()) {
                            // One-key login reports success only through the two events carrying
                            // requestCode, not through the callback. Both paths show the success
                            // toast.
                            if (isYiShaForLogin) {
                                EventBus.getDefault().post(new BaseEvent(1048656, requestCode));
                                EventBus.getDefault().post(new BaseEvent(1048665, requestCode));
                            } else {
                                if (callBack != null) {
                                    callBack.onSuc(returnValue.getResult());
                                }
                            }
                            ToastUtils.showShortToast(MyApplication.getInstance().getResources().getString(R.string.login_success_txt));
                        } else {
                            // A failed ReturnValue, including the forbidden case, goes to both the
                            // callback and a centred long toast.
                            if (callBack != null) {
                                callBack.onFail(returnValue.getErrorMsg());
                            }
                            ToastUtils.showLongToastCenter(returnValue.getErrorMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stream errors report the throwable's message. A null message skips the
                        // toast but is still passed to the callback.
                        String msg = e.getMessage();
                        if (callBack != null) {
                            callBack.onFail(msg);
                        }
                        if (msg != null) {
                            ToastUtils.showLongToastCenter(msg);
                        }
                        if (isYiShaForLogin)
                            OneKeyLoginManager.getInstance().finishAuthActivity();
                    }

                    @Override
                    public void onComplete() {
                        // Completion follows a normal onNext, so for one-key login the auth screen
                        // is closed after success or after a failed ReturnValue, as well as on
                        // error.
                        if (isYiShaForLogin)
                            OneKeyLoginManager.getInstance().finishAuthActivity();
                    }
                });
    }
}
