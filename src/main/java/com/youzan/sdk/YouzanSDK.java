package com.youzan.sdk;

import android.content.Context;
import android.webkit.WebView;

import com.youzan.sdk.account.AppConfig;
import com.youzan.sdk.account.CurrentUser;
import com.youzan.sdk.account.UserManager;
import com.youzan.sdk.http.engine.OnRegister;
import com.youzan.sdk.internal.AppUtils;
import com.youzan.sdk.internal.JsBridge;
import com.youzan.sdk.internal.UrlChecker;

public final class YouzanSDK {

	public static boolean initialized = false;
    /**
     * 应用上下文，优先保存ApplicationContext
     */
    private static Context appContext;
	
	/**
	 * 异步注册方法
	 * Asynchronous Register for User
	 * @param user 用户信息 User Basic Info
	 * @param callback 回调
	 */
	
	public static void asyncRegisterUser(YouzanUser user, Callback callback) {
		// This passes once init has run in any process. In a non-main process appContext stays
		// null, and that null is what reaches UserManager.register.
		if(appContext == null && !initialized){
			throw new IllegalArgumentException(
					"You should invoke \"YouzanSDK.init()\" at first");
		}
		// A null user is ignored silently. The customer type is set before the user is stored, so
		// the recorded user already carries it.
		if (user != null) {
			// 赋值CustomerType
			user.setCustomerType(AppConfig.getInstance().appName);
			// 记录当前的用户信息。
			CurrentUser.getInstance().setUser(user);
			// 正式调用异步注册接口
			UserManager.register(appContext, user, callback, null);
		}
	}

	/**
	 * Same flow as above, but reports through an OnRegister listener instead of a Callback.
	 */
	public static void asyncRegisterUser(YouzanUser user, OnRegister callback) {
		if(appContext == null && !initialized){
			throw new IllegalArgumentException(
					"You should invoke \"YouzanSDK.init()\" at first");
		}
		if (user != null) {
			// 赋值CustomerType
			user.setCustomerType(AppConfig.getInstance().appName);
			// 记录当前的用户信息。
			CurrentUser.getInstance().setUser(user);
			// 正式调用异步注册接口
			UserManager.register(appContext, user, null, callback);
		}
	}
	/**
	 * 异步注册方法
	 * Asynchronous Register for User
	 * @param user 用户信息 User Basic Info
	 */

	public static void asyncRegisterUser(YouzanUser user) {

		// Same flow with neither a Callback nor a listener.
		if(appContext == null && !initialized){
			throw new IllegalArgumentException(
					"You should invoke \"YouzanSDK.init()\" at first");
		}
		if (user != null) {
			// 赋值CustomerType
			user.setCustomerType(AppConfig.getInstance().appName);
			// 记录当前的用户信息。
			CurrentUser.getInstance().setUser(user);
			// 正式调用异步注册接口
			UserManager.register(appContext, user, null, null);
		}
	}

	/**
	 * 初始化SDK
	 * Init Method For SDK
	 * @param context 应用上下文 Your Application Context
	 * @param appID 应用ID Your App Key
	 */
	public static void init(Context context,String appID){
		// Passes true as the config flag; logging is controlled separately by isDebug(boolean).
		init(context, appID, true);
	}

    /**
     * 初始化SDK，仅在主进程中生效
     * Init Method For SDK
     * @param context 应用上下文 Your Application Context
     * @param appID 应用ID Your App Key
     * @param isDebug 传给配置的标记
     */
    public static void init(Context context, String appID, boolean isDebug) {

        try {

            // Only the main process loads AppConfig and keeps a context; other processes just get
            // the initialized flag.
            if (AppUtils.isMainProcess(context)) {

                AppConfig.getInstance().init(context, appID, isDebug);
                // The application context is preferred because a static reference to an Activity
                // would outlive it.
                Context tmpCon = context.getApplicationContext();
                if (tmpCon != null) {
                    appContext = tmpCon;
                } else {
                    appContext = context;
                }

            }
            // Set even when not in the main process, but skipped if AppConfig.init throws.
            initialized = true;

        } catch (Throwable e) {

            // Failures are only printed, so callers cannot see that init failed.
            e.printStackTrace();

        }
    }
	
	/**
	 * 默认情况下，Debug为false
	 * @param debug true为开启
	 */
	public static void isDebug(boolean debug) {
		// Controls log output and UrlChecker only; the flag given to init goes to AppConfig
		// instead.
		YouzanLog.isDebug(debug);
		UrlChecker.setDebug(debug);
	}
	
	/**
	 * 设置App ID
	 * 
	 * @param appId	为该App分配的ID
	 */
	public static void setAppID(String appId) {
		// Overwrites any appId that init already set.
		AppConfig.getInstance().appId = appId;
	}
	
	/**
	 * 设置App Secret
	 * 
	 * @param appSecret	为该App分配的Secret
	 */
	public static void setAppSecret(String appSecret) {
		AppConfig.getInstance().appSecret = appSecret;
	}
	/**
	 * 同步注册
	 * 用户登录成功后调用
	 *
	 * @param webView  将用户信息传递给H5,需传递正确的实例对象
	 * @param user     用户信息
	 */
	public static void syncRegisterUser(WebView webView, YouzanUser user) {
		// Both must be non-null, otherwise neither the page nor CurrentUser is updated.
		if (webView != null && user != null) {
			JsBridge.passUserInfoToJs(webView, user);
			// 记录当前的用户信息。
			CurrentUser.getInstance().setUser(user);
		}
	}

	/**
	 * 注销用户信息
	 * 退出登录时调用 Logout
	 * @param context 上下文
	 */
	public static void userLogout(Context context) {
		UserManager.logout(context);
	}

}
