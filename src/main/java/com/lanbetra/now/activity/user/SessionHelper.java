package com.lanbetra.now.activity.user;

/**
 * The name some callers use for LoginHelper. There is one instance for both names, so the phone,
 * code and login state saved under one are read under the other.
 */
public class SessionHelper extends LoginHelper {
    public static final SessionHelper instance = new SessionHelper();

    public static SessionHelper getInstance() {
        return instance;
    }
}
