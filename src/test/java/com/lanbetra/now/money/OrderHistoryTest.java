package com.lanbetra.now.money;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.flyco.tablayout.SlidingTabLayout;
import com.lanbetra.now.R;
import com.lanbetra.now.TestSteps;
import com.lanbetra.now.activity.main.MainActivity;
import com.lanbetra.now.activity.member.OrderActivity;
import com.lanbetra.now.bean.PayOrder;
import com.lanbetra.now.manager.UserManager;
import com.lanbetra.now.net.OrderApi;
import com.lanbetra.now.net.RetrofitClient;
import com.lanbetra.now.payment.BalancePayHelper;
import com.lanbetra.server.StandInServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** Job 46: a course bought with coins shows under the user's orders opened from the Mine tab; nothing unpaid does. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class OrderHistoryTest {

    @BeforeClass
    public static void server() throws Exception {
        Steps.server();
    }

    @Test
    public void aCourseBoughtWithCoinsIsListed() throws Exception {
        TestSteps.login("13900000046");
        PayOrder topUp = RetrofitClient.getInstance().createService(OrderApi.class)
                .prePayment(2, 2, 3, "{}", "", 0).blockingFirst().getResult();
        StandInServer.pay(topUp.getOrder_id()); // the test's own call pays the 300-coin pack
        UserManager.getInstance().refreshCoins();
        assertTrue("the coins arrive", Steps.waitFor(() -> UserManager.getInstance().getBalance() == 300));

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        BalancePayHelper.getInstance().payWithBalance(host, 60, "身体扫描", 102, "course", "");
        assertTrue("the course is bought", Steps.toast("课程兑换成功"));

        MainActivity main = Steps.launch();
        Steps.tab(main, 3).findViewById(R.id.user_order_rrl).performClick();
        OrderActivity orders = Steps.<OrderActivity>next(main).get();
        View root = orders.getWindow().getDecorView();
        assertTrue("the order shows", Steps.waitFor(() -> TestSteps.withText(root, "身体扫描") != null));
        assertTrue(TestSteps.withText(root, "正念入门七天") == null);
        assertNotEquals("the tab titles show on the white page", Color.WHITE, ((SlidingTabLayout) orders.findViewById(R.id.tabLayout)).getTitleView(1).getCurrentTextColor());
    }

}

