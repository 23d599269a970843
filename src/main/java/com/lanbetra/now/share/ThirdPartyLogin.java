/*
 * Runs a third-party login for one of five providers and reports the outcome through an
 * AuthCallback. login checks the callback and the network, then dispatches on the LoginType value:
 * Huawei goes through HmsManager, Xiaomi through MiPayManager, Alipay through AliPayHelper, and QQ
 * and WeChat through ShareSDK's showUser. Each path fills an AuthorResult with the fields its
 * provider returns, so which fields are set differs by provider. The Huawei, Xiaomi and Alipay
 * flows start from the current Activity taken from ActivityStack.
 */
package com.lanbetra.now.share;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.huawei.hms.support.hwid.result.AuthHuaweiId;
import com.lanbetra.now.MyApplication;
import com.lanbetra.now.R;
import com.lanbetra.now.ActivityStack;
import com.lanbetra.now.enums.LoginType;
import com.lanbetra.now.manager.UserManager;
import com.lanbetra.now.hms.HmsManager;
import com.lanbetra.now.hms.callback.AuthListener;
import com.lanbetra.now.payment.AliPayHelper;
import com.lanbetra.now.payment.MiPayManager;
import com.lanbetra.now.util.NetworkUtils;
import com.lanbetra.now.util.ToastUtil;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

/**
 * 第三方登录
 */
public class ThirdPartyLogin {

    public static void login(final int loginType, final AuthCallback callback) {
        // A null callback ends the call silently and no flow is started.
        if (callback == null) {
            return;
        }
        if (!NetworkUtils.isConnected()) {
            String errorMessage = MyApplication.getContext().getResources().getString(R.string.network_error);
            ToastUtil.showToast(errorMessage);
            return;
        }
        // Huawei and Xiaomi record the login platform as soon as their flow starts, before any
        // result; QQ and WeChat record it in buildAuthorResult on success, and Alipay records
        // none. A loginType matching no branch does nothing and never calls back.
        if (loginType == LoginType.HUAWEI.value()) {
            loginHuawei(callback);
            UserManager.getInstance().saveLoginPlatform("hw");
        } else if (loginType == LoginType.XIAOMI.value()) {
            loginXiaomi(callback);
            UserManager.getInstance().saveLoginPlatform("mi");
        } else if (loginType == LoginType.ALIPAY.value()) {
            loginAlipay(callback);
        } else if (loginType == LoginType.QQ.value()) {
            authorizeWithPlatform(ShareSDK.getPlatform(QQ.NAME), callback);
        } else if (loginType == LoginType.WECHAT.value()) {
            authorizeWithPlatform(ShareSDK.getPlatform(Wechat.NAME), callback);
        }
    }

