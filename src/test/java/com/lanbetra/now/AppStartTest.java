/*
 * Drives the app's start under Robolectric with a paused main looper. Each step taps or acts, and
 * then waitFor runs the looper until the expected screen state appears. The server is started once
 * for the class. The tests share process-wide app state, so they run in name order. They cover
 * declining and accepting the privacy consent, the four main tabs and their content, rows of the
 * Mine tab before and after sign-in, and the update dialog for an older install.
 */
package com.lanbetra.now;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.flyco.tablayout.SlidingTabLayout;
import com.lanbetra.now.activity.main.MainActivity;
import com.lanbetra.now.activity.member.OrderActivity;
import com.lanbetra.now.activity.setting.SettingsActivity;
import com.lanbetra.now.activity.welcome.WelcomeActivity;
import com.lanbetra.now.bean.TabBean;
import com.lanbetra.now.update.UpdateDialogFragment;
import com.lanbetra.now.view.CustomTabLayout;
import com.lanbetra.server.StandInServer;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Job 1, the start: from the launcher through the privacy consent to the main screen and its tabs, against the
 * stand-in server. Each screen's texts are printed and its picture saved under target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the app keeps its consent in process-wide stores: declining runs first
public class AppStartTest extends TestSteps {

    /**
     * Runs before any test, so every activity built here can reach the server.
     */
    @BeforeClass
    public static void server() throws Exception {
        TestSteps.server();
    }

    @Test
    public void consentLeadsToMainScreenWithTheServersTabs() throws Exception {
        ActivityController<WelcomeActivity> welcome = Robolectric.buildActivity(WelcomeActivity.class).setup();
        // The consent is a dialog, and waitFor lets the welcome screen's posted startup work run
        // until it appears.
        assertTrue("the consent shows on first launch", waitFor(() -> ShadowDialog.getLatestDialog() != null));
        Dialog consent = ShadowDialog.getLatestDialog();
        ScreenShots.show("1-consent", consent.getWindow().getDecorView());
        TestSteps.tap(consent.findViewById(R.id.tv_agree));

        // Intents are collected across polls because getNextStartedActivity removes each one it
        // returns, and other screens may be started before the main one.
        List<Intent> started = new ArrayList<>();
        assertTrue("the app moves on to the main screen", waitFor(() -> {
            Intent next = shadowOf(welcome.get()).getNextStartedActivity();
            if (next != null) {
                started.add(next);
            }
            // Only the most recently started intent counts, and it must name MainActivity.
            return !started.isEmpty() && started.get(started.size() - 1).getComponent() != null
                    && MainActivity.class.getName().equals(started.get(started.size() - 1).getComponent().getClassName());
        }));

        // Robolectric does not launch started activities itself, so the main screen is built from
        // the captured intent to keep its extras.
        ActivityController<MainActivity> main =
                Robolectric.buildActivity(MainActivity.class, started.get(started.size() - 1)).setup();
        Activity activity = main.get();
        CustomTabLayout tabs = find(activity.getWindow().getDecorView(), CustomTabLayout.class);
        assertNotNull(tabs);
        // The tab data comes from the server asynchronously, and four entries is the complete list
        // expected.
        assertTrue("the tabs come from the server", waitFor(() -> tabs.getTabData() != null && tabs.getTabData().size() == 4));
        List<String> titles = new ArrayList<>();
        for (Object tab : tabs.getTabData()) {
            titles.add(((TabBean) tab).getTitle());
        }
        // The order matters because TestSteps.TABS maps the same indexes to fragment classes.
        assertEquals("[首页, 睡眠, 冥想, 我的]", titles.toString());
        // What each tab's own page shows: a home course, a sleep story, a meditation category; Mine, signing in.
        String[] served = {"正念入门七天", "星空下的小镇", "正念入门七天", "登录后同步你的练习记录"};
        // served has one entry per tab, so the layout is expected to hold four children; each tab
        // i is opened and must show served[i] among its visible texts.
        for (int i = 0; i < tabs.getChildCount(); i++) {
            View page = tab((MainActivity) activity, i);
            // Copied to an effectively final local so the lambda can use it.
            int tab = i;
            assertTrue(served[i], waitFor(() -> ScreenShots.texts(page).contains(served[tab])));
            ScreenShots.show("2-main-tab-" + i, page);
        }
        // Choosing the second meditation category shows its courses.
        View meditation = tab((MainActivity) activity, 2);
        // The category strip's first child holds its tab views, and child 1 is the second
        // category.
        TestSteps.tap(((ViewGroup) find(meditation, SlidingTabLayout.class).getChildAt(0)).getChildAt(1));
        assertTrue(waitFor(() -> ScreenShots.texts(meditation).contains("四七八呼吸")));
        ScreenShots.show("2-main-tab-2-second", meditation);
        // The installed version code is left unchanged here, and no update fragment is expected.
        assertNull("the current app is offered no update", main.get().getSupportFragmentManager().findFragmentByTag(UpdateDialogFragment.class.getName()));
        // The first press only warns and the second finishes the activity, so the two checks must
        // run in this order.
        activity.onBackPressed();
        assertTrue("one back press only warns", !activity.isFinishing());
        activity.onBackPressed();
        assertTrue("a second back press exits", activity.isFinishing());
    }

