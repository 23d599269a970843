/*
 * Starts third-party sign-in and reports the outcome through a ShareLoginLister. authorize checks
 * the listener and network, then routes by TYPE: HUAWEI and MIUI use the vendor account managers,
 * SHARE uses a ShareSDK Platform. Each path builds an AuthorResult with a platform tag, open id,
 * nickname and avatar and passes it to loginSuccess, or calls loginFailure or loginCancel.
 * MyApplication.mLoginStr gets a short platform tag; for the vendor paths this happens as soon as
 * the flow starts, for ShareSDK platforms only on success.
 */
package com.lanbetra.now.share;

import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.huawei.hms.support.hwid.result.AuthHuaweiId;
import com.lanbetra.now.MyApplication;
import com.lanbetra.now.R;
import com.lanbetra.now.hms.HmsManager;
import com.lanbetra.now.hms.callback.SignAuthCallBack;
import com.lanbetra.now.payment.MiUiManager;
import com.lanbetra.now.util.CommonUtil;
import com.lanbetra.now.util.SpUtil;
import com.lanbetra.now.util.ToastUtils;

import java.util.HashMap;

public class LoginUtils {

    public static void authorize(Context context, TYPE type, Platform platform, ShareLoginLister shareLoginLister) {
        // Without a listener no result could be reported, so the call returns before doing
        // anything.
        if (shareLoginLister == null) return;
        //授权之前,做网络判断
        if (!CommonUtil.isNetworkAvailable()) {
            ToastUtils.showShortToastCenter(MyApplication.getInstance().getResources().getString(R.string.network_error));
            return;
        }

        if (type == TYPE.HUAWEI) {
            huaWeiAuthorize(shareLoginLister);
            MyApplication.mLoginStr = "hw";
        } else if (type == TYPE.MIUI) {
            miAuthorize(shareLoginLister);
            MyApplication.mLoginStr = "mi";
        } else if (type == TYPE.SHARE) {
            // A null platform passes this test and reaches doShareAuthor, where the first call on
            // it throws and the catch reports loginFailure(null).
            if (platform == null || platform.isClientValid()) {
                doShareAuthor(platform, shareLoginLister); //第三方平台授权登录
            } else {
                // With the client app missing, only the listed platform names get a message; any
                // other name produces no callback.
                if (platform.getName().equals(Wechat.NAME) || platform.getName().equals(WechatMoments.NAME)) {
                    shareLoginLister.loginFailure("请安装微信客户端");
                } else if (platform.getName().equals(QQ.NAME) || platform.getName().equals(QQ.NAME)) {
                    shareLoginLister.loginFailure("请安装QQ客户端");
                } else if (platform.getName().equals(SinaWeibo.NAME)) {
                    shareLoginLister.loginFailure("请安装微博客户端");
                }
            }
        }

    }

    private static void doShareAuthor(Platform plat, ShareLoginLister shareLoginLister) {
        try {
            // Removes a stored authorization first, so the user signs in again instead of reusing
            // a cached account.
            if (plat.isAuthValid()) {
                plat.removeAccount(true);
            }

            plat.setPlatformActionListener(new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                    AuthorResult result = authorInfo(platform);
                    shareLoginLister.loginSuccess(result);
                }

                @Override
                public void onError(Platform platform, int i, Throwable throwable) {
                    shareLoginLister.loginFailure(throwable.getMessage());
                }

                @Override
                public void onCancel(Platform platform, int i) {
                    shareLoginLister.loginCancel();
                }
            });