    private static void authorizeWithPlatform(Platform platform, final AuthCallback callback) {
        // A null platform returns without calling the callback.
        if (platform == null) {
            return;
        }
        try {
            boolean clientInstalled = platform.isClientValid();
            // For a missing client only WeChat and QQ get a failure message; any other platform
            // returns with no callback.
            if (!clientInstalled) {
                if (platform.getName().equals(Wechat.NAME)) {
                    callback.onFailure("请安装微信客户端");
                } else if (platform.getName().equals(QQ.NAME)) {
                    callback.onFailure("请安装QQ客户端");
                }
                return;
            }
            // A still-valid authorization is removed first, so each login starts without the
            // previous account's authorization.
            if (platform.isAuthValid()) {
                platform.removeAccount(true);
            }
            platform.setPlatformActionListener(new PlatformActionListener() {
                @Override
                public void onCancel(Platform platform, int i) {
                    callback.onCancel();
                }

                @Override
                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                    // User fields are read from the platform's stored data, not from the hashMap
                    // argument.
                    AuthorResult result = buildAuthorResult(platform);
                    callback.onSuccess(result);
                }

                @Override
                public void onError(Platform platform, int i, Throwable throwable) {
                    callback.onFailure(MyApplication.getContext().getString(R.string.string_author_fail));
                }
            });
            platform.SSOSetting(false);
            platform.showUser(null);
        } catch (Exception e) {
            // Any exception while checking, clearing or starting is reported as the generic
            // string_author_fail failure.
            callback.onFailure(MyApplication.getContext().getString(R.string.string_author_fail));
        }
    }

    @NotNull
    private static AuthorResult buildAuthorResult(Platform platform) {
        AuthorResult result = new AuthorResult();
        result.setPlatform(platform.getName());
        // Nickname, icon, gender and user id come from the platform's stored user data for every
        // platform; only WeChat also gets unionid.
        result.setNickname(platform.getDb().getUserName());
        result.setHeadImageUrl(platform.getDb().getUserIcon());
        result.setGender(platform.getDb().getUserGender());
        result.setOpenId(platform.getDb().getUserId());
        // QQ and WeChat save the login platform here, so it is recorded only once authorization
        // has completed.
        if (platform.getName().equals(QQ.NAME)) {
            result.setPlatType("qq");
            UserManager.getInstance().saveLoginPlatform("qq");
        } else if (platform.getName().equals(Wechat.NAME)) {
            UserManager.getInstance().saveLoginPlatform("wechat");
            result.setUnionid(platform.getDb().get("unionid"));
            result.setPlatType("wechat");
        }
        return result;
    }

    private static void loginHuawei(final AuthCallback callback) {
        if (!NetworkUtils.isConnected()) {
            String errorMessage = MyApplication.getContext().getResources().getString(R.string.network_error);
            ToastUtil.showToast(errorMessage);
            return;
        }
        HmsManager.getInstance().startAuth(ActivityStack.getInstance().getCurrentActivity(), new AuthListener() {
            @Override
            public void onSuccess(AuthHuaweiId huaweiId) {
                // A null HuaweiId makes no callback and leaves the auth listener registered; every
                // other outcome clears it after notifying.
                if (huaweiId != null) {
                    AuthorResult result = new AuthorResult();
                    result.setPlatType("hw");
                    result.setOpenId(huaweiId.getOpenId());
                    result.setHeadImageUrl(huaweiId.getAvatarUriString());
                    result.setNickname(huaweiId.getDisplayName());
                    // Gender 0 maps to "m" and any other value to "f".
                    result.setGender(huaweiId.getGender() == 0 ? "m" : "f");
                    callback.onSuccess(result);
                    HmsManager.getInstance().clearAuthListener();
                }
            }

            @Override
            public void onCancel() {
                callback.onCancel();
                HmsManager.getInstance().clearAuthListener();
            }

            @Override
            public void onFailure(String message) {
                // The provider's message is replaced by a fixed text.
                callback.onFailure("授权失败");
                HmsManager.getInstance().clearAuthListener();
            }
        });
    }

    private static void loginXiaomi(final AuthCallback callback) {
        if (!NetworkUtils.isConnected()) {
            String errorMessage = MyApplication.getContext().getResources().getString(R.string.network_error);
            ToastUtil.showToast(errorMessage);
            return;
        }
        // The lambda maps result codes to callback calls; any code not listed is reported as a
        // failure.
        MiPayManager.getInstance().login(ActivityStack.getInstance().getCurrentActivity(), (code, accountInfo) -> {
            switch (code) {
                // 操作过于频繁
                case -1001:
                    callback.onFailure("点太快了,请休息一下");
                    break;
                // 登录成功
                case -3007: {
                    AuthorResult result = new AuthorResult();
                    // Only this flow carries a session id alongside the uid; no gender is set.
                    result.setOpenId(accountInfo.getUid());
                    result.setSessionId(accountInfo.getSessionId());
                    result.setPlatType("mi");
                    result.setHeadImageUrl(accountInfo.getHeadImg());
                    result.setNickname(accountInfo.getNickName());
                    callback.onSuccess(result);
                    break;
                }
                // 取消登录
                case -3006:
                    callback.onCancel();
                    break;
                default:
                    callback.onFailure("授权失败");
                    break;
            }
        });
    }

    private static void loginAlipay(final AuthCallback callback) {

        AliPayHelper aliPayHelper = new AliPayHelper();
        aliPayHelper.authorize(ActivityStack.getInstance().getCurrentActivity(), (resultCode, resultMsg, payResult) -> {
            // Only result code 9000 counts as success; the auth_code from the result is passed as
            // openId, and no platform type or profile fields are set.
            if (resultCode == 9000) {
                String authCode = payResult.getString("auth_code");
                AuthorResult result = new AuthorResult();
                result.setOpenId(authCode);
                callback.onSuccess(result);
            } else {
                // Other codes forward the helper's own result message as the failure text.
                callback.onFailure(resultMsg);
            }
        });
    }
}
