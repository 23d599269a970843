/*
 * Keeps one shared login session: the phone and code last saved, and a login state that
 * resolveLoginState derives from config unless it is already FORCED. It also opens
 * PhoneLoginActivity, and after login navigateAfterLogin either opens MainActivity or releases the
 * login SDK and closes the calling activity. The start methods return the helper so calls can be
 * chained.
 */
package com.lanbetra.now.activity.user;

import android.app.Activity;
import android.content.Context;

import com.lanbetra.now.ActivityStack;
import com.lanbetra.now.activity.main.MainActivity;
import com.lanbetra.now.analytics.BuriedPointTracker;
import com.lanbetra.now.enums.LoginStateType;
import com.lanbetra.now.manager.ConfigManager;
import com.lanbetra.now.manager.UserManager;
import com.lanbetra.now.payment.PayCenter;
import com.lanbetra.now.util.LoginSdkManager;

public class LoginHelper {
    public static String TYPE_ACTIVITY = "activity";
    public static String TYPE_DIALOG = "dialog";
    private static LoginHelper mInstance;

    public String phone;
    public String code;

    /**
     * Holds a LoginStateType value and is shared by resolveLoginState and navigateAfterLogin.
     */
    private int loginState;


    public static LoginHelper getInstance() {
        if (mInstance == null) {
            // The instance is taken from SessionHelper.instance rather than built here, so if that
            // field is null every call returns null and the check runs again next time.
            mInstance = SessionHelper.instance;
        }
        return mInstance;
    }


    public void saveLogin(String phone, String code) {
        // The tracking event is sent with the raw values before they are stored.
        BuriedPointTracker.INSTANCE.otherWayButtonClick(phone, code);
        setPhone(phone);
        setCode(code);
    }

    public String getCode() {
        return code;
    }

    public String getPhone() {
        return phone;
    }

    public int resolveLoginState() {
        // Once FORCED is set it stays in place; any other state is recomputed on each call, so a
        // change in the guest_order config takes effect on the next call.
        if (loginState == LoginStateType.FORCED.getValue()) {
            return loginState;
        }
        // For example, guest_order true gives ORDER and false gives NORMAL.
        if (ConfigManager.getInstance().getConfig().isGuest_order()) {
            setLoginState(LoginStateType.ORDER.getValue());
        } else {
            setLoginState(LoginStateType.NORMAL.getValue());
        }
        return loginState;
    }

    public LoginHelper startLogin(Context context) {
        startLoginWithType(context, 0);
        return this;
    }

    public LoginHelper startLoginWithType(Context context, int type) {
        if (context == null) {
            return this;
        }
        PhoneLoginActivity.launch(context, type, 0, false);
        return this;
    }

    public LoginHelper startLoginWithPhone(Context context, String phone) {
        if (context == null) {
            return this;
        }
        startLoginWithOptions(context, phone, 0);
        return this;
    }


    public LoginHelper startLoginWithOptions(Context context, String phone, int type) {
        if (context == null) {
            return this;
        }
        // Differs from startLoginWithType only in passing -1 instead of 0 as the third launch
        // argument.
        PhoneLoginActivity.launch(context, type, -1, false);
        return this;
    }


    public void navigateAfterLogin(Activity activity) {

        if (activity == null) {
            return;
        }

        // The pay success page is opened in addition to the navigation below, which still runs.
        if (loginState == LoginStateType.FORCED.getValue()) {
            PayCenter.getInstance().openPaySuccessPage();
        }

        // MainActivity opens only if the user is logged in, the start-question flag is off and no
        // MainActivity is on the stack; on that branch the calling activity is not finished.
        if (UserManager.getInstance().isLoggedIn()
                && !ConfigManager.getInstance().getConfig().isStartQuestion()
                && !ActivityStack.getInstance().hasActivityOfClass(MainActivity.class)) { // 首页不存在, 需要打开
            MainActivity.Companion.start(activity, ConfigManager.getInstance().getConfig().getApp_default_tab(), "");
        } else {
            // In every other case the login SDK is released before the calling activity closes.
            LoginSdkManager.getInstance().releaseSdk();
            activity.finish();
        }
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public LoginHelper setLoginState(int loginState) {
        this.loginState = loginState;
        return this;
    }

}
