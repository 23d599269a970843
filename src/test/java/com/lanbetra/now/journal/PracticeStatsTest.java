/*
 * Drives the practice-data screen under Robolectric with a paused main looper, so each test moves
 * time and queued work forward through the Steps helpers instead of waiting in real time. Each
 * test signs in with its own account and either uploads practice logs or produces them by playing.
 * It then launches the main screen and reaches the practice list by tapping the listen-process
 * view on the Mine tab, index 3. Rows are read through RecyclerView view holders after the app bar
 * is collapsed, because a holder only exists for a row that has been laid out. The server is
 * started once for the whole class by server().
 */
package com.lanbetra.now.journal;

import com.lanbetra.now.TestSteps;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.lanbetra.now.R;
import com.lanbetra.now.activity.main.MainActivity;
import com.lanbetra.now.activity.play.PlayAudioActivity;
import com.lanbetra.now.activity.practice.PracticeDataActivity;
import com.lanbetra.now.activity.product.ProductDetailActivity;
import com.lanbetra.now.databinding.ActivityPracticeDataBinding;
import com.lanbetra.now.databinding.UserFragmentBinding;
import com.lanbetra.now.db.NowDatabase;
import com.lanbetra.now.enums.UserAction;
import com.lanbetra.now.listening.Kit;
import com.lanbetra.now.manager.PlayLogRepository;
import com.lanbetra.now.manager.UserManager;
import com.lanbetra.now.player.PlayerManager;
import com.lanbetra.now.util.PrefsManager;
import com.lanbetra.now.util.TimeUtils;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import static org.robolectric.Shadows.shadowOf;

