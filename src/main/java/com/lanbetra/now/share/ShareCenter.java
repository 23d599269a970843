/*
 * Shares links or local images through ShareSDK platforms and routes the SDK callbacks to a
 * Handler. doShareUrl and doShareLocalImg build ShareParams, look up the Platform by name and call
 * authorize. That call checks the client app, creates a ShareHandler holding the params and flags,
 * and makes it both shareCallback and the Handler's callback before sharing. The shared
 * platformActionListener turns complete, error and cancel into MSG_AUTH_* messages, so each share
 * replaces the previous handler.
 */
package com.lanbetra.now.share;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.lanbetra.now.MyApplication;
import com.lanbetra.now.R;
import com.lanbetra.now.model.UserMgr;
import com.lanbetra.now.util.ToastUtils;
import com.lanbetra.now.util.XLog;

import java.util.HashMap;

public class ShareCenter {
    /**
     * Null until the first authorize call and replaced on each one; the listener posts to
     * whichever handler is current.
     */
    public Handler handler;
    public ShareCallback shareCallback;
    static final int MSG_AUTH_CANCEL = 2;
    static final int MSG_AUTH_ERROR = 3;
    static final int MSG_AUTH_COMPLETE = 4;
    public final static String TAG = "ShareUtil";
    public final static int LOGIN = 1002;
    public final static int REGISTER = 1001;

    public void authorize(Context context, Platform platform, Platform.ShareParams shareParams, boolean isDaily, boolean isShowHint) {
        if (platform == null) return;
        if (!isClientValid(context, platform)) {
            return;
        }

        ShareHandler shareHandler = new ShareHandler();
        shareHandler.sp = shareParams;
        shareHandler.isShowHint = isShowHint;
        shareHandler.isDaily = isDaily;
        shareCallback = shareHandler;
        // Handler(Callback) binds to the calling thread's Looper, so authorize must run on a
        // thread that has one; ShareHandler then handles the messages.
        handler = new Handler(shareHandler);

        platform.setPlatformActionListener(platformActionListener);
        // Receives the inverse of isShowHint; both share helpers pass true, so false is set here.
        platform.SSOSetting(!isShowHint);
        platform.share(shareParams);
    }

    private PlatformActionListener platformActionListener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
            XLog.e(TAG, "===platform===" + platform.getName());
            // Action 8 posts the platform name, result map and platform as an Object[], action 9
            // posts a bare MSG_AUTH_COMPLETE, and any other action posts nothing.
            if (action == 8) {
                Message msg = Message.obtain();
                msg.what = MSG_AUTH_COMPLETE;
                msg.obj = new Object[]{platform.getName(), res, platform};
                handler.sendMessage(msg);
            } else if (action == 9) {
                handler.sendEmptyMessage(MSG_AUTH_COMPLETE);
            }
        }

        @Override
        public void onError(Platform platform, int action, Throwable t) {
            // Errors and cancels carry no payload; the throwable is only printed.
            handler.sendEmptyMessage(MSG_AUTH_ERROR);
            t.printStackTrace();
            XLog.e(TAG, "=== 分享出错 action===" + action);
        }

        @Override
        public void onCancel(Platform platform, int action) {
            handler.sendEmptyMessage(MSG_AUTH_CANCEL);
            XLog.e(TAG, "===platform===" + platform.getName());
        }
    };

    private boolean isClientValid(Context context, Platform platform) {
        // On a missing client it shows a toast naming the app and returns false, so authorize
        // stops before creating any handler.
        if (!platform.isClientValid()) {
            String plat = null;
            if (platform.getName().equals(Wechat.NAME) || platform.getName().equals(WechatMoments.NAME)) {
                plat = "微信";
            } else if (platform.getName().equals(QQ.NAME) || platform.getName().equals(QQ.NAME)) {
                plat = "QQ";
            } else if (platform.getName().equals(SinaWeibo.NAME)) {
                plat = "微博";
            }
            ToastUtils.showShortToastCenter(String.format(context.getString(R.string.no_plat_app), plat));
            return false;
        }
        return true;
    }

    public interface ShareCallback {
        void onSuccess();

        void onValid(Platform platform);
    }

    /**
     * 直接分享文字和图片url到各种平台
     *
     * @param platform  平台
     * @param url       url地址
     * @param title     标题
     * @param text      文案描述
     * @param imageUrl  图片url
     * @param isDaily   是否本日分享
     */
    public void doShareUrl(String platform, String url, String title, String text, String imageUrl, boolean isDaily) {
        try {
            if (!TextUtils.isEmpty(url)) {
                // Adds shareweb=1 with the right separator, e.g. "/p" becomes "/p?shareweb=1" and
                // "/p?a=1" becomes "/p?a=1&shareweb=1".
                if (url.contains("?")) {
                    url = url + "&shareweb=1";
                } else {
                    url = url + "?shareweb=1";
                }

                // A query always exists after the step above, so uid follows "&"; the test is a
                // plain substring check, so a url containing "uid" anywhere is left alone.
                if (!url.contains("uid") && UserMgr.getInstance().isLogin()) {
                    url = url + "&uid=" + UserMgr.getInstance().getLoginUserId();
                }
            }
            Platform.ShareParams shareParams = ShareParamsFactory.createLinkParams(platform, title, text, imageUrl, url);
            Platform platCheck = ShareSDK.getPlatform(platform);
            authorize(MyApplication.getInstance(), platCheck, shareParams, isDaily, true);
        } catch (Throwable e) {
            XLog.e(TAG, "==== 获取分享参数出错 ===", e);
            ToastUtils.showShortToastCenter(MyApplication.getInstance().getString(R.string.share_error));
        }
    }

    /**
     * 分享到各种平台-分享本地图片
     *
     * @param platform  平台
     * @param imagePath 分享的本地图片
     * @param isDaily   是否本日分享
     */
    public void doShareLocalImg(String platform, String imagePath, boolean isDaily) {
        try {
            // Local images take no url, so no query handling applies.
            Platform.ShareParams shareParams = ShareParamsFactory.createAchievementParams(platform, imagePath);
            Platform platCheck = ShareSDK.getPlatform(platform);
            authorize(MyApplication.getInstance(), platCheck, shareParams, isDaily, true);
        } catch (Throwable e) {
            XLog.e(TAG, "==== 获取分享参数出错 ===", e);
            ToastUtils.showShortToastCenter(MyApplication.getInstance().getString(R.string.share_error));
        }
    }
}
