/* Stand-in for Hyphenate chat (com.hyphenate), whose served build needs native code: only the members this app calls, kept in memory. */
package com.hyphenate.chat;

import android.content.Context;

import com.hyphenate.EMCallBack;

public class EMClient {
    private static final EMClient INSTANCE = new EMClient();
    private final EMChatManager chatManager = new EMChatManager();
    private String user;

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public void init(Context context, EMOptions options) {
    }

    public void setDebugMode(boolean debug) {
    }

    public boolean isLoggedInBefore() {
        return user != null;
    }

    public void login(String userName, String password, EMCallBack callback) {
        user = userName;
        callback.onSuccess();
    }

    public EMChatManager chatManager() {
        return chatManager;
    }
}
