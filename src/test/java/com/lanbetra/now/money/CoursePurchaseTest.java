package com.lanbetra.now.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbetra.now.R;
import com.lanbetra.now.ScreenShots;
import com.lanbetra.now.activity.member.PaymentActivity;
import com.lanbetra.now.activity.member.RechargeActivity;
import com.lanbetra.now.databinding.BaseTestingItemBinding;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowAlertDialog;

/** Job 43: a paid self-test opens the pay page, whose pay ways are labelled; coins short of the price lead to the top-up. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CoursePurchaseTest {

    @BeforeClass
    public static void server() throws Exception {
        Steps.server();
    }

    @Test
    public void coinsShortOfThePriceLeadToTopUp() throws Exception {
        Activity hall = Steps.fromMine("13900000043", R.id.llPsychologicalEvaluation).get();
        RecyclerView[] tests = new RecyclerView[1];
        assertTrue("the self-tests are listed", Steps.waitFor(() -> (tests[0] = com.lanbetra.now.journal.Steps.find(hall.getWindow().getDecorView(), RecyclerView.class,
                r -> r.isShown() && r.findViewHolderForAdapterPosition(0) != null)) != null));
        tests[0].findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity detail = Steps.next(hall).get();
        BaseTestingItemBinding test = com.lanbetra.now.journal.Steps.binding(detail);
        assertTrue(Steps.waitFor(() -> test.getTesting() != null));
        test.bottomStatusView.performClick();

        PaymentActivity pay = Steps.<PaymentActivity>next(detail).get();
        View screen = pay.getWindow().getDecorView();
        for (String way : new String[]{"微信支付", "支付宝支付", "正念币支付"}) {
            assertTrue(way + " is offered", Steps.shows(screen, way));
        }
        assertEquals("a shortfall is shown", View.VISIBLE, pay.findViewById(R.id.payment_now_enough_txt).getVisibility());
        ScreenShots.show("money_pay", pay);

        ((RadioButton) pay.findViewById(R.id.payment_now_radio)).setChecked(true);
        pay.findViewById(R.id.pay_txt).performClick();
        assertTrue("the balance is short", Steps.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        AlertDialog shortfall = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(pay.getString(R.string.lack_of_balance_txt), shadowOf(shortfall).getMessage().toString());
        shortfall.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(RechargeActivity.class.getName(), Steps.nextIntent(pay).getComponent().getClassName());
    }
}
