/*
 * Holds two tests. The first reaches the breathing camp through Mine, 我的活动 and the last card,
 * plays today's track, checks that tomorrow's track is refused with a dated toast, then uses the
 * leave dialog and the feedback page. The second reaches the same camp through a search.
 * scrolledTo is the shared step that scrolls a RecyclerView until a row with a given text is
 * bound. In the first test, the Intent recorded for the player is used to build that activity,
 * because Robolectric records started activities without creating them.
 */
package com.lanbetra.now.keeping;

import com.lanbetra.now.TestSteps;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbetra.now.R;
import com.lanbetra.now.activity.main.MainActivity;
import com.lanbetra.now.activity.play.PlayAudioActivity;
import com.lanbetra.now.activity.search.SearchActivity;
import com.lanbetra.now.activity.train.TrainingActivity;
import com.lanbetra.now.listening.Kit;
import com.lanbetra.now.player.PlayerManager;
import com.lanbetra.server.StandInServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/** Job 26: a training camp, opened from the last card under Mine, 我的活动 (or found by a search), lists a day a group; today's track plays, tomorrow's is locked until its date; going back from the player after a minute asks, in words, whether to leave; leaving opens the end page, which sends the feedback typed there. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class TrainingCampTest {

    @BeforeClass
    public static void server() throws Exception {
        Kit.server();
    }

    /** The list's row showing the text, scrolled to as a user would. */
    static View scrolledTo(RecyclerView list, String text) throws InterruptedException {
        // Scrolls one position at a time and stops once the row exists, so a row already on screen
        // needs no scroll; with an empty adapter the loop does nothing and the assertion below
        // fails. The Kit.waitFor condition is already true, and its result is ignored.
        for (int p = 0; p < list.getAdapter().getItemCount() && Kit.row(list, text) == null; p++) {
            list.scrollToPosition(p);
            Kit.waitFor(() -> true);
        }
        // Fails with the text in the message if no position brought the row into view.
        assertNotNull(text + " is listed", Kit.row(list, text));
        return Kit.row(list, text);
    }

    @Test
    public void todaysTrackPlaysAndTomorrowsIsLocked() throws Exception {
        // Each prepared track reports 180000 ms, which is three minutes, with no preparation
        // delay, so the 62 seconds idled later stay short of the track's end.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(180000, 0));
        TestSteps.login("13800000026");
        MainActivity main = Kit.launch();
        Kit.tap(Kit.tab(main, 3).findViewById(R.id.user_joining));
        Activity activities = Kit.opened(main);
        View page = activities.getWindow().getDecorView();
        assertTrue("more activities are offered", Kit.waitFor(() -> Kit.text(page, "更多活动") != null));
        View at = Kit.text(page, "更多活动");
        while (!(at instanceof RecyclerView)) at = (View) at.getParent();
        RecyclerView cards = (RecyclerView) at;
        // getItemCount minus one is the last adapter position; after Kit.settle, the last attached
        // child is tapped, because getChildAt counts only laid-out views and not adapter
        // positions.
        cards.scrollToPosition(cards.getAdapter().getItemCount() - 1); // the last card: the breathing camp
        Kit.settle();
        Kit.tap(cards.getChildAt(cards.getChildCount() - 1));
        Activity camp = Kit.opened(activities);
        assertTrue("it opens the camp's own page", camp instanceof TrainingActivity);
        assertEquals("呼吸训练营", ((TextView) camp.findViewById(R.id.title_center_txt)).getText().toString());
        View root = camp.getWindow().getDecorView();
        assertTrue("the days are listed", Kit.waitFor(() -> Kit.text(root, "第1天") != null));
        RecyclerView days = camp.findViewById(R.id.recycler);
        Kit.settle();
        Kit.tap(scrolledTo(days, "四七八呼吸"));
        Intent open = Kit.started(camp, PlayAudioActivity.class);
        assertNotNull("the player opens", open);
        assertTrue("today's track plays", Kit.waitFor(() -> PlayerManager.getInstance().isTrackCurrentlyPlaying(4011)));

        Kit.tap(scrolledTo(days, "第二天 腹式呼吸"));
        // LocalDate.now is read here, so the expected text uses the JVM's day plus one, with month
        // and day padded to two digits.
        String tomorrow = LocalDate.now().plusDays(1).format(DateTimeFormatter.ofPattern("yyyy年MM月dd日"));
        assertEquals("but locked until its day", "课程将于" + tomorrow + "解锁，请先练习已解锁的课程。", String.valueOf(ShadowToast.getTextOfLatestToast()));
        // The refusal must leave the player alone, so track 4012 must not be current after the
        // tap.
        assertFalse(PlayerManager.getInstance().isTrackCurrentlyPlaying(4012));

        // The Intent recorded for today's track creates and sets up the player, so its back
        // handling can be driven directly.
        Activity player = Robolectric.buildActivity(PlayAudioActivity.class, open).setup().get();
        // Advances the paused main looper's clock by 62 seconds and runs the tasks posted for that
        // span, taking playback past one minute.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(62));
        player.onBackPressed(); // going back after a minute asks first
        // getLatestDialog is null until a dialog has been shown, so the null check comes before
        // isShowing.
        assertTrue(Kit.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        View ask = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull("the leave dialog reads its question", Kit.text(ask, "确定要结束本次练习吗？"));
        assertNotNull("and its answer to leave", Kit.text(ask, "结束练习"));
        Kit.tap(Kit.text(ask, "继续练习"));
        // Closing the dialog, keeping the same track current and not finishing the player are all
        // required in one assertion.
        assertTrue("staying keeps the track playing", Kit.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing())
                && PlayerManager.getInstance().isTrackCurrentlyPlaying(4011) && !player.isFinishing());

        player.onBackPressed(); // leaving opens the end page, its offer to go on and its 提交 on the screen
        // The wait checks only that the latest dialog is showing, not that it is a new instance.
        assertTrue(Kit.waitFor(() -> ShadowDialog.getLatestDialog().isShowing()));
        Kit.tap(Kit.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "结束练习"));
        Activity end = Kit.opened(player);
        assertTrue(Kit.waitFor(() -> Kit.text(end.getWindow().getDecorView(), "还没听完《四七八呼吸》，继续听") != null));
        // getGlobalVisibleRect returns true only when some part of the text is visible, so the
        // offer must not be clipped or scrolled away.
        assertTrue(Kit.text(end.getWindow().getDecorView(), "还没听完《四七八呼吸》，继续听").getGlobalVisibleRect(new Rect()));
        assertTrue("the reasons are listed", Kit.waitFor(() -> Kit.text(end.getWindow().getDecorView(), "时间不够") != null));
        // The text's parent is tapped, because the text view itself need not carry the click.
        Kit.tap((View) Kit.text(end.getWindow().getDecorView(), "时间不够").getParent()); // a reason, with no words typed
        Kit.tap(end.findViewById(R.id.submitTxt));
        // The page must finish and the server must have counted at least one record_opinion event;
        // any positive count passes.
        assertTrue("the feedback is sent", Kit.waitFor(end::isFinishing) && StandInServer.events("record_opinion") > 0);
    }

    @Test
    public void aSearchForCampsListsThemAndOneOpens() throws Exception {
        // No login step runs in this test before launch.
        MainActivity main = Kit.launch();
        View home = Kit.homePractice(main); // the search icon shows beside the 练习 tab
        assertTrue(Kit.waitFor(() -> home.findViewById(R.id.home_search).isShown()));
        Kit.tap(home.findViewById(R.id.home_search));
        SearchActivity search = Kit.opened(main);
        EditText box = search.findViewById(R.id.search_default_txt);
        box.setText("训练营");
        // Sets the query and then triggers the keyboard's search action on the box.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View results = search.findViewById(R.id.search_result_content);
        // Both rows are required in one check, so a camp that arrives before the other keeps the
        // wait going.
        assertTrue("both camps are listed", Kit.waitFor(() -> Kit.row(results, "减压训练营") != null && Kit.row(results, "呼吸训练营") != null));
        Kit.tap(Kit.row(results, "呼吸训练营"));
        Activity camp = Kit.opened(search);
        assertTrue("the row opens the camp's own page", camp instanceof TrainingActivity);
        assertEquals("呼吸训练营", ((TextView) camp.findViewById(R.id.title_center_txt)).getText().toString());
    }
}
