package com.lanbetra.now.share;

/**
 * Third-party sign-in for the login screens.
 */
public class ShareLoginHelper {

    /**
     * Starts the sign-in of the LoginType value type; the result goes to callback.
     */
    public static void authorize(int type, AuthCallback callback) {
        ThirdPartyLogin.login(type, callback);
    }
}