    @Test
    public void mineRowsOpenTheirScreens() throws Exception {
        // launch taps agree only if the consent shows, so it works whether or not an earlier test
        // already accepted.
        MainActivity main = launch();
        TestSteps.tap(tab(main, 3).findViewById(R.id.user_settings_rrl));
        // opened builds whichever activity was started last; settings needs no sign-in.
        assertTrue(opened(main) instanceof SettingsActivity);
        // The sign-in runs through the server before the orders row is tapped.
        TestSteps.login("13800000020");
        TestSteps.tap(tab(main, 3).findViewById(R.id.user_order_rrl));
        assertTrue(opened(main) instanceof OrderActivity);
        settle(); // the sign-in's last answers land while this test's app still runs
    }

    /** Job 16: an install older than the version the server offers is shown the update's title and message at launch, still after a rotation, and closes it. */
    @Test
    public void olderAppIsOfferedTheUpdate() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Lowers the installed version code below the server's offer so that the update dialog
        // comes up at launch.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 2020091600;
        MainActivity main = launch();
        String tag = UpdateDialogFragment.class.getName();
        // The fragment is added asynchronously and gets its view later, so both must exist before
        // the dialog is read.
        assertTrue("the update dialog shows", waitFor(() -> main.getSupportFragmentManager().findFragmentByTag(tag) != null
                && main.getSupportFragmentManager().findFragmentByTag(tag).getView() != null));
        View dialog = main.getSupportFragmentManager().findFragmentByTag(tag).requireView();
        ScreenShots.show("1-update", dialog.getRootView());
        for (String words : new String[]{"发现新版本", "修复已知问题", "立即更新"}) {
            assertTrue(words, withText(dialog, words) != null && withText(dialog, words).isShown());
        }
        // Kept so the dialog after recreation can be checked to be a new instance.
        Dialog first = ShadowDialog.getLatestDialog();
        main.recreate(); // as on a rotation: the rebuilt dialog still shows the update
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != first && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "修复已知问题") != null));
        // recreate builds a new activity instance, and the rebuilt dialog's owner is how the test
        // reaches it.
        MainActivity rebuilt = (MainActivity) ShadowDialog.getLatestDialog().getOwnerActivity();
        TestSteps.tap(ShadowDialog.getLatestDialog().findViewById(R.id.iv_close));
        // Checked on the rebuilt activity's fragment manager, which now holds the dialog.
        assertTrue("closing it dismisses it", waitFor(() -> rebuilt.getSupportFragmentManager().findFragmentByTag(tag) == null));
    }

    @Test
    public void aDecliningTwiceClosesTheApp() throws Exception {
        // A fresh welcome screen; this test sorts first by name, so the consent has not been
        // answered yet.
        ActivityController<WelcomeActivity> welcome = Robolectric.buildActivity(WelcomeActivity.class).setup();
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null));
        TestSteps.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_disagree));
        // The retain dialog is told apart from the consent because it has no disagree button.
        assertTrue("the retain dialog asks again", waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_disagree) == null));
        Dialog retain = ShadowDialog.getLatestDialog();
        ScreenShots.show("1-consent-retain", retain.getWindow().getDecorView());
        View exit = retain.findViewById(R.id.tv_exit);
        assertNotNull(exit);
        TestSteps.tap(exit);
        // Exiting from the retain dialog finishes the welcome screen.
        assertTrue("the app closes", waitFor(() -> welcome.get().isFinishing()));
    }
}
