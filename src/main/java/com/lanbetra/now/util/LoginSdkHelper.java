/*
 * Eagerly created singleton whose releaseSdk only forwards to
 * LoginSdkManager.getInstance().releaseSdk().
 */
package com.lanbetra.now.util;

public class LoginSdkHelper {

    private static final LoginSdkHelper INSTANCE = new LoginSdkHelper();

    public static LoginSdkHelper getInstance() {
        return INSTANCE;
    }

    public void releaseSdk() {
        LoginSdkManager.getInstance().releaseSdk();
    }
}
