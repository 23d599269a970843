package com.lanbetra.now.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbetra.now.R;
import com.lanbetra.now.activity.member.SubscribeActivity;
import com.lanbetra.now.manager.UserManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;

/** Job 42: the VIP page lists the server's skus; buying one makes an order that stays unpaid, and VIP stays off. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SubscribeVipTest {

    @BeforeClass
    public static void server() throws Exception {
        Steps.server();
    }

    @Test
    public void buyingTheMonthlySkuEndsUnpaid() throws Exception {
        Steps.login("13900000042");
        ActivityController<SubscribeActivity> page = Steps.route("vip", "");
        SubscribeActivity activity = page.get();
        RecyclerView skus = activity.findViewById(R.id.sub_now_list);
        assertTrue("the skus come from the server", Steps.waitFor(() -> skus.getAdapter().getItemCount() == 2));

        activity.findViewById(R.id.sub_now_txt).performClick(); // a new user starts on the bundle tab
        activity.findViewById(R.id.buy_sub_txt).performClick();
        Intent[] payPage = new Intent[1];
        assertTrue("the auto-renew sku opens the pay page", Steps.waitFor(() -> (payPage[0] = shadowOf(activity).getNextStartedActivity()) != null));
        assertEquals(Intent.ACTION_VIEW, payPage[0].getAction());
        assertTrue(payPage[0].getDataString().startsWith("alipays:"));

        page.pause().resume(); // back from the pay page: the app polls the order's status
        assertTrue("the poll ends unpaid", Steps.toast("订单未支付"));
        assertFalse(UserManager.getInstance().isVip());
    }
}

