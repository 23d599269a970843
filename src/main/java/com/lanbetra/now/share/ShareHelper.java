/*
 * Checks that a platform's client app is installed, then starts a ShareSDK share and turns its
 * callbacks into Handler messages. Each shareWithOptions call builds a fresh ShareResultHandler
 * from its flags, wraps it in a new Handler stored in the shared handler field, and points the
 * platform at the single listener field. The listener posts message 2 on cancel, 3 on error and 4
 * on success, so results always go to the handler of the most recent share. shareToPlatform is the
 * one-call path that builds link parameters and shares with toasts on.
 */
package com.lanbetra.now.share;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;
import cn.sharesdk.wework.Wework;

import com.lanbetra.now.MyApplication;
import com.lanbetra.now.R;
import com.lanbetra.now.util.AppLogger;
import com.lanbetra.now.util.ToastUtil;
import com.mob.MobSDK;
import com.mob.OperationCallback;

import java.util.HashMap;

public class ShareHelper {

    /**
     * Replaced on every shareWithOptions call and read by the listener only when a callback
     * arrives.
     */
    public Handler handler;

    /**
     * When the app is missing it shows a toast that formats the no_plat_app string with a display
     * name; for platforms outside the listed ones that name stays null.
     */
    private boolean checkClientInstalled(Context context, Platform platform) {
        boolean clientValid = platform.isClientValid();
        if (!clientValid) {
            String platformName = null;
            if (platform.getName().equals(Wechat.NAME) || platform.getName().equals(WechatMoments.NAME)) {
                platformName = "微信";
            } else if (platform.getName().equals(QQ.NAME) || platform.getName().equals(QQ.NAME)) {
                platformName = "QQ";
            } else if (platform.getName().equals(SinaWeibo.NAME)) {
                platformName = "微博";
            } else if (platform.getName().equals(Wework.NAME)) {
                platformName = "企业微信";
            }
            ToastUtil.showShortWithContext(context, String.format(context.getString(R.string.no_plat_app), platformName));
            return false;
        } else {
            return true;
        }
    }

    /**
     * 提交隐私政策授权结果
     */
    public static void submitPrivacyPolicyGrant() {
        // Always reports the grant as true; both outcomes are only logged, so a failed submission
        // is neither retried nor shown to the user.
        MobSDK.submitPolicyGrantResult(true, new OperationCallback<Void>() {
            public void onComplete(Void data) {
                // 隐私协议授权结果提交成功
                AppLogger.logDebug("隐私协议授权结果提交：成功");
            }

            public void onFailure(Throwable t) {
                // 隐私协议授权结果提交失败
                AppLogger.logDebug("隐私协议授权结果提交：失败");
            }
        });
    }

    /**
     * Shares without awarding any task points.
     */
    public void share(Context context, Platform platform, Platform.ShareParams shareParams, boolean showToast) {
        shareWithOptions(context, platform, shareParams, showToast, false, false);
    }

    public void shareWithOptions(Context context, Platform platform, Platform.ShareParams shareParams, boolean showToast, boolean awardPrimaryPoints, boolean awardSecondaryPoints) {
        // A null platform or a missing client ends the call before any result handler is created,
        // so no result message or toast follows.
        if (platform == null) {
            return;
        }
        if (!checkClientInstalled(context, platform)) {
            return;
        }

        ShareResultHandler shareResultHandler = new ShareResultHandler();
        // WeWork shares never toast, whatever showToast says.
        shareResultHandler.toastAllowed = !platform.getName().equals(Wework.NAME);
        shareResultHandler.showToast = showToast;
        shareResultHandler.awardPrimaryPoints = awardPrimaryPoints;
        shareResultHandler.awardSecondaryPoints = awardSecondaryPoints;
        // new Handler(callback) binds to the calling thread's Looper, so this must run on a thread
        // that has one, such as the main thread.
        handler = new Handler(shareResultHandler);
        // Listener and handler are both in place before share() starts, so even a quick callback
        // finds this call's handler.
        platform.setPlatformActionListener(listener);
        platform.SSOSetting(!showToast);
        platform.share(shareParams);
    }

    public void shareToPlatform(String platformName, String title, String body, String imageUrl, String url) {
        try {
            Platform.ShareParams sp = ShareParamsFactory.createLinkParams(platformName, body, imageUrl, url, title);
            // Anything thrown while building parameters or sharing is logged and shown as a
            // share_error toast; the application context is used, so no Activity is needed.
            Platform plat = ShareSDK.getPlatform(platformName);
            share(MyApplication.getContext(), plat, sp, true);
        } catch (Throwable e) {
            AppLogger.logErrorWithThrowable("ShareUtil", "==== 获取分享参数出错 ===", e);
            ToastUtil.showToast(MyApplication.getContext().getString(R.string.share_error));
        }
    }


    /**
     * Shared by all shares from this helper; each callback forwards to whichever handler the
     * latest shareWithOptions installed.
     */
    private PlatformActionListener listener = new PlatformActionListener() {

        @Override
        public void onError(Platform platform, int action, Throwable t) {
            handler.sendEmptyMessage(3);
        }

        @Override
        public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
            AppLogger.logErrorWithTag("ShareUtil", "===platform===" + platform.getName());
            // Action 8 carries the platform name, result map and platform in the message obj,
            // action 9 sends a bare success, and any other completed action posts nothing;
            // ShareResultHandler does not read obj.
            if (action == 8) {
                Message message = Message.obtain();
                message.what = 4;
                message.obj = new Object[]{platform.getName(), res, platform};
                handler.sendMessage(message);
            } else if (action == 9) {
                handler.sendEmptyMessage(4);
            }
        }

        @Override
        public void onCancel(Platform platform, int action) {
            handler.sendEmptyMessage(2);
        }
    };

}
