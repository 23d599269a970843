package com.lanbetra.now.money;

import com.lanbetra.now.TestSteps;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;


import com.lanbetra.now.activity.main.MainActivity;
import com.lanbetra.now.bean.PayOrder;
import com.lanbetra.now.payment.WeChatPayManager;
import com.lanbetra.server.StandInServer;
import com.lanbetra.now.bean.CommonRouteEntity;
import com.lanbetra.now.util.BannerRouter;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;


/** Steps the money and help tests share: server, waiting, sign-in, routing, toasts. */
public final class Steps extends com.lanbetra.now.TestSteps {

    /** Signs in, starts the app from the launcher, taps the Mine tab's row and gives the screen it opens, started. */
    public static <T extends Activity> ActivityController<T> fromMine(String phone, int row) throws Exception {
        TestSteps.login(phone);
        MainActivity main = launch();
        tap(tab(main, 3).findViewById(row));
        return next(main);
    }

    /** Pays, as the payment provider's notice would, the order the app last handed to WeChat (which is missing here, so the app saw it unpaid); gives it. */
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
}
