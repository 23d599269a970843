package com.lanbetra.now.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lanbetra.now.R;
import com.lanbetra.now.activity.wallet.WalletActivity;
import com.lanbetra.now.activity.wallet.WithdrawalActivity;
import com.lanbetra.now.databinding.WalletBinding;
import com.lanbetra.now.databinding.WithdrawalBinding;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** Job 47: the wallet shows the balance the server holds; a withdrawal above it is refused. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class WalletTest {

    @BeforeClass
    public static void server() throws Exception {
        Steps.server();
    }

    @Test
    public void aWithdrawalAboveTheBalanceIsRefused() throws Exception {
        Steps.login("13900000047");
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        WalletBinding shown = wallet.getDataBinding();
        assertTrue("the balance comes from the server", Steps.waitFor(() -> shown.getBean() != null));
        assertEquals(0.0, shown.getBean().getSurplus_money(), 0.0);

        shown.withdrawButton.performClick();
        Intent next = Steps.nextIntent(wallet);
        assertEquals(WithdrawalActivity.class.getName(), next.getComponent().getClassName());
        WithdrawalActivity withdrawal = Robolectric.buildActivity(WithdrawalActivity.class, next).setup().get();
        WithdrawalBinding form = withdrawal.getDataBinding();
        form.accountInput.setText("20");
        form.submitButton.performClick();
        assertTrue(Steps.toast(withdrawal.getString(R.string.string_withdrawal_more_total)));
    }
}
