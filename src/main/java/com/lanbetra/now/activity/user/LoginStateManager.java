package com.lanbetra.now.activity.user;

/**
 * The login state kept by the login helper (NORMAL, ORDER or FORCED), under the name the user
 * repository uses.
 */
public class LoginStateManager {
    private static final LoginStateManager instance = new LoginStateManager();

    public static LoginStateManager getInstance() {
        return instance;
    }

    public int getLoginState() {
        return SessionHelper.getInstance().resolveLoginState();
    }

    public void setLoginState(int loginState) {
        SessionHelper.getInstance().setLoginState(loginState);
    }
}
