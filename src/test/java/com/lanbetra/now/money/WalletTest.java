package com.lanbetra.now.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbetra.now.R;
import com.lanbetra.now.activity.wallet.WalletAccountActivity;
import com.lanbetra.now.activity.wallet.WalletActivity;
import com.lanbetra.now.activity.wallet.WithdrawalActivity;
import com.lanbetra.now.databinding.WalletBinding;
import com.lanbetra.now.databinding.WithdrawalBinding;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** Job 47: the wallet from the Mine tab shows the balance the server holds; a withdrawal above it is refused. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class WalletTest {

    @BeforeClass
    public static void server() throws Exception {
        Steps.server();
    }

    @Test
    public void aWithdrawalAboveTheBalanceIsRefused() throws Exception {
        WalletActivity wallet = Steps.<WalletActivity>fromMine("13900000047", R.id.user_wallet_txt).get();
        WalletBinding shown = wallet.getDataBinding();
        assertTrue("the balance comes from the server", Steps.waitFor(() -> shown.getBean() != null));
        assertEquals(0.0, shown.getBean().getSurplus_money(), 0.0);

        assertEquals("提现", shown.withdrawButton.getText().toString());
        Steps.tap(shown.withdrawButton);
        WithdrawalActivity withdrawal = Steps.<WithdrawalActivity>next(wallet).get();
        WithdrawalBinding form = withdrawal.getDataBinding();
        form.accountInput.setText("20");
        Steps.tap(form.submitButton);
        assertTrue(Steps.toast(withdrawal.getString(R.string.string_withdrawal_more_total)));
        Steps.tap(form.amountText);
        WalletAccountActivity accounts = Steps.<WalletAccountActivity>next(withdrawal).get();
        RecyclerView list = accounts.findViewById(R.id.account_binding_list);
        assertTrue("the accounts are managed from the withdrawal", Steps.waitFor(() -> list.getChildCount() > 0));
    }
}
