package com.lanbetra.now.util;

import android.content.Context;

import com.tencent.mm.opensdk.modelbiz.OpenWebview;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Hands banner targets over to WeChat; without WeChat installed nothing opens.
 */
public class WeChatLauncher {

    /** userNameAndPath is the mini program's user name, optionally followed by "|" and a page path. */
    public static boolean launchMiniProgram(Context context, String userNameAndPath) {
        if (userNameAndPath == null) return false;
        String[] parts = userNameAndPath.split("\\|", 2);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = parts[0];
        if (parts.length > 1) req.path = parts[1];
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        return api(context).sendReq(req);
    }

    /** Opens the customer-service link inside WeChat. */
    public static boolean openCustomerService(Context context, String url) {
        if (url == null) return false;
        OpenWebview.Req req = new OpenWebview.Req();
        req.url = url;
        return api(context).sendReq(req);
    }

    private static IWXAPI api(Context context) {
        // Registered under the app's id the way WeChatPayManager.registerWx does, so WeChat knows who asks.
        IWXAPI api = WXAPIFactory.createWXAPI(context, null);
        api.registerApp("YOUR_WECHAT_APP_ID");
        return api;
    }
}
