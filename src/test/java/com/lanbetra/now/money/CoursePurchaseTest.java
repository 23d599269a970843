package com.lanbetra.now.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbetra.now.R;
import com.lanbetra.now.ScreenShots;
import com.lanbetra.now.TestSteps;
import com.lanbetra.now.activity.main.MainActivity;
import com.lanbetra.now.activity.member.PaymentActivity;
import com.lanbetra.now.activity.member.RechargeActivity;
import com.lanbetra.now.bean.PayOrder;
import com.lanbetra.now.databinding.BaseTestingItemBinding;
import com.lanbetra.now.listening.Kit;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowAlertDialog;

/** Job 43: a paid self-test opens the pay page, whose pay ways are labelled; coins short of the price lead to the top-up; the test's order, once paid, opens the test. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CoursePurchaseTest {

    @BeforeClass
    public static void server() throws Exception {
        Steps.server();
    }

    @Test
    public void aPaidTestOrderOpensTheTest() throws Exception {
        TestSteps.login("13900000043");
        MainActivity main = Steps.launch();
        View mine = Steps.tab(main, 3);
        Activity[] detail = new Activity[1];
        BaseTestingItemBinding test = openTest(main, mine, detail, null);
        String title = test.getTesting().getTitle(), price = test.getTesting().getDiscount_price();
        assertEquals("￥" + price + " 立即购买", test.bottomStatusView.getText().toString());
        Steps.tap(test.bottomStatusView);

        PaymentActivity pay = Steps.<PaymentActivity>next(detail[0]).get();
        View screen = pay.getWindow().getDecorView();
        for (String way : new String[]{"微信支付", "支付宝支付", "正念币支付"}) {
            assertTrue(way + " is offered", Steps.shows(screen, way));
        }
        assertEquals("a shortfall is shown", View.VISIBLE, pay.findViewById(R.id.payment_now_enough_txt).getVisibility());
        ScreenShots.show("money_pay", pay);

        Steps.tap(pay.findViewById(R.id.payment_now_radio));
        Steps.tap(pay.findViewById(R.id.pay_txt));
        assertTrue("the balance is short", Steps.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        AlertDialog shortfall = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(pay.getString(R.string.lack_of_balance_txt), shadowOf(shortfall).getMessage().toString());
        Steps.tap(shortfall.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(RechargeActivity.class.getName(), Steps.nextIntent(pay).getComponent().getClassName());

        Steps.tap(pay.findViewById(R.id.payment_weChat_radio));
        Steps.tap(pay.findViewById(R.id.pay_txt));
        assertTrue("the wallet app is missing, nothing is paid", Steps.toast(pay.getString(R.string.pay_no_we_chat_app_txt)));
        PayOrder order = Steps.payWeChatOrder();
        assertEquals("the order is the test's", title, order.getOrder_title());
        assertEquals(Float.parseFloat(price), order.getPay_price(), 0.001f);

        Steps.nextSecond();
        BaseTestingItemBinding again = openTest(main, mine, detail, title);
        boolean opens = false; // the page may first show the answer the app kept from the first visit (NetInterceptors keeps GET answers 10 s): the user waits
        for (int i = 0; i < 3 && !opens; i++) opens = Steps.waitFor(() -> "立即测评".contentEquals(again.bottomStatusView.getText()));
        assertTrue("paid, the test opens", opens);
    }

    /** Opens the self-tests from the Mine tab and the test listed under the title, or else the first test listed; gives its page's binding. */
    private static BaseTestingItemBinding openTest(MainActivity main, View mine, Activity[] detail, String title) throws Exception {
        Steps.tap(mine.findViewById(R.id.llPsychologicalEvaluation));
        Activity hall = Steps.next(main).get();
        RecyclerView[] tests = new RecyclerView[1];
        assertTrue("the self-tests are listed", Steps.waitFor(() -> (tests[0] = com.lanbetra.now.journal.Steps.find(hall.getWindow().getDecorView(), RecyclerView.class,
                r -> r.isShown() && r.findViewHolderForAdapterPosition(0) != null)) != null));
        if (title != null) { // the hall's lists land in any order, and its category pages list other tests first: the user looks for the one paid
            assertTrue("the paid test is listed", Steps.waitFor(() -> Kit.row(hall.getWindow().getDecorView(), title) != null));
            Kit.tap(Kit.row(hall.getWindow().getDecorView(), title));
        } else {
            Steps.tap(tests[0].findViewHolderForAdapterPosition(0).itemView);
        }
        detail[0] = Steps.next(hall).get();
        BaseTestingItemBinding test = com.lanbetra.now.journal.Steps.binding(detail[0]);
        assertTrue(Steps.waitFor(() -> test.getTesting() != null));
        return test;
    }
}
