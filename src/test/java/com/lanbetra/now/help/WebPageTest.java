/*
 * Tests WebViewActivity as opened by BannerRouter's open_url route, on pages fetched from the
 * server whose base URL is read from the StandInServer.PROPERTY system property. Most tests build
 * the web activity by hand from the intent the router started, then find its WebView with the
 * recursive find helper. They drive it through the Robolectric WebView shadow: its last loaded
 * URL, the registered "android" JavaScript interface, and the WebViewClient callbacks. Bridge
 * methods are looked up by reflection, by name and parameter types. Two tests start from the main
 * screen's fourth tab instead, checking the pages its rows open and the access_token given to a
 * signed-in page.
 */
package com.lanbetra.now.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.lanbetra.now.R;
import com.lanbetra.now.TestSteps;
import com.lanbetra.now.activity.ShareActivity;
import com.lanbetra.now.activity.WebViewActivity;
import com.lanbetra.now.activity.main.MainActivity;
import com.lanbetra.now.activity.member.SubscribeActivity;
import com.lanbetra.now.bean.CommonRouteEntity;
import com.lanbetra.now.link.AuthToken;
import com.lanbetra.now.money.Steps;
import com.lanbetra.now.util.BannerRouter;
import com.lanbetra.server.StandInServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;

import java.lang.reflect.Method;
import java.net.URL;

