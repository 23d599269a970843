/*
 * Drives the coin top-up flow end to end through real screens: sign in, launch the main screen,
 * open the top-up page from tab 3, check the packs the server returns, then try to pay with
 * WeChat. WeChat is not installed here, so the first attempt ends in a toast and the balance stays
 * at zero. The test then marks the order paid on the server and switches tabs so the profile
 * reloads, and the reopened page shows the new balance. The main looper is paused, so every check
 * of data loaded in the background is wrapped in Steps.waitFor rather than asserted at once.
 */
package com.lanbetra.now.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbetra.now.R;
import com.lanbetra.now.ScreenShots;
import com.lanbetra.now.TestSteps;
import com.lanbetra.now.activity.main.MainActivity;
import com.lanbetra.now.activity.member.RechargeActivity;
import com.lanbetra.now.manager.UserManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

/** Job 44: the top-up page from the Mine tab lists the server's coin packs; an unpaid top-up leaves the balance, a paid one shows on the page reopened. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RechargeTest {

    /**
     * Runs once for the class, so the server is up before any screen asks it for packs or the
     * profile.
     */
    @BeforeClass
    public static void server() throws Exception {
        Steps.server();
    }

    @Test
    public void aPaidTopUpShowsInTheBalance() throws Exception {
        // Signing in must come before launch so the Mine tab opens as a signed-in user.
        TestSteps.login("13900000044");
        MainActivity main = Steps.launch();
        View mine = Steps.tab(main, 3);
        Steps.tap(mine.findViewById(R.id.user_account_rrl));
        // Robolectric only records the intent the tap started; next reads that intent and builds
        // and sets up the page itself.
        RechargeActivity activity = Steps.<RechargeActivity>next(main).get();
        RecyclerView packs = activity.findViewById(R.id.recycler_view);
        // The pack list arrives from the server, so the child count is polled until all five rows
        // are bound.
        assertTrue("the packs come from the server", Steps.waitFor(() -> packs.getChildCount() == 5));
        TextView second = packs.getChildAt(1).findViewById(R.id.titleText);
        assertEquals("300 正念币", second.getText().toString());
        // The price is a number printed with one decimal after the currency sign, so 30 reads
        // "¥30.0".
        assertEquals("its price reads with the currency sign", "¥30.0", ((TextView) packs.getChildAt(1).findViewById(R.id.valueText)).getText().toString());
        // Selects the 300-coin pack so the recharge button orders that pack.
        Steps.tap(packs.getChildAt(1).findViewById(R.id.container));
        ScreenShots.show("money_recharge", activity);

        Steps.tap(activity.findViewById(R.id.recharge_txt));
        assertTrue("the pay way is asked", Steps.waitFor(() -> ShadowDialog.getLatestDialog() != null));
        Dialog payWay = ShadowDialog.getLatestDialog();
        assertTrue("the pay ways are labelled", Steps.shows(payWay.getWindow().getDecorView(), "微信支付"));
        Steps.tap(payWay.findViewById(R.id.pay_way_wechat));
        Steps.tap(payWay.findViewById(R.id.pay_submit_txt));
        // installWeChat is never called in this test, so the pay manager finds no wallet app and
        // only shows this toast.
        assertTrue("the wallet app is missing, nothing is paid", Steps.toast(activity.getString(R.string.pay_no_we_chat_app_txt)));
        assertEquals(0f, UserManager.getInstance().getBalance(), 0f);

        // Relies on the submit above having left an order in WeChatPayManager.currentOrder;
        // payWeChatOrder reads it and marks that order paid.
        Steps.payWeChatOrder();
        Steps.nextSecond();
        Steps.tab(main, 0);
        Steps.tab(main, 3); // the Mine tab reloads the profile when shown again
        // The paid pack was the 300-coin one, so the reloaded balance must reach exactly 300.
        assertTrue("the paid coins arrive", Steps.waitFor(() -> UserManager.getInstance().getBalance() == 300));
        // The Mine view found earlier is the same instance, still attached after the tab switches,
        // so its row can be tapped again.
        Steps.tap(mine.findViewById(R.id.user_account_rrl));
        RechargeActivity again = Steps.<RechargeActivity>next(main).get();
        assertEquals("300.0", ((TextView) again.findViewById(R.id.member_balance_txt)).getText().toString());
    }
}
