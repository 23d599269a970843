package com.lanbetra.now.journal;

import com.lanbetra.now.TestSteps;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbetra.now.R;
import com.lanbetra.now.activity.diary.DiaryListActivity;
import com.lanbetra.now.activity.main.MainActivity;
import com.lanbetra.now.listening.Kit;
import com.lanbetra.now.databinding.ActivityDiaryCreateBinding;
import com.lanbetra.server.StandInServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowPopupMenu;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Job 38: the server's 练习日记 entry on the home tab's 练习 page (its "diary" route is the only way in) opens the diary, which writes two diaries (an empty one is not sent); the list shows them under today; the long-press menu edits one and deletes the other; a list opened again shows the edit once. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PracticeDiaryTest {

    @BeforeClass
    public static void server() throws Exception {
        Steps.server();
    }

    @Test
    public void writtenDiariesAreSavedEditedAndDeleted() throws Exception {
        TestSteps.login("13800000038");
        MainActivity main = TestSteps.launch();
        Activity list = diary(main);
        assertEquals(DiaryListActivity.class, list.getClass());
        TestSteps.tap(list.findViewById(R.id.iv_diary_create));

        Activity create = Steps.next(list);
        ActivityDiaryCreateBinding edit = Steps.binding(create);
        int sent = StandInServer.events("action:diary");
        TestSteps.tap(edit.included.getRoot().findViewById(R.id.title_more_txt));
        assertEquals("an empty diary is not sent", sent, StandInServer.events("action:diary"));
        assertFalse(create.isFinishing());
        write(create, "今天练习了呼吸，心很静");
        assertEquals(sent + 1, StandInServer.events("action:diary"));
        TestSteps.tap(list.findViewById(R.id.iv_diary_create));
        write(Steps.next(list), "晚上读了一会儿书");

        RecyclerView days = list.findViewById(R.id.list_view);
        assertTrue("back on the list, both diaries are listed", Steps.waitFor(() -> days.getAdapter().getItemCount() == 3
                && row(days, "晚上读了一会儿书") != null && row(days, "今天练习了呼吸，心很静") != null));
        String today = new SimpleDateFormat("yyyy年MM月dd日").format(new Date());
        assertNotNull("under today's date", Steps.withText(days, today));

        PopupMenu menu = menu(row(days, "今天练习了呼吸，心很静"));
        assertEquals("编辑", menu.getMenu().findItem(R.id.action_edit).getTitle().toString());
        menu.getMenu().performIdentifierAction(R.id.action_edit, 0);
        Activity editor = Steps.next(list);
        assertEquals("the editor holds the diary", "今天练习了呼吸，心很静", Steps.<ActivityDiaryCreateBinding>binding(editor).contentEdit.getText().toString());
        write(editor, "今天练习了呼吸，心很静，也很暖");
        assertTrue("the list shows the edit", Steps.waitFor(() -> row(days, "今天练习了呼吸，心很静，也很暖") != null));

        menu = menu(row(days, "晚上读了一会儿书"));
        assertEquals("删除", menu.getMenu().findItem(R.id.action_delete).getTitle().toString());
        menu.getMenu().performIdentifierAction(R.id.action_delete, 0);
        assertTrue("the deleted diary leaves the list", Steps.waitFor(() -> row(days, "晚上读了一会儿书") == null));

        Steps.nextSecond();
        Activity again = diary(main);
        RecyclerView reopened = again.findViewById(R.id.list_view);
        assertTrue(Steps.waitFor(() -> reopened.getAdapter().getItemCount() > 0));
        Steps.settle();
        assertEquals("the list opened again shows the day and its edited diary once", 2, reopened.getAdapter().getItemCount());
        assertNotNull(row(reopened, "今天练习了呼吸，心很静，也很暖"));
    }

    /** Taps the server's 练习日记 entry among the home tab's 练习 page's quick entries; gives the screen it opens. */
    private static Activity diary(MainActivity main) throws Exception {
        View page = Kit.homePractice(main);
        assertTrue("the practice page shows the diary entry", Steps.waitFor(() -> Kit.row(page, "练习日记") != null));
        TestSteps.tap(Kit.row(page, "练习日记"));
        return Steps.next(main);
    }

    /** Writes the words in the open editor and taps its save word; the editor closes. */
    private static void write(Activity editor, String words) throws Exception {
        Thread.sleep(1500); // writing takes a moment: the app's HTTP cache answers a repeated GET within the same second
        ActivityDiaryCreateBinding edit = Steps.binding(editor);
        edit.contentEdit.setText(words);
        TestSteps.tap(edit.included.getRoot().findViewById(R.id.title_more_txt));
        assertTrue("saved, the editor closes", Steps.waitFor(editor::isFinishing));
    }

    /** The list row that shows the words, or null. */
    private static View row(RecyclerView list, String words) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Steps.withText(list.getChildAt(i), words) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Presses the shown row long, as a user does; gives the menu that opens. */
    private static PopupMenu menu(View row) {
        assertTrue("the row is shown", row != null && row.isShown() && row.getHeight() > 0);
        row.performLongClick();
        return ShadowPopupMenu.getLatestPopupMenu();
    }
}
