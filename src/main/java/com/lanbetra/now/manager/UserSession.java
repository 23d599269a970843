package com.lanbetra.now.manager;

/**
 * Login state and user id for the web and comment pages, read from UserManager.
 */
public class UserSession {
    private static final UserSession INSTANCE = new UserSession();

    public static UserSession getInstance() {
        return INSTANCE;
    }

    public boolean isLogin() {
        return UserManager.getInstance().isLoggedIn();
    }

    /**
     * "" while logged out.
     */
    public String getUserId() {
        String id = isLogin() ? UserManager.getInstance().getUserIdString() : null;
        return id == null ? "" : id;
    }
}
