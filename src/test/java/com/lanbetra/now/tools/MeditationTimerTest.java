/*
 * Robolectric tests with a paused main looper that drive the timer screens by tapping views and
 * advancing the looper's clock, so countdowns and playback move only when the test idles the
 * looper. All three tests start from the "timer" route and pick a timer kind from its
 * RecyclerView. Results are checked against the server by polling `UserManager.refreshUserInfo`
 * inside `Steps.waitFor`, because practice counts and minutes are only known once an upload has
 * landed. The `run` helper is shared and needs the silent timer page already open, with its start
 * button showing.
 */
package com.lanbetra.now.tools;

import com.lanbetra.now.TestSteps;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.lanbetra.now.R;
import com.lanbetra.now.ScreenShots;
import com.lanbetra.now.activity.member.SubscribeActivity;
import com.lanbetra.now.activity.playcomplete.PlayCompleteActivity;
import com.lanbetra.now.activity.timer.TimerPracticeViewModel;
import com.lanbetra.now.activity.timer.TimerMeditationActivity;
import com.lanbetra.now.activity.timer.TimerSilentStartActivity;
import com.lanbetra.now.activity.timer.TimerVoicePlayActivity;
import com.lanbetra.now.player.PlayerManager;
import com.lanbetra.server.StandInServer;
import com.lanbetra.commlibrary.view.wheelview.view.WheelView;
import com.lanbetra.now.manager.UserManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

