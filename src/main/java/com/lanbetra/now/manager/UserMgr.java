package com.lanbetra.now.manager;

import com.lanbetra.now.bean.User;

/**
 * Login state for the subscribe screen, read from UserManager.
 */
public class UserMgr {
    private static final UserMgr INSTANCE = new UserMgr();

    public static UserMgr getInstance() {
        return INSTANCE;
    }

    public boolean isLogin() {
        return UserManager.getInstance().isLoggedIn();
    }

    /**
     * Null while logged out.
     */
    public User getUser() {
        return isLogin() ? UserManager.getInstance().getCurrentUser() : null;
    }
}