            plat.SSOSetting(false);
            // The result arrives asynchronously through the listener registered above, which is
            // why it is set before this call.
            plat.showUser(null);
        } catch (Exception e) {
            // Setup errors report a null message, while SDK errors pass the throwable's message.
            shareLoginLister.loginFailure(null);
        }
    }

    /**
     * Reads profile fields from the platform's local database after success. Only the Wechat
     * branch adds unionid and saves the avatar in SpUtil; WechatMoments or any unlisted name gets
     * no plat type or mLoginStr.
     */
    private static AuthorResult authorInfo(Platform platform) {
        AuthorResult authorResult = new AuthorResult();
        authorResult.setPlatform(platform.getName());
        authorResult.setNickname(platform.getDb().getUserName());
        authorResult.setHeadImageUrl(platform.getDb().getUserIcon());
        authorResult.setSex(platform.getDb().getUserGender());
        authorResult.setOpenId(platform.getDb().getUserId());

        if (platform.getName().equals(QQ.NAME)) {
            MyApplication.mLoginStr = "qq";
            authorResult.setPlatType("qq");
        } else if (platform.getName().equals(Wechat.NAME)) {
            MyApplication.mLoginStr = "wx";
            authorResult.setUnionid(platform.getDb().get("unionid"));
            authorResult.setPlatType("wx");
            SpUtil.getInstance().saveStringToSp("login_we_chat_avatar", platform.getDb().getUserIcon());
        } else if (platform.getName().equals(SinaWeibo.NAME)) {
            MyApplication.mLoginStr = "wb";
            authorResult.setPlatType("wb");
        }
        return authorResult;
    }

    private static void huaWeiAuthorize(ShareLoginLister shareLoginLister) {
        // 授权之前,做网络判断
        if (!CommonUtil.isNetworkAvailable()) {
            ToastUtils.showShortToastCenter(MyApplication.getInstance().getResources().getString(R.string.network_error));
            return;
        }

        HmsManager.getInstance().startAuth(MyApplication.getInstance().currentActivity(), new SignAuthCallBack() {

            @Override
            public void onSuccess(AuthHuaweiId data) {
                AuthorResult authorResult = new AuthorResult();
                authorResult.setPlatType("hw");
                authorResult.setOpenId(data.getOpenId());
                authorResult.setHeadImageUrl(data.getAvatarUriString());
                authorResult.setNickname(data.getDisplayName());
                // Gender 0 maps to "m" and every other value to "f".
                authorResult.setSex(data.getGender() == 0 ? "m" : "f");
                shareLoginLister.loginSuccess(authorResult);
            }

            @Override
            public void onFailure(String msg) {
                shareLoginLister.loginFailure("授权失败");
            }

            @Override
            public void onCancel() {
                shareLoginLister.loginCancel();
            }
        });
    }

    /**
     * 小米登录授权
     *
     * @param shareLoginLister 授权结果监听
     */
    private static void miAuthorize(ShareLoginLister shareLoginLister) {
        // 授权之前,做网络判断
        if (!CommonUtil.isNetworkAvailable()) {
            ToastUtils.showShortToastCenter(MyApplication.getInstance().getResources().getString(R.string.network_error));
            return;
        }

        MiUiManager.getInstance().AuthorLogin(MyApplication.getInstance().currentActivity(), (code, info) -> {
            switch (code) {
                case -3007://登录成功
                    AuthorResult authorResult = new AuthorResult();
                    authorResult.setOpenId(info.getUid());
                    // Only this path fills sessionId, and it leaves gender unset.
                    authorResult.setSessionId(info.getSessionId());
                    authorResult.setPlatType("mi");
                    authorResult.setHeadImageUrl(info.getHeadImg());
                    authorResult.setNickname(info.getNickName());
                    shareLoginLister.loginSuccess(authorResult);
                    break;
                case -3006://取消登录
                    shareLoginLister.loginCancel();
                    break;
                // Codes not listed here, including any other error code, fall into the generic
                // failure below.
                case -1001:
                    shareLoginLister.loginFailure("点太快了,请休息一下");
                    break;
                default://登录失败
                    shareLoginLister.loginFailure("授权失败");
                    break;
            }
        });
    }

    /**
     * Selects the path in authorize; only SHARE uses the Platform argument.
     */
    public enum TYPE {SHARE, MIUI, HUAWEI}
}
