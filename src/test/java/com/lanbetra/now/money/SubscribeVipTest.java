package com.lanbetra.now.money;

import com.lanbetra.now.TestSteps;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import com.lanbetra.now.R;
import com.lanbetra.now.ScreenShots;
import com.lanbetra.now.activity.main.MainActivity;
import com.lanbetra.now.activity.member.SubscribeActivity;
import com.lanbetra.now.manager.UserManager;
import com.lanbetra.server.StandInServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

/** Job 42: the VIP page from the Mine tab lists the plans; an order of either plan stays unpaid until paid, then the user is a member, whose next launch runs clean. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SubscribeVipTest {

    @BeforeClass
    public static void server() throws Exception {
        Steps.server();
    }

    @Test
    public void aPaidOrderMakesAMember() throws Exception {
        ActivityController<SubscribeActivity> page = plans("13900000042");
        SubscribeActivity vip = page.get();
        View screen = vip.getWindow().getDecorView();
        assertTrue("each plan shows the price its order charges", Steps.shows(screen, "¥18.0") && Steps.shows(screen, "¥198.0"));
        ScreenShots.show("money_vip", vip);

        Steps.tap(vip.findViewById(R.id.buy_sub_txt));
        assertTrue("the auto-renew plan opens the pay app", Steps.nextIntent(vip).getDataString().startsWith("alipays:"));
        page.pause().resume(); // back without paying
        assertTrue("the order is unpaid", Steps.toast("订单未支付"));
        assertFalse(UserManager.getInstance().isVip());

        Steps.tap(vip.findViewById(R.id.buy_sub_txt));
        Intent alipay = Steps.nextIntent(vip);
        StandInServer.pay(Uri.parse(alipay.getDataString()).getQueryParameter("order_id")); // the test's own call pays
        page.pause().resume();
        assertTrue("back from paying, the user is a member", Steps.waitFor(() -> UserManager.getInstance().isVip()));

        ByteArrayOutputStream log = new ByteArrayOutputStream();
        PrintStream console = System.err;
        System.setErr(new PrintStream(log, true));
        MainActivity main;
        try {
            main = Steps.launch(); // the member starts the app again
        } finally {
            System.setErr(console);
        }
        assertFalse("the launch hands the member's profile to analytics", log.toString().contains("AnalyticsManager.setUserProfile"));
        View card = Steps.tab(main, 3).findViewById(R.id.vipAdImgView);
        String ends = java.time.LocalDate.now().plusMonths(1) + "到期"; // the monthly plan, paid today
        assertTrue("the member's card button reads when the membership ends", Steps.waitFor(() -> Steps.shows(card, ends)));
    }

    /**
     * The annual plan renews not: paid with 微信支付 it goes to the WeChat app, whose answer comes back to the app's pay entry.
     * (With 支付宝 it goes to the Alipay SDK's PayTask, which with no Alipay app asks Alipay's gateway for its web cashier: no end here.)
     */
    @Test
    public void anAnnualPlanPaidInWeChatMakesAMember() throws Exception {
        Steps.installWeChat();
        ActivityController<SubscribeActivity> page = plans("13900000142");
        SubscribeActivity vip = page.get();
        View annual = Steps.withText(vip.getWindow().getDecorView(), "年度会员");
        while (annual.getId() != R.id.subscribe_view) {
            annual = (View) annual.getParent(); // the plan's row takes the tap
        }
        Steps.tap(annual);
        Steps.tap((View) Steps.withText(vip.findViewById(R.id.pay_way_view), "微信支付").getParent());

        Steps.tap(vip.findViewById(R.id.buy_sub_txt));
        Steps.weChatAnswers(vip, Steps.nextIntent(vip)); // its pay page closed, but no payment notice came
        assertTrue("the order is unpaid", Steps.toast("订单未支付"));
        assertFalse(UserManager.getInstance().isVip());

        Steps.tap(vip.findViewById(R.id.buy_sub_txt));
        Intent request = Steps.nextIntent(vip);
        Steps.payWeChatOrder(); // the test's own call pays
        Steps.weChatAnswers(vip, request);
        assertTrue("back from paying, the user is a member", Steps.waitFor(() -> UserManager.getInstance().isVip()));
    }

    /** Signs in, opens the VIP page from the Mine tab's offer and waits for its plans; gives the page. */
    private static ActivityController<SubscribeActivity> plans(String phone) throws Exception {
        TestSteps.login(phone);
        MainActivity main = Steps.launch();
        View offer = Steps.tab(main, 3).findViewById(R.id.vipAdImgView);
        String open = main.getString(R.string.string_vip_ad_img_txt);
        assertTrue("the Mine tab offers the membership", Steps.waitFor(() -> Steps.shows(offer, open)));
        Steps.tap(Steps.withText(offer, open));
        ActivityController<SubscribeActivity> page = Steps.next(main);
        SubscribeActivity vip = page.get();
        View screen = vip.getWindow().getDecorView();
        Steps.tap(vip.findViewById(R.id.sub_now_txt)); // a new user starts on the bundle tab
        assertTrue("the plans show", Steps.waitFor(() -> Steps.shows(screen, "连续包月") && Steps.shows(screen, "年度会员")));
        return page;
    }
}
