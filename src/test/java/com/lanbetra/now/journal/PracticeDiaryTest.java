package com.lanbetra.now.journal;

import com.lanbetra.now.TestSteps;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbetra.now.R;
import com.lanbetra.now.databinding.ActivityDiaryCreateBinding;
import com.lanbetra.server.StandInServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Job 38: the "diary" route (its only way in) writes a diary (an empty one is not sent); the list shows it under today, once, also in a list opened again. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PracticeDiaryTest {

    @BeforeClass
    public static void server() throws Exception {
        Steps.server();
    }

    @Test
    public void writtenDiaryIsSavedAndListedOnce() throws Exception {
        TestSteps.login("13800000038");
        Activity list = Steps.route("diary");
        TestSteps.tap(list.findViewById(R.id.iv_diary_create));

        Activity create = Steps.next(list);
        ActivityDiaryCreateBinding edit = Steps.binding(create);
        int sent = StandInServer.events("action:diary");
        TestSteps.tap(edit.included.getRoot().findViewById(R.id.title_more_txt));
        assertEquals("an empty diary is not sent", sent, StandInServer.events("action:diary"));
        assertFalse(create.isFinishing());

        Thread.sleep(1500); // writing takes a moment: the app's HTTP cache answers a repeated GET within the same second
        edit.contentEdit.setText("今天练习了呼吸，心很静");
        TestSteps.tap(edit.included.getRoot().findViewById(R.id.title_more_txt));
        assertTrue("saved, the editor closes", Steps.waitFor(create::isFinishing));
        assertEquals(sent + 1, StandInServer.events("action:diary"));

        RecyclerView days = list.findViewById(R.id.list_view);
        assertTrue("back on the list, the diary is listed", Steps.waitFor(() -> days.getAdapter().getItemCount() == 2));
        String today = new SimpleDateFormat("yyyy年MM月dd日").format(new Date());
        assertNotNull("under today's date", Steps.withText(days, today));

        Steps.nextSecond();
        Activity again = Steps.route("diary");
        RecyclerView reopened = again.findViewById(R.id.list_view);
        assertTrue(Steps.waitFor(() -> reopened.getAdapter().getItemCount() > 0));
        Steps.settle();
        assertEquals("the list opened again shows the day and its diary once", 2, reopened.getAdapter().getItemCount());
    }
}
