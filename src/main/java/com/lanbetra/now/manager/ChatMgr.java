package com.lanbetra.now.manager;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.lanbetra.now.config.AppConstants;
import com.lanbetra.now.util.Logger;

/**
 * Signs the logged-in user into the support chat.
 */
public class ChatMgr {

    private static final ChatMgr instance = new ChatMgr();

    public static ChatMgr getInstance() {
        return instance;
    }

    /**
     * Signs in under the user id with the default chat password, unless the chat is signed in
     * already or no user is logged in.
     */
    public void loginIfNeeded() {
        if (EMClient.getInstance().isLoggedInBefore() || !UserManager.getInstance().isLoggedIn()) {
            return;
        }
        EMClient.getInstance().login(UserManager.getInstance().getUserIdString(), AppConstants.DEFAULT_PASSWORD, new EMCallBack() {
            @Override
            public void onSuccess() {
                Logger.logDebug("=== 客服登录成功 ===");
            }

            @Override
            public void onError(int code, String error) {
                Logger.logWarning("=== 客服登录失败 === " + code + " " + error);
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
    }
}
