/*
 * Drives the app's ad screens in Robolectric with a paused looper; each test starts its screens
 * and asserts on what they show. The splash test starts the launcher twice and expects one start
 * to show the ad and the other the poster, in either order. The home test checks the banner's
 * picture and where it leads. The two close tests close an ad for a signed-in number, start the
 * app again and expect the ad not to come back.
 */
package com.lanbetra.now.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanbetra.now.R;
import com.lanbetra.now.TestSteps;
import com.lanbetra.now.activity.main.MainActivity;
import com.lanbetra.now.activity.product.ProductDetailActivity;
import com.lanbetra.now.activity.welcome.WelcomeActivity;
import com.lanbetra.now.view.custom.AdBottomView;
import com.youth.banner.Banner;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

/** Job 16: the splash ad with its countdown, then a poster; the splash ad and the home banner open their course; the alert ad at the start and the Mine bottom ad, which stay closed once closed. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AdsTest {
    /**
     * JUnit runs this once for the class, before any test, so every test below shares what it sets
     * up.
     */
    @BeforeClass
    public static void server() throws Exception {
        Ui.server();
    }

    /** The launcher's splash, its consent accepted when asked, once it shows the server's splash ad. */
    private static WelcomeActivity splash() throws Exception {
        // setup() takes the activity through create, start, resume and visible, so its views can
        // be looked up right away.
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertTrue("the splash ad shows", Ui.waitFor(() -> {
            // The consent dialog is recognised by its agree button; any other latest dialog, or
            // none, is left alone, and the wait goes on until the enter button shows.
            Dialog consent = ShadowDialog.getLatestDialog();
            if (consent != null && consent.isShowing() && consent.findViewById(R.id.tv_agree) != null) {
                Ui.tap(consent.findViewById(R.id.tv_agree));
            }
            // isShown is true only when the view and every ancestor are visible, and the test
            // takes that as the sign that the splash ad is up.
            return welcome.findViewById(R.id.click_enter_txt).isShown();
        }));
        return welcome;
    }

    @Test
    public void splashAdAndPosterTakeTurnsWithTheirCountdown() throws Exception {
        // Two starts are kept side by side because the test does not know which start gets the ad
        // and which gets the poster; it only expects them to differ.
        View[] pages = new View[2];
        WelcomeActivity[] splashes = new WelcomeActivity[2];
        for (int start = 0; start < 2; start++) {
            Ui.nextSecond();
            WelcomeActivity splash = splashes[start] = splash();
            TextView countdown = splash.findViewById(R.id.tvProgress);
            // The countdown must read 跳过 before the page is kept, so both pages are compared once
            // their ad or poster is on screen.
            assertTrue("with its countdown", Ui.waitFor(() -> countdown.isShown() && countdown.getText().toString().contains("跳过")));
            pages[start] = splash.getWindow().getDecorView();
        }
        // Whichever page holds the 去看看 button is the ad, and the other is the poster; if only the
        // second start showed the ad, the lookup on pages[0] is null, ad is pages[1] and the
        // poster checks run on pages[0].
        View ad = Ui.text(pages[0], "去看看") != null ? pages[0] : pages[1];
        View poster = ad == pages[0] ? pages[1] : pages[0];
        assertNotNull("the ad's own button", Ui.text(ad, "去看看"));
        assertNotNull("the poster's words", Ui.text(poster, "此刻，就是最好的开始"));
        assertNotNull(Ui.text(poster, "-今日一句"));

        // The same index maps the ad page back to its activity, because the tap and the check of
        // the next screen must go to the activity that owns that page.
        WelcomeActivity withAd = splashes[ad == pages[0] ? 0 : 1];
        Ui.drain(withAd);
        Ui.tap(Ui.text(ad, "去看看"));
        assertEquals("the ad opens its course", ProductDetailActivity.class.getName(), Ui.next(withAd));
    }

    @Test
    public void homeBannerShowsItsPictureAndOpensItsCourse() throws Exception {
        MainActivity main = TestSteps.launch();
        View home = TestSteps.tab(main, 0);
        assertTrue("the server's banner shows its picture", Ui.waitFor(() -> {
            Banner banner = home.findViewById(R.id.banner);
            // The banner is looked up again on each check and may not be there yet while the home
            // tab loads.
            ImageView picture = banner == null ? null : Ui.find(banner, ImageView.class);
            // getRealCount counts the server's items, not the extra pages a looping banner adds,
            // so the server's single banner gives 1; the picture must also have a drawable.
            return banner != null && banner.isShown() && banner.getRealCount() == 1 && picture != null && picture.getDrawable() != null;
        }));
        Ui.drain(main);
        // The banner's ImageView is tapped, the same kind of view whose drawable the wait checked.
        Ui.tap(Ui.find(home.findViewById(R.id.banner), ImageView.class));
        assertEquals("the banner opens its course", ProductDetailActivity.class.getName(), Ui.next(main));
    }

    @Test
    public void closedAlertAdStaysClosed() throws Exception {
        // Each close test signs in with its own number, so a close that the server remembers for
        // one account has no effect on the other test.
        TestSteps.login("13900000116");
        TestSteps.tab(TestSteps.launch(), 0);
        // The wait holds until the latest dialog is showing and the ImageView in its window has a
        // drawable, that is until the alert's picture has loaded.
        assertTrue("the alert ad shows its picture", Ui.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing() && Ui.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ImageView.class).getDrawable() != null));
        // The close button is taken as the second child of the picture's parent, so this depends
        // on that layout's child order.
        ViewGroup alert = (ViewGroup) Ui.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ImageView.class).getParent();
        Ui.tap(alert.getChildAt(1));
        // The latest dialog is still the alert here, so its isShowing turning false means the
        // close dismissed it.
        assertTrue("closing it dismisses it", Ui.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing()));

        Ui.nextSecond();
        // ShadowDialog.reset clears the latest dialog, so the later check only sees a dialog that
        // the new launch shows.
        ShadowDialog.reset();
        TestSteps.tab(TestSteps.launch(), 0);
        Ui.settle();
        // Passes when no dialog opened after the reset, or when the one that did is not showing.
        assertTrue("the server remembers the close", ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void closedBottomAdStaysClosed() throws Exception {
        TestSteps.login("13900000016");
        View mine = TestSteps.tab(TestSteps.launch(), 3);
        assertTrue("the server's bottom ad shows its picture", Ui.waitFor(() -> Ui.find(mine, AdBottomView.class) != null
                && ((ImageView) Ui.find(mine, AdBottomView.class).findViewById(R.id.custom_ad_img)).getDrawable() != null));
        // The close view and the window root are taken once, before scrolling, and the same close
        // view is checked after each drag.
        View close = Ui.find(mine, AdBottomView.class).findViewById(R.id.custom_ad_close_img), window = mine.getRootView();
        // At most 30 drags are made, each from two thirds of the window height to one third at mid
        // width; getGlobalVisibleRect returns false while the view is wholly off screen.
        for (int i = 0; i < 30 && !close.getGlobalVisibleRect(new Rect()); i++) { // the ad ends the Mine page, below the first screen
            Ui.drag(window, window.getWidth() / 2f, window.getHeight() * 2 / 3f, window.getHeight() / 3f);
        }
        assertTrue("a finger's drag brings it on screen", close.getGlobalVisibleRect(new Rect()));
        TestSteps.tap(close);
        // Closing is checked by the AdBottomView leaving the Mine page's view tree, not by it
        // turning invisible.
        assertTrue("closing hides it", Ui.waitFor(() -> Ui.find(mine, AdBottomView.class) == null));

        Ui.nextSecond();
        View again = TestSteps.tab(TestSteps.launch(), 3);
        Ui.settle();
        // The fresh Mine page must hold no AdBottomView at all; a view left in the tree without a
        // picture still fails.
        assertNull("the server remembers the close", Ui.find(again, AdBottomView.class));
    }
}
