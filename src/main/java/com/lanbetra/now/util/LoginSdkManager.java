package com.lanbetra.now.util;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;

/**
 * Closes the one-tap login page once sign-in is over.
 */
public class LoginSdkManager {

    private static final LoginSdkManager INSTANCE = new LoginSdkManager();

    public static LoginSdkManager getInstance() {
        return INSTANCE;
    }

    public void releaseSdk() {
        OneKeyLoginManager.getInstance().finishAuthActivity();
    }
}