/** Job 40: Mine's practice data lists today's two uploaded logs; a sleep story's log re-opens its course; a removed log stays removed; a play
 *  sent early by the main screen's resume upload is listed and counted once; the tip explains the minutes; a long list goes back to its top. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // texts, and so 回到顶部's width, measured as on a phone
public class PracticeStatsTest {

    /**
     * Runs once before the first test, so all three tests talk to the same server; each signs in
     * with a different account, so one test's logs don't show in another's lists or counts.
     */
    @BeforeClass
    public static void server() throws Exception {
        Steps.server();
    }

    @Test
    public void logsShowReopenTheirCourseAndStayRemoved() throws Exception {
        TestSteps.login("13800000040");
        // Seeds two logs before the screen opens: 300 s for course 201 and 120 s for course 102.
        // blockingFirst waits for the upload's first result, so the server holds both logs when
        // the list first loads.
        PlayLogRepository.getInstance().uploadLog(UserAction.Practice.getValue(),
                "[{\"course_id\":201,\"section_id\":2011,\"duration\":300},{\"course_id\":102,\"section_id\":1021,\"duration\":120}]")
                .blockingFirst();
        PrefsManager.getInstance().putBoolean("sp_key_practice_data_delete_guide", false); // the swipe guide was seen

        MainActivity main = Steps.launch();
        TestSteps.tap(Steps.tab(main, 3).findViewById(R.id.user_listen_process));
        // opened gives the activity the main screen asked to start, built and set up, so the
        // screen's class can be checked next.
        Activity data = Steps.opened(main);
        assertEquals(PracticeDataActivity.class, data.getClass());
        // binding finds the first data-bound view under the activity's content view and casts its
        // binding to the practice-data layout type.
        ActivityPracticeDataBinding screen = Steps.binding(data);
        View week = data.findViewById(R.id.practice_week_title);
        assertTrue("the calendar's columns are headed 日 to 六", TestSteps.withText(week, "日").isShown() && TestSteps.withText(week, "六").isShown());
        screen.appBar.setExpanded(false, false); // the user scrolls the calendar away to read the logs
        RecyclerView logs = screen.logRecyclerView;
        // Three items means one row for today plus one per uploaded log. The holder checks also
        // wait until both log rows are laid out, because findViewHolderForAdapterPosition returns
        // null for an unbound row.
        assertTrue("today and its two logs show", Steps.waitFor(() -> logs.getAdapter().getItemCount() == 3
                && logs.findViewHolderForAdapterPosition(1) != null && logs.findViewHolderForAdapterPosition(2) != null));

        // Position 1 is the first log under today's row. The tap below opens cat_id 201, which
        // ties this row to the 300 s upload.
        RecyclerView.ViewHolder sleep = logs.findViewHolderForAdapterPosition(1);
        assertEquals("星空下的小镇", ((TextView) sleep.itemView.findViewById(R.id.practice_log_course_txt)).getText().toString());
        TestSteps.tap(sleep.itemView.findViewById(R.id.container));
        // getNextStartedActivity takes the intent the tap asked for without starting it, so only
        // the target class and its cat_id extra are checked; a 0 would mean the extra was missing.
        Intent course = shadowOf(data).getNextStartedActivity();
        assertEquals("the sleep story's page opens", ProductDetailActivity.class.getName(), course.getComponent().getClassName());
        assertEquals(201, course.getIntExtra("cat_id", 0));

        // Position 2 is the other log, course 102, removed by a tap on its remove icon.
        TestSteps.tap(logs.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.remove_img));
        // Lets the removal request run to its end before the list is loaded again from the server.
        Steps.settle();
        Steps.nextSecond();
        TestSteps.tap(Steps.tab(main, 3).findViewById(R.id.user_listen_process)); // opened again, it reads the server
        // A new activity instance, so the list comes from a fresh load and not from the adapter
        // that dropped the row locally.
        Activity again = Steps.opened(main);
        RecyclerView reloaded = Steps.<ActivityPracticeDataBinding>binding(again).logRecyclerView;
        // Two items, today's row plus the sleep log, show that the removal reached the server.
        assertTrue("only the sleep log is left", Steps.waitFor(() -> reloaded.getAdapter().getItemCount() == 2));
    }

    @Test
    public void aPlaySentEarlyOnTheMainScreensResumeIsListedAndCountedOnce() throws Exception {
        // Every media source reports 600000 ms, so the track is long enough to play past 40 s and
        // past the one-minute mark that makes the close dialog appear.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600000, 0)); // a ten-minute track
        TestSteps.login("13800000068");
        MainActivity main = Steps.launch();
        // The count view is reached through the Mine tab's binding; this new account must start at
        // 0 before any play.
        TextView count = DataBindingUtil.<UserFragmentBinding>findBinding(Steps.tab(main, 3).findViewById(R.id.user_listen_process)).attentionNum; // 累计次数
        assertTrue(Steps.waitFor(() -> count.getText().toString().equals("0")));

        Activity detail = Kit.openRow(Steps.tab(main, 0), "正念入门七天", main, ProductDetailActivity.class);
        assertTrue(Steps.waitFor(() -> Kit.row(detail.getWindow().getDecorView(), "第二天 觉察") != null));
        Kit.tap(Kit.row(detail.getWindow().getDecorView(), "第二天 觉察"));
        // Built from the intent the detail page asked for, because Robolectric records a start
        // request without creating the activity.
        Activity player = Robolectric.buildActivity(PlayAudioActivity.class, Kit.started(detail, PlayAudioActivity.class)).setup().get();
        assertTrue(Steps.waitFor(() -> PlayerManager.getInstance().isTrackCurrentlyPlaying(1012)));
        // Advances the paused main looper by 40 s of play, giving the player time to store its
        // progress in the local database.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40));
        // kept is true while the local database holds any log of this user whose up state is
        // false, that is, a log not yet uploaded.
        BooleanSupplier kept = () -> !NowDatabase.getInstance().getNowLogDao().getByUpStateAndUser(false, UserManager.getInstance().getUserId()).isEmpty();
        assertTrue("the play so far is kept on the phone", Steps.waitFor(kept));
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main); // the main screen resumes: 3 s on, it sends what is kept
        // kept turning false means every pending log was uploaded by the resume.
        assertTrue("and sent", Steps.waitFor(() -> !kept.getAsBoolean()));

        TestSteps.tap(player.findViewById(R.id.close_img)); // played on, then closed: past a minute the player asks first
        assertTrue(Steps.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        // Read before the dialog ends the play. This is the whole practice time the list row must
        // show later, not just the 40 s sent early.
        int played = PlayerManager.getInstance().getPracticeCount();
        TestSteps.tap(ShadowDialog.getLatestDialog().findViewById(R.id.play_over_txt));
        assertTrue(player.isFinishing());
        // The count must go from 0 to exactly 1, so the early upload and the final one are counted
        // as a single practice.
        assertTrue("counted once", Steps.waitFor(() -> count.getText().toString().equals("1")));
        Steps.settle();
        TestSteps.tap(Steps.tab(main, 3).findViewById(R.id.user_listen_process));
        ActivityPracticeDataBinding screen = Steps.binding(Steps.opened(main));
        screen.appBar.setExpanded(false, false);
        RecyclerView logs = screen.logRecyclerView;
        // Two items, today's row and one log row; a separate row for the early upload would make
        // three.
        assertTrue("listed once", Steps.waitFor(() -> logs.getAdapter().getItemCount() == 2 && logs.findViewHolderForAdapterPosition(1) != null));
        // Both sides use the same TimeUtils formatter, so this checks that the row's value matches
        // the time read from the player.
        assertEquals("with the whole time", TimeUtils.INSTANCE.formatMinutesSeconds(played),
                ((TextView) logs.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.practice_log_total_txt)).getText().toString());
        // Checked again after the list loads, to show that opening it did not raise the count.
        assertEquals("1", count.getText().toString());
    }

    @Test
    public void theTipExplainsTheMinutesAndALongListGoesBackToItsTopWithItsLastRowStillRemovable() throws Exception {
        TestSteps.login("13800000079");
        StringBuilder many = new StringBuilder();
        // Builds a JSON array of ten identical 120 s logs for course 101. The first element opens
        // with "[" and each later one is joined with ","; the closing "]" is appended in the
        // upload call.
        for (int i = 0; i < 10; i++) many.append(i == 0 ? "[" : ",").append("{\"course_id\":101,\"section_id\":1011,\"duration\":120}");
        PlayLogRepository.getInstance().uploadLog(UserAction.Practice.getValue(), many.append("]").toString()).blockingFirst();
        PrefsManager.getInstance().putBoolean("sp_key_practice_data_delete_guide", false);
        MainActivity main = Steps.launch();
        TestSteps.tap(Steps.tab(main, 3).findViewById(R.id.user_listen_process));
        Activity data = Steps.opened(main);
        TestSteps.tap(data.findViewById(R.id.practice_log_title_tip));
        assertTrue("the tip tells which practices count", Steps.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && TestSteps.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "单次练习超过1分钟才会计入有效时长") != null));
        // Closes the tip dialog, so later touches reach the page and not the dialog.
        TestSteps.tap(TestSteps.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "我知道了"));

        ActivityPracticeDataBinding screen = Steps.binding(data);
        screen.appBar.setExpanded(false, false);
        RecyclerView logs = screen.logRecyclerView;
        // Eleven items means today's row plus the ten logs. At least one laid-out child is needed
        // before the list can scroll.
        assertTrue(Steps.waitFor(() -> logs.getAdapter().getItemCount() == 11 && logs.getChildCount() > 0));
        // The offset is far beyond the list's height, and RecyclerView stops at the end, which
        // brings position 10 into view.
        logs.scrollBy(0, 100000); // swiped to the list's end
        Steps.settle();
        assertTrue("回到顶部 shows", screen.backTopView.isShown());
        // Position 10 is the last of the ten logs.
        View remove = logs.findViewHolderForAdapterPosition(10).itemView.findViewById(R.id.remove_img);
        int[] at = new int[2], root = new int[2];
        // Both positions are in window coordinates; their difference places the icon relative to
        // the page root, the view that receives the events below.
        remove.getLocationInWindow(at);
        screen.getRoot().getLocationInWindow(root);
        // a finger on the last row's remove icon, on the page (its one-time share guide, closed by any touch, lies over the window)
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Each event falls on the icon's centre in root coordinates. For example, an icon at
            // window x 900 with width 48 and the root at x 0 gives x 924.
            MotionEvent event = MotionEvent.obtain(0, 0, action, at[0] - root[0] + remove.getWidth() / 2f, at[1] - root[1] + remove.getHeight() / 2f, 0);
            screen.getRoot().dispatchTouchEvent(event);
            // Returns each obtained event to the pool after its single dispatch.
            event.recycle();
        }
        // Ten items are left, today's row plus nine logs.
        assertTrue("the last row is removed", Steps.waitFor(() -> logs.getAdapter().getItemCount() == 10));

        TestSteps.tap(screen.backTopView);
        Steps.settle();
        // The first row must be laid out and visible again, not only present in the adapter.
        assertTrue("the list is back at its first row", logs.findViewHolderForAdapterPosition(0) != null && logs.findViewHolderForAdapterPosition(0).itemView.isShown());
        // An app bar top of 0 means it is fully expanded again after being collapsed above.
        assertEquals("the header shows again", 0, screen.appBar.getTop());
        assertEquals(View.GONE, screen.backTopView.getVisibility());
    }
}
