/*
 * Keeps the current user object in one shared holder. Any caller can replace it, and logout sets
 * it back to null.
 */
package com.youzan.sdk.account;

import com.youzan.sdk.YouzanUser;

public final class CurrentUser {

    private YouzanUser user;

    public YouzanUser getUser() {
        return user;
    }

    public void setUser(YouzanUser user) {
        this.user = user;
    }

    static class Holder {
        static final CurrentUser INSTANCE = new CurrentUser();

        private Holder() {}
    }

    public static CurrentUser getInstance() {
        return Holder.INSTANCE;
    }
}
