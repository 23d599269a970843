package com.lanbetra.now.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lanbetra.now.R;
import com.lanbetra.now.activity.member.PaymentActivity;
import com.lanbetra.now.activity.member.RechargeActivity;
import com.lanbetra.now.bean.Course;
import com.lanbetra.now.net.NowApiService;
import com.lanbetra.now.net.RetrofitClient;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowAlertDialog;

/** Job 43: a course bought with coins is priced by the server and refused while the server holds no coins. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CoursePurchaseTest {

    @BeforeClass
    public static void server() throws Exception {
        Steps.server();
    }

    @Test
    public void coinsShortOfThePriceLeadToTopUp() throws Exception {
        Steps.login("13900000043");
        Course course = RetrofitClient.getInstance().createService(NowApiService.class)
                .getCourseDetail(102, 0, 0).blockingFirst().getResult().getCourse_info();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PaymentActivity.launch(host, "pay_type_course", course.getId(), course);
        PaymentActivity pay = Steps.<PaymentActivity>next(host).get();
        TextView payText = pay.findViewById(R.id.pay_txt);
        assertTrue("the server prices it", Steps.waitFor(() -> payText.getText().toString().contains("60")));
        assertEquals("a shortfall is shown", View.VISIBLE, pay.findViewById(R.id.payment_now_enough_txt).getVisibility());

        ((RadioButton) pay.findViewById(R.id.payment_now_radio)).setChecked(true);
        payText.performClick();
        assertTrue("the balance is short", Steps.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        AlertDialog shortfall = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(pay.getString(R.string.lack_of_balance_txt), shadowOf(shortfall).getMessage().toString());
        shortfall.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(RechargeActivity.class.getName(), Steps.nextIntent(pay).getComponent().getClassName());
    }
}
