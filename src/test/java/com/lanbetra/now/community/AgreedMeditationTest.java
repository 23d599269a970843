package com.lanbetra.now.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.lanbetra.now.activity.agreedmed.MyAgreedUponInTheMeditationActivity;
import com.lanbetra.now.activity.wallet.AgreedPaymentActivity;
import com.lanbetra.now.adapter.itemview.DailyMeditationItemView;
import com.lanbetra.now.databinding.AgreedUponBinding;
import com.lanbetra.now.journal.Steps;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** Job 48: the "appoint_meditation" route lists the groups; joining one opens the pledge payment. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AgreedMeditationTest {

    @BeforeClass
    public static void server() throws Exception {
        Steps.server();
    }

    @Test
    public void joiningAGroupOpensThePledgePayment() throws Exception {
        Steps.login("13800000048");
        Activity list = Steps.route("appoint_meditation");
        DailyMeditationItemView[] group = new DailyMeditationItemView[1];
        assertTrue("the server's groups show", Steps.waitFor(() ->
                (group[0] = Steps.find(list.getWindow().getDecorView(), DailyMeditationItemView.class, v -> true)) != null));
        group[0].performClick();

        Activity detail = Steps.next(list);
        assertEquals(MyAgreedUponInTheMeditationActivity.class, detail.getClass());
        TextView join = Steps.<AgreedUponBinding>binding(detail).actionButton;
        assertTrue("a group not joined offers to join", Steps.waitFor(() -> join.getText().toString().contains("立即加入")));
        join.performClick();
        assertEquals(AgreedPaymentActivity.class.getName(), Steps.nextName(detail));
    }
}
