/*
 * Routes a login request to one of several login screens and passes the follow-up target (next
 * activity, its value, the display style and a request code) on unchanged to whichever screen
 * opens. The full loginControl overload chooses the screen from the "login_channel" preference and
 * the one-key SDK's init state, and the shorter overloads fill in defaults. The phone and one-key
 * routes record the chosen method in MyApplication.mLoginStr before opening. One-key login
 * configures the SDK auth page, opens it and hands the returned token to LoginMgr, and any failure
 * code either falls back to phone login or closes the auth page.
 */
package com.lanbetra.now.activity.user;

import android.app.Activity;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.lanbetra.now.MyApplication;
import com.lanbetra.now.model.LoginMgr;
import com.lanbetra.now.net.BaseCallBack;
import com.lanbetra.now.util.FlashUtils;
import com.lanbetra.now.util.SpUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description: 登录控制类
 * 根据情况使用不同的登录样式
 */
public class LoginCenter {
    /**
     * Styles are compared with equals: any value other than "activity", null included, gets the
     * dialog config in flashAuthorPage.
     */
    public static String LoginStyleActivity = "activity";
    public static String LoginStyleDialog = "dialog";

    private static LoginCenter instance;

    /**
     * Created lazily on the first call; the instance has no fields, so each call works only from
     * its arguments.
     */
    public static LoginCenter getInstance(){
        if (null == instance){
            instance = new LoginCenter();
        }
        return instance;
    }

    public void loginControl(Activity activity){
        // Defaults to the activity style and request code 0; the WeChat and other-login openers
        // use startActivityForResult only for codes above 0, so 0 asks for no result.
        this.loginControl(activity,LoginStyleActivity);
    }

    public void loginControl(Activity activity,String loginStyle){
        this.loginControl(activity,loginStyle,0);
    }

    public void loginControl(Activity activity,String loginStyle,int loginRequestFormCode){
        // Null next activity and value mean no follow-up target is passed on.
        this.loginControl(activity,null,null,loginStyle, loginRequestFormCode);
    }

    public void loginControl(Activity activity, String goNextActivity, String goNextValue,
                             String loginStyle, int loginRequestFormCode){
        // Order of checks: a stored channel of "wx" wins even when one-key login is ready, one-key
        // login is used only if its SDK init succeeded, and anything else opens phone login. For
        // example, channel "qq" with a failed one-key init ends in phoneLogin.
        String channel = SpUtil.getInstance().getString("login_channel");
        if ("wx".equals(channel)){
            weChatLogin(activity,goNextActivity,goNextValue,loginStyle, loginRequestFormCode);
        }else if (FlashUtils.isIsInitOneKeyLoginSuccess()){
            oneKeyLogin(activity,goNextActivity,goNextValue,loginStyle, loginRequestFormCode);
        }else {
            phoneLogin(activity,goNextActivity,goNextValue,loginStyle, loginRequestFormCode);
        }
    }

    public void phoneLogin(Activity activity,String goNextActivity,String goNextValue,
                           String loginStyle, int loginRequestFormCode){
        // Records the method in the shared MyApplication.mLoginStr before LoginActivity opens.
        MyApplication.mLoginStr = "phone";
        LoginActivity.openLogin(activity,goNextActivity,goNextValue,loginStyle,loginRequestFormCode);
    }

    public void otherLogin(Activity activity,String goNextActivity,String goNextValue,
                           String loginStyle, int loginRequestFormCode){
        // Unlike phoneLogin and oneKeyLogin, this leaves mLoginStr unchanged.
        LoginOtherActivity.openLogin(activity,goNextActivity,goNextValue,loginStyle,loginRequestFormCode);
    }

    public void weChatLogin(Activity activity,String goNextActivity,String goNextValue,
                            String loginStyle, int loginRequestFormCode){
        LoginWeChatActivity.openWeChatLogin(activity,goNextActivity,goNextValue, loginStyle,loginRequestFormCode);
    }

    public void oneKeyLogin(Activity activity,String goNextActivity,String goNextValue,
                            String loginStyle, int loginRequestFormCode){
        MyApplication.mLoginStr = "one_key";
        flashAuthorPage(activity,goNextActivity,goNextValue,loginStyle, loginRequestFormCode);
    }

    private void flashAuthorPage(Activity activity,String goNextActivity,String goNextValue,
                                 String loginStyle, int loginRequestFormCode){
        // The activity style gets the full-screen config and any other style gets the dialog
        // config; both receive the style and the request code.
        OneKeyLoginManager.getInstance().setAuthThemeConfig(LoginStyleActivity.equals(loginStyle) ?
                FlashUtils.getCJSConfig(activity,loginStyle,loginRequestFormCode) :
                FlashUtils.getDialogUiConfig(activity,loginStyle,loginRequestFormCode));
        // The first callback reports on opening the page and the second on the user's action on
        // it; in both, 1000 is the only code handled as success.
        OneKeyLoginManager.getInstance().openLoginAuth(false, (code, result) -> {
            // the auth page failed to open: fall back to phone login
            if (1000 != code){
                phoneLogin(activity,goNextActivity,goNextValue,loginStyle, loginRequestFormCode);
                // Phone login is opened first, then the auth page is closed, so the phone screen
                // takes its place.
                OneKeyLoginManager.getInstance().finishAuthActivity();
            }
        }, (code, result) -> {
            if (code == 1000) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // optString gives an empty string when "token" is absent, so only unparsable
                    // JSON reaches the catch, and no login is attempted then.
                    String token = jsonObject.optString("token");
                    // Phone and code are empty strings on this path and the callback is null.
                    doLogin(true,"","",token, loginRequestFormCode,null);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }else {
                // Any non-success result closes the auth page without opening another login
                // screen.
                OneKeyLoginManager.getInstance().finishAuthActivity();
            }
        });
    }

    public void doLogin(boolean isOneKeyLogin,String phone,String code,String oneKeyLoginToken,
                        int loginRequestFromCode, BaseCallBack callBack){
        // Forwards every argument unchanged; the one-key path passes empty phone and code together
        // with a token.
        LoginMgr.getInstance().doLogin(isOneKeyLogin,phone,code,oneKeyLoginToken,loginRequestFromCode, callBack);
    }
}
