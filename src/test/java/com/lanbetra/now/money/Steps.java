package com.lanbetra.now.money;

import com.lanbetra.now.TestSteps;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.view.View;


import com.lanbetra.now.activity.main.MainActivity;
import com.lanbetra.now.bean.PayOrder;
import com.lanbetra.now.payment.WeChatPayManager;
import com.lanbetra.server.StandInServer;
import com.lanbetra.now.bean.CommonRouteEntity;
import com.lanbetra.now.util.BannerRouter;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;


/** Steps the money and help tests share: server, waiting, sign-in, routing, toasts. */
public final class Steps extends com.lanbetra.now.TestSteps {

    /** Signs in, starts the app from the launcher, taps the Mine tab's row and gives the screen it opens, started. */
    public static <T extends Activity> ActivityController<T> fromMine(String phone, int row) throws Exception {
        TestSteps.login(phone);
        MainActivity main = launch();
        tap(tab(main, 3).findViewById(row));
        return next(main);
    }

    /** Pays, as the payment provider's notice would, the order the app last handed to WeChat; gives it. */
    public static PayOrder payWeChatOrder() {
        PayOrder order = WeChatPayManager.getInstance().currentOrder;
        StandInServer.pay(order.getOrder_id());
        return order;
    }

    /** The view showing exactly this text is on screen. */
    public static boolean shows(View root, String text) {
        View view = withText(root, text);
        return view != null && view.isShown();
    }

    /** Routes a tag the way banners and pushes do, and gives the screen it opens, started. */
    public static <T extends Activity> ActivityController<T> route(String tag, String next) throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        BannerRouter.goNextBannerOrWebView(host, new CommonRouteEntity(tag, next, ""));
        return next(host);
    }

    /** Starts the screen the given one asked for, waiting for the ask. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> next(Activity from) throws Exception {
        Intent next = nextIntent(from);
        assertTrue("a screen is started", next != null && next.getComponent() != null);
        Class<T> type = (Class<T>) Class.forName(next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup();
    }

    public static Intent nextIntent(Activity from) throws Exception {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Waits for a toast with the given text (later toasts may already cover it). */
    public static boolean toast(String text) throws Exception {
        return waitFor(() -> ShadowToast.showedToast(text));
    }

    private Steps() {
    }

    /** The WeChat app as its SDK knows it on a phone: its package, its signature, its open-SDK level and its pay page. */
    public static void installWeChat() throws Exception {
        Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        signature.setAccessible(true);
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[]{new Signature((String) signature.get(null))};
        weChat.applicationInfo = new ApplicationInfo();
        weChat.applicationInfo.packageName = weChat.packageName;
        weChat.applicationInfo.metaData = new Bundle();
        weChat.applicationInfo.metaData.putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", Build.PAY_SUPPORTED_SDK_INT);
        weChat.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.plugin.base.stub.WXPayEntryActivity");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }

    /** WeChat, given the page's pay request, closes its pay page as done and sends its PayResp to the app's pay entry through the SDK's channel. */
    public static void weChatAnswers(Activity from, Intent request) throws Exception {
        assertEquals("the order goes to WeChat", "com.tencent.mm", request.getComponent().getPackageName());
        PayReq pay = new PayReq();
        pay.fromBundle(request.getExtras());
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.prepayId = pay.prepayId;
        MMessageActV2.Args answer = new MMessageActV2.Args();
        answer.targetPkgName = from.getPackageName();
        answer.targetClassName = answer.targetPkgName + ".wxapi.WXPayEntryActivity";
        answer.content = "weixin://pay";
        answer.bundle = new Bundle();
        resp.toBundle(answer.bundle);
        answer.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.send(from, answer);
        next(from);
    }
}
