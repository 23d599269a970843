/*
 * Opens Mine's inbox for a new account, checks the second message's title, date and unread dot,
 * and opens it. It expects a course screen for catalogue 102. It then opens the inbox again to see
 * that this one message is read and the first is still unread.
 */
package com.lanbetra.now.help;

import com.lanbetra.now.TestSteps;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbetra.now.R;
import com.lanbetra.now.activity.main.MainActivity;
import com.lanbetra.now.activity.user.NoticeActivity;
import com.lanbetra.now.money.Steps;
import com.lanbetra.now.util.DateUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.time.LocalDate;
import java.time.ZoneId;

/** Job 53: Mine's inbox lists the server's messages unread, dated since sign-up; opening one marks it read and opens what it is about. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class InboxTest {

    @BeforeClass
    public static void server() throws Exception {
        Steps.server();
    }

    @Test
    public void openingAMessageMarksItRead() throws Exception {
        TestSteps.login("13900000053");
        MainActivity main = Steps.launch();
        TestSteps.tap(Steps.tab(main, 3).findViewById(R.id.user_notice_view));
        Activity inbox = Steps.opened(main);
        // The exact class is compared, so a subclass would fail.
        assertEquals(NoticeActivity.class, inbox.getClass());
        RecyclerView list = inbox.findViewById(R.id.recycler_view);
        assertTrue("the messages come", Steps.waitFor(() -> list.getChildCount() >= 2));
        View second = list.getChildAt(1);
        assertEquals("新课上线", ((TextView) second.findViewById(R.id.notice_name_txt)).getText().toString());
        // The expected text comes from the app's own formatter, fed local midnight in epoch
        // seconds, so the check does not depend on the format.
        assertEquals("sent on the day of sign-up", DateUtil.formatRelativeTime(LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond()),
                ((TextView) second.findViewById(R.id.notice_time_txt)).getText().toString());
        // Before opening, the unread dot shows.
        assertEquals(View.VISIBLE, second.findViewById(R.id.notice_read_view).getVisibility());

        TestSteps.tap(second.findViewById(R.id.notice_item_rly));
        // A missing cat_id gives 0 and fails.
        Intent course = Steps.nextIntent(inbox);
        assertEquals(102, course.getIntExtra("cat_id", 0));
        Thread.sleep(500); // the read mark reaches the server; the inbox opened again shows it read
        Steps.nextSecond();
        TestSteps.tap(Steps.tab(main, 3).findViewById(R.id.user_notice_view));
        Activity again = Steps.opened(main);
        RecyclerView reloaded = again.findViewById(R.id.recycler_view);
        // The reopened list is waited on until the second row's dot is GONE.
        assertTrue("it is read now", Steps.waitFor(() -> reloaded.getChildCount() >= 2
                && reloaded.getChildAt(1).findViewById(R.id.notice_read_view).getVisibility() == View.GONE));
        // The first message stays unread, so only the opened one changed.
        assertEquals(View.VISIBLE, reloaded.getChildAt(0).findViewById(R.id.notice_read_view).getVisibility());
    }
}
