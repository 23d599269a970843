package com.lanbetra.now.journal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbetra.now.activity.member.PaymentActivity;
import com.lanbetra.now.activity.testing.TestingActivity;
import com.lanbetra.now.activity.testing.TestingDetailActivity;
import com.lanbetra.now.activity.user.PhoneLoginActivity;
import com.lanbetra.now.databinding.BaseTestingItemBinding;
import com.lanbetra.now.manager.UserManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** Job 41: a self-test picked in the test hall is a paid one: signed out it asks for login, signed in it opens the pay path. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SelfTestTest {

    @BeforeClass
    public static void server() throws Exception {
        Steps.server();
    }

    @Test
    public void paidTestOpensLoginThenPayment() throws Exception {
        UserManager.getInstance().clearUser();
        Activity hall = Steps.open(host -> TestingActivity.start(host, "测评大厅"));
        RecyclerView[] list = new RecyclerView[1];
        assertTrue("the server's tests are listed", Steps.waitFor(() -> {
            list[0] = Steps.find(hall.getWindow().getDecorView(), RecyclerView.class, r -> r.getAdapter() != null
                    && r.getAdapter().getItemCount() > 0 && r.findViewHolderForAdapterPosition(0) != null);
            return list[0] != null;
        }));
        list[0].findViewHolderForAdapterPosition(0).itemView.performClick();

        Activity detail = Steps.next(hall);
        assertEquals(TestingDetailActivity.class, detail.getClass());
        BaseTestingItemBinding test = Steps.binding(detail);
        Steps.waitFor(() -> test.getTesting() != null);
        test.bottomStatusView.performClick();
        assertEquals("signed out: the login opens", PhoneLoginActivity.class.getName(), Steps.nextName(detail));

        Steps.login("13800000041");
        test.bottomStatusView.performClick();
        assertEquals("a paid test opens the pay path", PaymentActivity.class.getName(), Steps.nextName(detail));
    }
}
