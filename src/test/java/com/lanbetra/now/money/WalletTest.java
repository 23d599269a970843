/*
 * Checks the wallet reached from Mine tab 3 against balances the test creates on the server:
 * rewards of 120 and 8.8 give 128.80. The test builds each started screen by hand from its intent,
 * because Robolectric only records starts. The withdrawal form is kept open while the account
 * screen binds WeChat, and the amount is resubmitted on that same form. Its RESULT_OK is then
 * handed back to the wallet, which reloads its balance.
 */
package com.lanbetra.now.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbetra.now.R;
import com.lanbetra.now.TestSteps;
import com.lanbetra.now.account.ThirdPartyLoginTest;
import com.lanbetra.now.activity.main.MainActivity;
import com.lanbetra.now.activity.wallet.WalletAccountActivity;
import com.lanbetra.now.activity.wallet.WalletActivity;
import com.lanbetra.now.activity.wallet.WithdrawalActivity;
import com.lanbetra.now.databinding.ActivityWalletBinding;
import com.lanbetra.now.databinding.ActivityWithdrawalBinding;
import com.lanbetra.server.StandInServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import cn.sharesdk.framework.Platform;

/** Job 47: rewards credited to the user show in the wallet from the Mine tab; with a WeChat account added under 管理账户 some is withdrawn, less than 10 and more than the balance refused, the rest reads to the fen (全部提现 fills it), and 交易明细 lists both. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class WalletTest {

    @BeforeClass
    public static void server() throws Exception {
        Steps.server();
    }

    /**
     * Platform.signedInUser is a static field, so without this reset a WeChat user set during the
     * test would carry into later tests in the same run.
     */
    @After
    public void signOutOfThePlatform() {
        Platform.signedInUser = null;
    }

    @Test
    public void aRewardIsWithdrawnToAnAddedWeChatAccount() throws Exception {
        TestSteps.login("13900000047");
        // Rewards are credited before launch so the wallet's first load already includes both
        // amounts.
        StandInServer.reward("13900000047", 120); // the platform that pays rewards
        StandInServer.reward("13900000047", 8.8);
        MainActivity main = Steps.launch();
        Steps.tap(Steps.tab(main, 3).findViewById(R.id.user_wallet_txt));
        WalletActivity wallet = Steps.<WalletActivity>next(main).get();
        ActivityWalletBinding shown = wallet.getDataBinding();
        // Two rewards sum to 128.8, which the wallet prints with two decimals as "￥128.80"; the
        // text is polled because it loads from the server.
        assertTrue("the balance comes from the server", Steps.waitFor(() -> "￥128.80".contentEquals(shown.expenseText.getText())));
        assertEquals("累计奖励", "￥128.80", shown.incomeText.getText().toString());

        assertEquals("提现", shown.withdrawButton.getText().toString());
        Steps.tap(shown.withdrawButton);
        // The started intent is kept so the same request can later be answered with a result at
        // receiveResult.
        Intent started = Steps.nextIntent(wallet);
        WithdrawalActivity withdrawal = Robolectric.buildActivity(WithdrawalActivity.class, started).setup().get();
        ActivityWithdrawalBinding form = withdrawal.getDataBinding();
        form.accountInput.setText("."); // a lone point, as typed before the digits, reads as no amount
        assertEquals(withdrawal.getString(R.string.string_withdrawal_money_less_ten), form.feeText.getText().toString());
        // 5 is under the minimum of 10, so submit must refuse with the less-than-ten toast.
        form.accountInput.setText("5");
        Steps.tap(form.submitButton);
        assertTrue(Steps.toast(withdrawal.getString(R.string.string_withdrawal_money_less_ten)));
        // 200 exceeds the 128.80 balance, so submit must refuse with the more-than-total toast.
        form.accountInput.setText("200");
        Steps.tap(form.submitButton);
        assertTrue(Steps.toast(withdrawal.getString(R.string.string_withdrawal_more_total)));

        Steps.tap(form.amountText); // 管理账户
        WalletAccountActivity accounts = Steps.<WalletAccountActivity>next(withdrawal).get();
        RecyclerView list = accounts.findViewById(R.id.account_binding_list);
        // Row 2 reads "+添加" while WeChat is unbound; status gives "" until the row is bound, so
        // the wait keeps polling instead of failing.
        assertTrue("the accounts are listed", Steps.waitFor(() -> status(list, 2).equals("+添加")));
        assertEquals("微信", ((TextView) list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.account_binding_title)).getText().toString());
        // Sets up the WeChat account that the tap on row 2 binds.
        ThirdPartyLoginTest.weChatAccount("open-47", "晨风");
        Steps.tap(list.findViewHolderForAdapterPosition(2).itemView);
        assertTrue("WeChat is added", Steps.waitFor(() -> status(list, 2).equals("解绑")));

        // 10 is the smallest amount the form accepts, and the balance covers it.
        form.accountInput.setText("10");
        Steps.tap(form.submitButton);
        assertTrue(Steps.toast("提现成功"));
        assertTrue(withdrawal.isFinishing());
        Steps.nextSecond();
        // The wallet refreshes only when the withdrawal screen's result reaches it, so RESULT_OK
        // is delivered by hand for the original request.
        shadowOf(wallet).receiveResult(started, Activity.RESULT_OK, null);
        // 128.80 minus the 10 withdrawn leaves 118.80.
        assertTrue("the balance falls by it", Steps.waitFor(() -> "￥118.80".contentEquals(shown.expenseText.getText())));
        Steps.tap(shown.withdrawButton);
        ActivityWithdrawalBinding again = Robolectric.buildActivity(WithdrawalActivity.class, Steps.nextIntent(wallet)).setup().get().getDataBinding();
        // Here the same 118.8 is printed with one decimal, unlike the wallet's two.
        assertEquals("the balance to the fen", "可提现余额118.8元", again.feeText.getText().toString());
        Steps.tap(again.getRoot().findViewById(R.id.withdrawal_all_txt)); // 全部提现
        assertEquals("118.8", again.accountInput.getText().toString());

        Steps.tap(Steps.withText(wallet.getWindow().getDecorView(), wallet.getString(R.string.string_deal_flow)));
        View flow = Steps.next(wallet).get().getWindow().getDecorView();
        assertTrue("交易明细 lists the withdrawal and the reward", Steps.waitFor(() -> Steps.shows(flow, "提现") && Steps.shows(flow, "奖励")));
    }

    /**
     * Gives "" when the row has no bound view holder yet, so callers can poll without a null
     * check.
     */
    private static String status(RecyclerView list, int row) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(row);
        return holder == null ? "" : ((TextView) holder.itemView.findViewById(R.id.account_binding_status)).getText().toString();
    }
}
