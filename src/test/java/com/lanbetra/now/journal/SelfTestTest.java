/*
 * Tests the self-test hall reached from Mine. take() launches the main screen, checks where the
 * self-test title shows, opens the hall, and scrolls its list until a row with the wanted title is
 * laid out. It then taps through the detail page and returns whatever that page starts. take()
 * also leaves the hall and the chosen row's tested count in the static fields hall and tested,
 * which the paid case reads after each call. The paid case first tops up coins through the money
 * package's steps, then buys the test on its pay page.
 */
package com.lanbetra.now.journal;

import com.lanbetra.now.ScreenShots;
import com.lanbetra.now.TestSteps;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbetra.now.R;
import com.lanbetra.now.activity.WebViewActivity;
import com.lanbetra.now.activity.main.MainActivity;
import com.lanbetra.now.activity.member.PaymentActivity;
import com.lanbetra.now.activity.member.RechargeActivity;
import com.lanbetra.now.adapter.TestingAdapter;
import com.lanbetra.now.activity.testing.TestingActivity;
import com.lanbetra.now.activity.testing.TestingDetailActivity;
import com.lanbetra.now.activity.testing.TestingResultActivity;
import com.lanbetra.now.databinding.ActivityTestingBinding;
import com.lanbetra.now.databinding.ActivityTestingResultBinding;
import com.lanbetra.now.databinding.BaseTestingItemBinding;
import com.lanbetra.now.manager.UserManager;
import com.lanbetra.server.StandInServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 41 and 43: Mine's self-test row, not its sleep figures, shows the server's title; from Mine's self-tests a free test opens its page on the stand-in; a paid one, bought with coins on its pay page after two unpaid tries, opens too, and the hall counts its one payer, whose my-tests screen keeps its tabs when rebuilt. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SelfTestTest {

    /**
     * Starts the server once for both tests; each test signs in with a different account.
     */
    @BeforeClass
    public static void server() throws Exception {
        Steps.server();
    }

    @Test
    public void freeTestOpensItsPage() throws Exception {
        TestSteps.login("13800000041");
        Activity page = take("睡前放松自测");
        assertEquals(WebViewActivity.class, page.getClass());
        // The expected address is the server's base URL, read from a system property, with
        // testing/4.html appended.
        assertEquals("the test's page is served by the stand-in", System.getProperty(StandInServer.PROPERTY) + "testing/4.html",
                page.getIntent().getStringExtra("url"));
    }

    @Test
    public void paidTestBoughtWithCoinsOpens() throws Exception {
        // The money package's Steps has the same simple name as this package's class, so it is
        // called by its full name. It signs in and opens the recharge screen from Mine's account
        // row.
        RechargeActivity top = com.lanbetra.now.money.Steps.<RechargeActivity>fromMine("13800000141", R.id.user_account_rrl).get();
        RecyclerView packs = top.findViewById(R.id.recycler_view);
        assertTrue(Steps.waitFor(() -> packs.getChildCount() > 0));
        TestSteps.tap(packs.getChildAt(0).findViewById(R.id.container)); // 60 正念币, paid in WeChat
        TestSteps.tap(top.findViewById(R.id.recharge_txt));
        assertTrue(Steps.waitFor(() -> ShadowDialog.getLatestDialog() != null));
        TestSteps.tap(ShadowDialog.getLatestDialog().findViewById(R.id.pay_way_wechat));
        TestSteps.tap(ShadowDialog.getLatestDialog().findViewById(R.id.pay_submit_txt));
        // The pay_no_we_chat_app_txt toast is expected after submitting. payWeChatOrder then
        // completes the order, so the coins land in the balance.
        assertTrue(com.lanbetra.now.money.Steps.toast(top.getString(R.string.pay_no_we_chat_app_txt)));
        com.lanbetra.now.money.Steps.payWeChatOrder();
        Steps.nextSecond();

        // For a paid test that is not yet bought, take returns the pay page the detail's bottom
        // button starts.
        Activity pay = take("压力测评");
        assertEquals(PaymentActivity.class, pay.getClass());
        // tested was read from the chosen row before any payment; an empty string means no payer
        // is shown yet.
        assertEquals("nobody paid for it yet", "", tested);
        for (int i = 0; i < 2; i++) { // two tries in WeChat, left unpaid
            // Cleared so that each try's toast is checked on its own, not the one left by the try
            // before.
            ShadowToast.reset();
            TestSteps.tap(pay.findViewById(R.id.payment_weChat_radio));
            TestSteps.tap(pay.findViewById(R.id.pay_txt));
            assertTrue(com.lanbetra.now.money.Steps.toast(top.getString(R.string.pay_no_we_chat_app_txt)));
        }
        // Switches the payment option to payment_now_radio before paying again.
        TestSteps.tap(pay.findViewById(R.id.payment_now_radio));
        TestSteps.tap(pay.findViewById(R.id.pay_txt));
        assertTrue("paid with coins, the pay page closes", Steps.waitFor(pay::isFinishing));
        Steps.nextSecond();
        // Calling take again reopens the hall and refreshes hall and tested for the checks that
        // follow.
        assertEquals("立即测评 opens it, from the hall that still lists", WebViewActivity.class, take("压力测评").getClass());
        // Polled because the balance changes only after the coin payment's reply is handled.
        assertTrue("its price, ¥2.9, costs 3 of the 60 coins", Steps.waitFor(() -> UserManager.getInstance().getBalance() == 57));
        assertEquals("its one payer is counted, not the unpaid tries", "1人已测", tested);
        ActivityTestingBinding head = Steps.binding(hall);
        // The hall's title line must show the same single payer as the row.
        assertTrue(Steps.waitFor(() -> head.titleView.getText().toString().equals("已有1人测过")));
        TestSteps.tap(head.titleView); // it opens my tests; rebuilt as on a rotation, the second tab still lists the tests to take
        // Builds my-tests from the intent the title tap asked for; recreate then destroys it and
        // builds it again, as a configuration change does.
        ActivityController<TestingResultActivity> mine = Robolectric.buildActivity(TestingResultActivity.class, shadowOf(hall).getNextStartedActivity()).setup();
        mine.recreate();
        ActivityTestingResultBinding tabs = Steps.binding(mine.get());
        // The tab strip's first child holds the tab views; child 1 is the second tab.
        TestSteps.tap(((ViewGroup) tabs.tabLayout.getChildAt(0)).getChildAt(1));
        // FragmentPagerAdapter tags each page fragment as android:switcher:<pager id>:<item id>,
        // so the second page's fragment is found by building that tag.
        String second = "android:switcher:" + R.id.pager + ":" + ((FragmentPagerAdapter) tabs.pager.getAdapter()).getItemId(1);
        assertTrue(Steps.waitFor(() -> ScreenShots.texts(mine.get().getSupportFragmentManager().findFragmentByTag(second).getView()).contains("焦虑自评")));
    }

    /**
     * Set on each take() call and read by the paid case to reach the hall's title and next started
     * intent.
     */
    private static Activity hall; // the last test hall opened
    /**
     * Empty until a row shows a payer, then a text such as 1人已测.
     */
    private static String tested; // the tested count its chosen row read

    /** Opens the test hall from Mine, picks the test by its title and taps the detail's bottom button; gives what that starts. */
    private static Activity take(String title) throws Exception {
        MainActivity main = Steps.launch();
        View mine = Steps.tab(main, 3);
        Steps.settle(); // the server's self-test title comes
        // The title must appear only in the self-test row, not in the sleep figures block.
        assertNull("the sleep block's figures show no self-test title", Steps.withText(mine.findViewById(R.id.user_sleep_process), "心理测评"));
        assertNotNull("the self-test row shows it", Steps.withText(mine.findViewById(R.id.llPsychologicalEvaluation), "心理测评"));
        TestSteps.tap(mine.findViewById(R.id.llPsychologicalEvaluation));
        hall = Steps.opened(main);
        assertEquals(TestingActivity.class, hall.getClass());
        // A one-element array lets the lambda hand the found row out, since a lambda can only
        // capture effectively final locals.
        View[] row = new View[1];
        assertTrue("the server's tests are listed", Steps.waitFor(() -> {
            // Only a shown list backed by TestingAdapter is searched; lists on pages that are not
            // on screen fail isShown.
            RecyclerView list = Steps.find(hall.getWindow().getDecorView(), RecyclerView.class, r -> r.getAdapter() instanceof TestingAdapter && r.isShown());
            // Children are scanned again on every poll, because scrolling recycles them and
            // changes which rows exist.
            for (int i = 0; list != null && i < list.getChildCount(); i++) {
                if (Steps.withText(list.getChildAt(i), title) != null) {
                    row[0] = list.getChildAt(i);
                }
            }
            // If the row is not laid out yet but the list has items, scrolls half a list height
            // and tries again on the next poll.
            if (row[0] == null && list != null && list.getAdapter().getItemCount() > 0) {
                list.scrollBy(0, list.getHeight() / 2); // the user scrolls down to it
            }
            return row[0] != null;
        }));
        // Read before the tap, while the row still shows the count for this visit to the hall.
        tested = ((TextView) row[0].findViewById(R.id.itemNumTxt)).getText().toString();
        TestSteps.tap(row[0]);

        // next waits for the hall's start request and builds that activity.
        Activity detail = Steps.next(hall);
        assertEquals(TestingDetailActivity.class, detail.getClass());
        BaseTestingItemBinding test = Steps.binding(detail);
        // The bottom button is only tapped once the detail has bound its testing data.
        assertTrue(Steps.waitFor(() -> test.getTesting() != null));
        TestSteps.tap(test.bottomStatusView);
        return Steps.opened(detail);
    }
}