/** Job 57: a routed link opens the in-app web page served by the stand-in; the page's bridge routes through BannerRouter; Mine's 加入我们 and invite rows open the stand-in's pages. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class WebPageTest {

    @BeforeClass
    public static void server() throws Exception {
        Steps.server();
    }

    @Test
    public void pageLoadsAndItsBridgeRoutes() throws Exception {
        String page = System.getProperty(StandInServer.PROPERTY) + "tool/AppPage/question.html";
        // Fetching the page directly first makes a server fault fail here rather than later as a
        // wrong URL in the view.
        assertTrue(new String(new URL(page).openStream().readAllBytes(), "UTF-8").contains("question.html"));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        BannerRouter.goNextBannerOrWebView(host, new CommonRouteEntity("open_url", page, ""));
        ActivityController<WebViewActivity> opened = Robolectric.buildActivity(WebViewActivity.class, Steps.nextIntent(host)).create();
        WebViewActivity web = opened.get();
        WebView view = find(web.getWindow().getDecorView());
        // The URL is read while the activity is only created; start, resume and visible run only
        // after this check.
        assertEquals("the page is loaded", page, shadowOf(view).getLastLoadedUrl());
        opened.start().resume().visible();

        Object bridge = shadowOf(view).getJavascriptInterface("android");
        // getMethod finds only public methods; setAccessible lets invoke reach the method even
        // when its declaring class is not public.
        Method callBack = bridge.getClass().getMethod("htmlCallBack", String.class, String.class);
        callBack.setAccessible(true);
        // Calling with "vip" and an empty second argument must route on to SubscribeActivity.
        callBack.invoke(bridge, "vip", "");
        Intent next = Steps.nextIntent(web);
        assertEquals(SubscribeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aLinkToAnotherSiteOpensInTheBrowserAndOneOnTheSameSiteInThePage() throws Exception {
        String page = System.getProperty(StandInServer.PROPERTY) + "tool/AppPage/question.html";
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        BannerRouter.goNextBannerOrWebView(host, new CommonRouteEntity("open_url", page, ""));
        // created only: once resumed, the stand-in web view would report its last script as the page's url
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, Steps.nextIntent(host)).create().get();
        WebView view = find(web.getWindow().getDecorView());
        // The client callback is called directly with a URL on another host; the app must start an
        // ACTION_VIEW intent for it and leave the view's URL unchanged.
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "https://www.example.org/news.html");
        Intent next = Steps.nextIntent(web);
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals("https://www.example.org/news.html", next.getDataString());
        assertEquals("the page stays", page, shadowOf(view).getLastLoadedUrl());
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, page + "?page=2");
        // A URL on the page's own site is loaded in the view; startsWith leaves room for
        // parameters the app may append.
        assertTrue(shadowOf(view).getLastLoadedUrl().startsWith(page + "?page=2"));
    }

    @Test
    public void thePageHoldsBackAndClosesItselfThroughItsBridge() throws Exception {
        String page = System.getProperty(StandInServer.PROPERTY) + "tool/AppPage/question.html";
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        BannerRouter.goNextBannerOrWebView(host, new CommonRouteEntity("open_url", page, ""));
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, Steps.nextIntent(host)).setup().get();
        Object bridge = shadowOf(find(web.getWindow().getDecorView())).getJavascriptInterface("android");
        // Passing false and 0 makes the page keep back presses, so the onBackPressed that follows
        // must not finish the activity.
        bridge.getClass().getMethod("webViewOnBackPressedCallBack", boolean.class, int.class).invoke(bridge, false, 0);
        web.onBackPressed();
        // Lets posted work run before isFinishing is read; in paused looper mode it would
        // otherwise still be queued.
        TestSteps.settle();
        assertFalse("the page keeps the back press", web.isFinishing());
        // closePage must then finish the activity; this is polled because the finish may be
        // posted.
        bridge.getClass().getMethod("closePage").invoke(bridge);
        assertTrue(TestSteps.waitFor(web::isFinishing));
    }

    @Test
    public void aSharedPageSharesAndClosesAfterALink() throws Exception {
        String page = System.getProperty(StandInServer.PROPERTY) + "tool/AppPage/question.html";
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The _share query parameter carries JSON with _sl and _st keys; with it, the title bar's
        // more icon must start ShareActivity.
        BannerRouter.goNextBannerOrWebView(host, new CommonRouteEntity("open_url", page + "?_share={\"_sl\":\"" + page + "\",\"_st\":\"问答\"}", ""));
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, Steps.nextIntent(host)).setup().get();
        TestSteps.tap(web.findViewById(R.id.title_more_img));
        assertEquals(ShareActivity.class.getName(), Steps.nextIntent(web).getComponent().getClassName());
        WebView view = find(web.getWindow().getDecorView());
        // the web engine reports the page, then a link followed on it
        shadowOf(view).getWebViewClient().onPageStarted(view, shadowOf(view).getLastLoadedUrl(), null);
        shadowOf(view).getWebViewClient().onPageStarted(view, page + "?page=2", null);
        TestSteps.tap(web.findViewById(R.id.title_close_img));
        // The close icon must finish the activity after a followed link; this is checked at once,
        // without waiting.
        assertTrue("close leaves the page", web.isFinishing());
    }

    @Test
    public void mineRowsOpenPagesTheStandInServes() throws Exception {
        TestSteps.login("13900000057");
        MainActivity main = Steps.launch();
        View mine = TestSteps.tab(main, 3);
        TestSteps.tap(mine.findViewById(R.id.user_join_us_rrl));
        // This is the activity overload of shows below, not a dialog check.
        shows(TestSteps.opened(main), "tool/AppPage/zhaopin.html");

        TextView invite = mine.findViewById(R.id.user_gif_rrl);
        // Pins the invite row's text to the reward it names.
        assertEquals("the invite row names its reward", "推荐冥想给好友，得7天会员", invite.getText().toString());
        TestSteps.tap(invite);
        shows(TestSteps.opened(main), "tool/AppPage/invite.html");
    }

    @Test
    public void aSignedInPageGetsTheBareSessionToken() throws Exception {
        TestSteps.login("13900000058");
        MainActivity main = Steps.launch();
        TestSteps.tap(TestSteps.tab(main, 3).findViewById(R.id.user_join_us_rrl));
        // created only: once resumed, the stand-in web view would report its last script as the page's url
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, Steps.nextIntent(main)).create().get();
        Uri loaded = Uri.parse(shadowOf(find(web.getWindow().getDecorView())).getLastLoadedUrl());
        // The token in the URL's access_token query parameter, prefixed with "Bearer ", must equal
        // AuthToken.getAuthHeader(), so the page gets the token without the scheme word.
        assertEquals(AuthToken.getAuthHeader(), "Bearer " + loaded.getQueryParameter("access_token"));
    }

    /** The web screen loads a page of the stand-in under the path, and the stand-in serves it. */
    private static void shows(Activity web, String path) throws Exception {
        assertEquals(WebViewActivity.class, web.getClass());
        String url = web.getIntent().getStringExtra("url");
        // Compares only the prefix, so query parameters such as access_token may follow; the URL
        // is the failure message.
        assertTrue(url, url.startsWith(System.getProperty(StandInServer.PROPERTY) + path));
        assertTrue(new String(new URL(url).openStream().readAllBytes(), "UTF-8").contains(path));
    }

    /**
     * Searches depth-first in child order and returns the first WebView found, or null when the
     * tree holds none.
     */
    private static WebView find(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
