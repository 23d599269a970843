package com.lanbetra.now.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbetra.now.R;
import com.lanbetra.now.ScreenShots;
import com.lanbetra.now.activity.member.RechargeActivity;
import com.lanbetra.now.manager.UserManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

/** Job 44: the top-up page from the Mine tab lists the server's coin packs; paying for one is not paid, so the balance stays. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RechargeTest {

    @BeforeClass
    public static void server() throws Exception {
        Steps.server();
    }

    @Test
    public void aTopUpWithoutPaymentLeavesTheBalance() throws Exception {
        RechargeActivity activity = Steps.<RechargeActivity>fromMine("13900000044", R.id.user_account_rrl).get();
        RecyclerView packs = activity.findViewById(R.id.recycler_view);
        assertTrue("the packs come from the server", Steps.waitFor(() -> packs.getChildCount() == 5));
        TextView second = packs.getChildAt(1).findViewById(R.id.titleText);
        assertEquals("300 正念币", second.getText().toString());
        packs.getChildAt(1).findViewById(R.id.container).performClick();
        assertTrue("the top-up button is on screen", activity.findViewById(R.id.recharge_txt).isShown());
        ScreenShots.show("money_recharge", activity);

        activity.findViewById(R.id.recharge_txt).performClick();
        assertTrue("the pay way is asked", Steps.waitFor(() -> ShadowDialog.getLatestDialog() != null));
        Dialog payWay = ShadowDialog.getLatestDialog();
        assertTrue("the pay ways are labelled", Steps.shows(payWay.getWindow().getDecorView(), "微信支付"));
        payWay.findViewById(R.id.pay_way_wechat).performClick();
        payWay.findViewById(R.id.pay_submit_txt).performClick();
        assertTrue("the wallet app is missing, nothing is paid", Steps.toast(activity.getString(R.string.pay_no_we_chat_app_txt)));
        assertEquals(0f, UserManager.getInstance().getBalance(), 0f);
    }
}
