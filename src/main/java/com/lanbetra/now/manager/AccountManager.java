package com.lanbetra.now.manager;

import com.lanbetra.now.config.AppConstants;

/**
 * The account as the older screens see it: a view of UserManager, which keeps the logged-in user.
 */
public class AccountManager {

    private static final AccountManager instance = new AccountManager();

    public static AccountManager getInstance() {
        return instance;
    }

    /**
     * The store that loads and saves the logged-in user.
     */
    public UserManager getUserStore() {
        return UserManager.getInstance();
    }

    public boolean isLoggedIn() {
        return getUserStore().isLoggedIn();
    }

    public boolean isVip() {
        return getUserStore().isVip();
    }

    public String getAvatarUrl() {
        return getUserStore().getAvatarUrl();
    }

    /**
     * The user id that names this account to the server and push, CLIENT_CODE while logged out.
     */
    public String getDisplayName() {
        return isLoggedIn() ? getUserStore().getUserIdString() : AppConstants.CLIENT_CODE;
    }
}