/** Job 30: from the timer tag the silent timer is run twice (ended by hand after about 2.5 minutes, then 10 minutes to its end); both runs are logged with their own times under the timer name and reopen the timer from the practice log; guided practice is for members: paid, its voice plays, pauses, takes another track and closes early, logged once, unfinished; a free scene sound plays on for a non-member, a VIP one stays locked. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MeditationTimerTest {

    /**
     * `Steps.server` runs once before any test in the class, so every login, route and upload
     * below has a server to answer it.
     */
    @BeforeClass
    public static void server() throws Exception {
        Steps.server();
    }

    /** Sets the minutes on the wheel, taps start and lets the countdown run to its end. */
    static void run(Activity timer, int wheelIndex, int minutes) {
        ((WheelView) timer.findViewById(R.id.wv_minute)).setCurrentItem(wheelIndex);
        TextView start = timer.findViewById(R.id.tv_start);
        assertEquals("the start button is labelled", timer.getString(R.string.start), start.getText().toString());
        TestSteps.tap(start);
        TextView left = timer.findViewById(R.id.tv_surplus_time);
        // Under the paused looper the countdown advances only while the looper is idled. Idling 63
        // seconds passes the first minute with a little slack, so a 10-minute run should now read
        // a time starting "09:0".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(63));
        // `String.format("%02d:0", minutes - 1)` gives "09:0" for 10 minutes, which matches any
        // 09:0x left on the clock.
        assertTrue("1 minute gone", left.getText().toString().startsWith(String.format("%02d:0", minutes - 1)));
        // Together with the first idle this is 63 + (10 × 60 − 59) = 604 seconds for 10 minutes,
        // four seconds past the end, so the label has had time to clear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(minutes * 60 - 59));
        assertEquals("the countdown ended", "", left.getText().toString());
    }

    @Test
    public void twoSilentRunsAreLoggedAndReopenTheTimer() throws Exception {
        TestSteps.login("13800000030");
        Activity list = Steps.route("timer");
        // The kinds list is the RecyclerView that `Steps.find` locates in the route's window.
        RecyclerView kinds = Steps.find(list.getWindow().getDecorView(), RecyclerView.class);
        // Waiting for exactly three kinds keeps adapter position 2, used below for the silent
        // timer, within range.
        assertTrue("the timer kinds load", Steps.waitFor(() -> kinds.getAdapter().getItemCount() == 3));
        com.lanbetra.now.databinding.TimerCategoryItemBinding card = androidx.databinding.DataBindingUtil.getBinding(kinds.getChildAt(0));
        // Compares laid-out bounds: the count view must sit between the cover's bottom and the
        // title view's top.
        assertTrue("the card's title sits below its cover, above its subtitle", card.coverImage.getBottom() <= card.countView.getTop() && card.countView.getBottom() <= card.titleView.getTop());
        kinds.scrollToPosition(2);
        // After `scrollToPosition` the holder exists only once a layout pass has run, and under
        // the paused looper that needs the looper to turn, hence the wait.
        assertTrue(Steps.waitFor(() -> kinds.findViewHolderForAdapterPosition(2) != null));
        assertNotNull("the silent timer's card", TestSteps.withText(kinds.findViewHolderForAdapterPosition(2).itemView, "静默计时"));
        TestSteps.tap(kinds.findViewHolderForAdapterPosition(2).itemView);

        Activity timer = Steps.next(list);
        assertEquals(TimerSilentStartActivity.class, timer.getClass());
        // A ViewModelProvider on the activity's own store returns the same TimerPracticeViewModel
        // instance the screen uses, so the test reads the course and interval the page holds.
        TimerPracticeViewModel model = new ViewModelProvider((ViewModelStoreOwner) timer).get(TimerPracticeViewModel.class);
        assertTrue("the guide course loads", Steps.waitFor(() -> model.getCourse().getValue() != null));
        assertTrue("the first-time tip gives way to the timer", Steps.waitFor(() -> timer.findViewById(R.id.tv_start).isShown()));
        ScreenShots.show("tools-timer", timer);
        TestSteps.tap(timer.findViewById(R.id.timer_interval_between));
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue("the reminder intervals are listed", Steps.waitFor(() -> TestSteps.withText(sheet, "每10分钟") != null));
        TestSteps.tap(TestSteps.withText(sheet, "半程提醒"));
        TestSteps.tap(TestSteps.withText(sheet, timer.getString(R.string.string_confirm)));
        // Picking 半程提醒 in the sheet is stored in the model as section id -1.
        assertEquals("the halfway reminder is set", Integer.valueOf(-1), model.getSectionsId().getValue());
        ((WheelView) timer.findViewById(R.id.wv_minute)).setCurrentItem(0);
        TestSteps.tap(timer.findViewById(R.id.tv_start));
        // 150 seconds of idling is the roughly 2.5-minute run that is then paused and ended by
        // hand.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(150));
        TestSteps.tap(timer.findViewById(R.id.tv_start)); // 暂停
        TestSteps.tap(timer.findViewById(R.id.tv_end)); // ended by hand after about 2.5 minutes
        // The count is re-read from the server on each poll, and the `== 1` check assumes the
        // account has no earlier practice.
        assertTrue("the first run is logged", Steps.waitFor(() -> {
            UserManager.getInstance().refreshUserInfo();
            return UserManager.getInstance().getUser().getUser_practice_num() == 1;
        }));
        // Wheel index 1 is run as a 10-minute countdown by the helper.
        run(timer, 1, 10);
        assertTrue("both runs are logged", Steps.waitFor(() -> {
            UserManager.getInstance().refreshUserInfo();
            return UserManager.getInstance().getUser().getUser_practice_num() == 2;
        }));
        // The expected 12 is the 2 minutes credited to the 150-second run plus the full 10-minute
        // run.
        assertEquals("two and ten minutes", 12, UserManager.getInstance().getUser().getPractice_minute_count());

        RecyclerView logs = Steps.practiceLog();
        // Both rows' times are joined with spaces, so the check below can match each run's time
        // without assuming the rows' order.
        String times = "";
        // Adapter positions 1 and 2 are read as the two runs.
        for (int row = 1; row <= 2; row++) {
            assertEquals("listed under the timer's name", "静默计时",
                    ((TextView) logs.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.practice_log_course_txt)).getText().toString());
            times += ((TextView) logs.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.practice_log_total_txt)).getText() + " ";
        }
        // "10分0秒" must come from the full run and "2分" from the run ended by hand.
        assertTrue("each run with its own time: " + times, times.contains("10分0秒") && times.contains("2分"));
        TestSteps.tap(logs.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.container));
        // The log's context is its activity, whose shadow holds the intent the tapped row started.
        assertEquals("a timer run reopens the timer", TimerMeditationActivity.class.getName(),
                shadowOf((Activity) logs.getContext()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void guidedPracticeIsForMembersWhosePlayerPausesPicksATrackAndCloses() throws Exception {
        TestSteps.login("13800000130");
        // Every media source is given a 60000 ms duration and no preparation delay, so the shadow
        // MediaPlayer can prepare and play whatever track the app loads.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        Activity list = Steps.route("timer");
        RecyclerView kinds = Steps.find(list.getWindow().getDecorView(), RecyclerView.class);
        assertTrue(Steps.waitFor(() -> kinds.getChildCount() > 1));
        // The first kind's card leads to the guided practice page.
        TestSteps.tap(kinds.getChildAt(0));
        Activity guided = Steps.next(list);
        RecyclerView voices = guided.findViewById(R.id.recycler_view);
        assertTrue("the guide voices are listed", Steps.waitFor(() -> voices.getChildCount() > 0));
        // The title must start at or right of the picture's right edge.
        assertTrue("a voice's title is beside its picture", voices.getChildAt(0).findViewById(R.id.stv_sound).getLeft() >= voices.getChildAt(0).findViewById(R.id.iv_top_bg).getRight());
        TestSteps.tap(guided.findViewById(R.id.subscribe_pay_vip));
        // Robolectric does not launch started activities itself, so the subscribe page is built
        // from the intent the guided page started and is set up through resume.
        ActivityController<SubscribeActivity> page = Robolectric.buildActivity(SubscribeActivity.class, shadowOf(guided).getNextStartedActivity()).setup();
        SubscribeActivity vip = page.get();
        TestSteps.tap(vip.findViewById(R.id.sub_now_txt));
        assertTrue(Steps.waitFor(() -> TestSteps.withText(vip.getWindow().getDecorView(), "连续包月") != null));
        TestSteps.tap(vip.findViewById(R.id.buy_sub_txt));
        // A one-element array lets the lambda store the intent it polls for, since a lambda can
        // only capture effectively final locals.
        Intent[] alipay = new Intent[1];
        assertTrue("the plan opens the pay app", Steps.waitFor(() -> (alipay[0] = shadowOf(vip).getNextStartedActivity()) != null));
        // The order id travels as a query parameter in the data URI of the intent the plan
        // started.
        StandInServer.pay(Uri.parse(alipay[0].getDataString()).getQueryParameter("order_id")); // the test's own call pays
        // Pausing and resuming the page plays the return from the pay app, after which the test
        // waits for membership.
        page.pause().resume();
        assertTrue("paid, a member", Steps.waitFor(() -> UserManager.getInstance().isVip()));

        TestSteps.tap(guided.findViewById(R.id.start_play_view));
        Activity player = Steps.next(guided);
        assertEquals(TimerVoicePlayActivity.class, player.getClass());
        ImageView play = player.findViewById(R.id.play_img);
        assertTrue("the first voice plays", Steps.waitFor(() -> PlayerManager.getInstance().isPlaying()));
        TestSteps.tap(play);
        assertTrue("paused", Steps.waitFor(() -> !PlayerManager.getInstance().isPlaying()));
        TestSteps.tap(player.findViewById(R.id.setting_img));
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The sheet counts as ready only once it is shown and its track list has rows.
        assertTrue("the voice's tracks are offered", Steps.waitFor(() -> sheet.isShown() && Steps.find(sheet, RecyclerView.class).getChildCount() > 0));
        ScreenShots.show("tools-timer-voice", player);
        TestSteps.tap(TestSteps.withText(sheet, player.getString(R.string.string_confirm)));
        assertTrue("the picked track plays", Steps.waitFor(() -> !sheet.isShown() && PlayerManager.getInstance().isPlaying()));
        Steps.settle(); // what the pick stopped is logged before the picked track runs on, as within the first seconds in use
        // Between the two settles the picked track plays on for 17 seconds before the player is
        // closed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(17));
        Steps.settle();
        // The baseline is taken after the pick's upload has settled, so closing must add exactly
        // one more.
        int practices = UserManager.getInstance().getUser().getUser_practice_num();
        TestSteps.tap(player.findViewById(R.id.close_img));
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(guided); // the guide list is on top again, as the system resumes it
        // Either closing path is accepted: the player finishing or it starting another page.
        assertTrue("closed, the voice stops", Steps.waitFor(() -> !PlayerManager.getInstance().isPlaying()
                && (player.isFinishing() || shadowOf(player).getNextStartedActivity() != null)));
        // the count is read as Mine reads it, from the server: a profile answer the app kept from a moment before the upload
        // (NetInterceptors keeps GET answers 10 s under URLs carrying the second) can land after the upload's own count
        assertTrue("closed early, it is logged", Steps.waitFor(() -> {
            UserManager.getInstance().refreshUserInfo();
            return UserManager.getInstance().getUser().getUser_practice_num() > practices;
        }));
        // Per the caching described above, moving on a second before the next refresh makes the
        // profile request a fresh one, so the equality below sees the settled count.
        TestSteps.nextSecond();
        UserManager.getInstance().refreshUserInfo();
        Steps.settle();
        // Exactly one more: a second upload on close would make this `practices + 2`.
        assertEquals("once", practices + 1, UserManager.getInstance().getUser().getUser_practice_num());
        // Every intent the guide list started is drained, and none may open the completion page.
        for (Intent next; (next = shadowOf(guided).getNextStartedActivity()) != null; ) {
            assertNotEquals("unfinished: no completion page", PlayCompleteActivity.class.getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void aFreeSceneSoundPlaysOnForANonMemberAVipOneStaysLocked() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        TestSteps.login("13800004630"); // a new account: no member
        Activity list = Steps.route("timer");
        RecyclerView kinds = Steps.find(list.getWindow().getDecorView(), RecyclerView.class);
        // Waiting for all three kinds keeps position 2, the silent timer, reachable.
        assertTrue(Steps.waitFor(() -> kinds.getAdapter().getItemCount() == 3));
        kinds.scrollToPosition(2);
        assertTrue(Steps.waitFor(() -> kinds.findViewHolderForAdapterPosition(2) != null));
        TestSteps.tap(kinds.findViewHolderForAdapterPosition(2).itemView);
        Activity timer = Steps.next(list);
        assertTrue(Steps.waitFor(() -> timer.findViewById(R.id.tv_start).isShown()));
        TestSteps.tap(timer.findViewById(R.id.timer_scene_sound));
        // `getLatestDialog` is checked for null first, since the sheet may not be open on the
        // first polls.
        assertTrue("the scene sounds are listed", Steps.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && TestSteps.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "海浪") != null));
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The thumbnail is found in the row that holds the 雨夜 label, through the label's parent.
        TestSteps.tap(((View) TestSteps.withText(sheet, "雨夜").getParent()).findViewById(R.id.thumb_image));
        assertTrue("the free rain plays", Steps.waitFor(() -> PlayerManager.getInstance().isPlaying()
                && "雨夜".equals(PlayerManager.getInstance().getCurrentSong().getSongName())));
        Steps.settle();
        // After settling, the free sound must still be playing, not stopped by a membership check.
        assertTrue("and plays on", PlayerManager.getInstance().isPlaying());
        TestSteps.tap(((View) TestSteps.withText(sheet, "海浪").getParent()).findViewById(R.id.thumb_image));
        assertEquals("the VIP waves ask a member's plan", SubscribeActivity.class.getName(),
                shadowOf(timer).getNextStartedActivity().getComponent().getClassName());
        Steps.settle();
        // Either nothing plays or the current song is not 海浪, so the earlier rain may still be
        // playing.
        assertTrue("and do not play", !PlayerManager.getInstance().isPlaying() || !"海浪".equals(PlayerManager.getInstance().getCurrentSong().getSongName()));
    }
}
