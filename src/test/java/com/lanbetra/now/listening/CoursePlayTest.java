/*
 * Two tests drive a course from the home tab. The first opens 正念入门七天, plays track 1012, declines
 * the reminder started with it, and toggles play twice. It then sets a custom stop time after an
 * empty one is refused, closes the player early, and checks that the practice count rises by
 * exactly one with no completion page. The second taps the track of a locked course and expects
 * the membership page instead of playback. openCourse and clickTrack are the shared steps, and
 * activities that a tap only starts are created from their recorded Intents with
 * Robolectric.buildActivity.
 */
package com.lanbetra.now.listening;

import com.lanbetra.now.TestSteps;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.android.material.tabs.TabLayout;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.main.MainActivity;
import com.lanbetra.now.activity.member.SubscribeActivity;
import com.lanbetra.now.activity.play.PlayAudioActivity;
import com.lanbetra.now.activity.playcomplete.PlayCompleteActivity;
import com.lanbetra.now.activity.practicetime.VipPlanPracticeTimeDialogActivity;
import com.lanbetra.now.activity.product.ProductDetailActivity;
import com.lanbetra.now.manager.UserManager;
import com.lanbetra.now.player.PlayerManager;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** Job 17: from a home card, open a course, play a track (declining the day's reminder), pause it and set an own stop time (an empty one refused), close it early (logged once, unfinished); a locked course opens the pay path. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CoursePlayTest {

    @BeforeClass
    public static void server() throws Exception {
        Kit.server();
    }

    @Before
    public void media() {
        // Runs before each test, so every test starts with media of 60000 ms and no preparation
        // delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    /** From the launcher, signed in, taps the home tab's card of the course; gives the course page it opens. */
    static Activity openCourse(String phone, String title) throws Exception {
        // The app is launched before signing in; the course card is then looked up on tab 0.
        MainActivity main = Kit.launch();
        TestSteps.login(phone);
        // The class passed to Kit.openRow is the page the card is expected to open.
        Activity detail = Kit.openRow(Kit.tab(main, 0), title, main, ProductDetailActivity.class);
        assertTrue(Kit.waitFor(() -> Kit.text(detail.getWindow().getDecorView(), title) != null));
        ImageView header = detail.findViewById(R.id.course_body_img);
        // A null drawable means nothing has been loaded into the header yet, so the wait holds
        // until a picture is set.
        assertTrue("its white title stands on the header's picture", Kit.waitFor(() -> header.getDrawable() != null));
        return detail;
    }

    /** Clicks the track's row on the course page; answers the screen of the given class it opened, or null. */
    static Intent clickTrack(Activity detail, String title, Class<?> screen) throws InterruptedException {
        // The row is awaited before the tap; the caller decides what a null result from
        // Kit.started means.
        assertTrue("the track is listed", Kit.waitFor(() -> Kit.row(detail.getWindow().getDecorView(), title) != null));
        Kit.tap(Kit.row(detail.getWindow().getDecorView(), title));
        return Kit.started(detail, screen);
    }

    @Test
    public void playingATrackOpensThePlayerThatPausesAndTakesAStopTimer() throws Exception {
        Activity detail = openCourse("13800000017", "正念入门七天");
        ((TabLayout) detail.findViewById(R.id.course_tab)).getTabAt(0).select();
        assertTrue("its details tab shows the introduction", Kit.waitFor(() -> Kit.text(detail.getWindow().getDecorView(), "每天十分钟，回到当下") != null));
        ((TabLayout) detail.findViewById(R.id.course_tab)).getTabAt(1).select();
        assertTrue(Kit.waitFor(() -> Kit.row(detail.getWindow().getDecorView(), "第二天 觉察") != null));
        Kit.tap(Kit.row(detail.getWindow().getDecorView(), "第二天 觉察"));
        // One tap starts both the player and the reminder, so the started Intents are taken once
        // and searched twice: for the player here and for the reminder below.
        List<Intent> opened = Kit.started(detail);
        Intent open = Kit.started(PlayAudioActivity.class, opened);
        assertNotNull("the player opens", open);
        assertTrue("the track plays", Kit.waitFor(() -> PlayerManager.getInstance().isTrackCurrentlyPlaying(1012)));
        // The reminder is built and set up from its recorded Intent so that its views can be read
        // and tapped.
        Activity remind = Robolectric.buildActivity(VipPlanPracticeTimeDialogActivity.class,
                Kit.started(VipPlanPracticeTimeDialogActivity.class, opened)).setup().get();
        assertNotNull("the day's first play asks for a practice reminder, worded", Kit.text(remind.getWindow().getDecorView(), "每日练习提醒"));
        Kit.tap(Kit.text(remind.getWindow().getDecorView(), "暂不设置"));
        assertTrue("which a user can decline", remind.isFinishing());

        // The player is built the same way, after the reminder is declined.
        Activity player = Robolectric.buildActivity(PlayAudioActivity.class, open).setup().get();
        View page = player.getWindow().getDecorView();
        assertTrue("the player names the course", Kit.waitFor(() -> Kit.text(page, "正念入门七天") != null));
        View play = player.findViewById(R.id.play_audio_play_img);
        assertTrue(Kit.waitFor(play::isShown));
        // The starting state is recorded instead of assumed, so the toggle check holds whether the
        // page opens playing or paused, and two taps must restore that state.
        boolean before = PlayerManager.getInstance().isPlaying();
        Kit.tap(play);
        assertTrue("play/pause toggles", Kit.waitFor(() -> PlayerManager.getInstance().isPlaying() != before));
        Kit.tap(play);
        assertTrue("and back", Kit.waitFor(() -> PlayerManager.getInstance().isPlaying() == before));
        // The toggles must not change the current track.
        assertEquals(1012, PlayerManager.getInstance().getCurrentTrackId());

        TextView stop = player.findViewById(R.id.play_audio_time_img);
        Kit.tap(stop);
        Activity timer = Kit.opened(player);
        assertTrue("the stop timer lists its durations", Kit.waitFor(() -> Kit.row(timer.getWindow().getDecorView(), "自定义") != null));
        Kit.tap(Kit.row(timer.getWindow().getDecorView(), "自定义"));
        Dialog sheet = ShadowDialog.getLatestDialog();
        View start = sheet.findViewById(R.id.timer_start);
        assertTrue("the own stop time is asked for", Kit.waitFor(start::isShown));
        Kit.tap(start);
        // An empty input yields this toast, and the timer stays open, as the next line checks.
        assertEquals("an empty one is refused", "自定义时间不能为空哦", ShadowToast.getTextOfLatestToast());
        assertFalse(timer.isFinishing());
        Kit.tap(sheet.findViewById(R.id.timer_input_edit));
        ((EditText) sheet.findViewById(R.id.timer_input_edit)).setText("15");
        Kit.tap(start);
        assertTrue("a stop time closes the timer", timer.isFinishing());
        assertTrue("the player counts down from it", Kit.waitFor(() -> stop.getText().toString().startsWith("14:")));

        // The count before closing is stored so that later checks compare against it rather than a
        // fixed number.
        int practices = UserManager.getInstance().getUser().getUser_practice_num();
        Kit.tap(play);
        assertTrue(Kit.waitFor(() -> PlayerManager.getInstance().isPlaying()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4)); // a few seconds in, before its controls hide
        Kit.tap(player.findViewById(R.id.close_img));
        // Finishing and stopped are both read right after the tap, with no wait.
        assertTrue("closed early, the track stops", player.isFinishing() && !PlayerManager.getInstance().isPlaying());
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(detail); // the course page is on top again, as the system resumes it
        // The wait ends once the count passes the stored value; Kit.settle then lets later updates
        // run, so a double log shows as two more and fails the equality below.
        assertTrue("and is logged", Kit.waitFor(() -> UserManager.getInstance().getUser().getUser_practice_num() > practices));
        Kit.settle();
        assertEquals("once", practices + 1, UserManager.getInstance().getUser().getUser_practice_num());
        // Takes recorded starts one per call until null, covering every start from the course
        // page, including those from earlier steps, and none may be the completion page.
        for (Intent next; (next = shadowOf(detail).getNextStartedActivity()) != null; ) {
            assertNotEquals("unfinished: no completion page", PlayCompleteActivity.class.getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void aLockedCourseOpensThePayPath() throws Exception {
        // Uses another number and another course; Kit.started must find SubscribeActivity among
        // what the track's tap started.
        assertNotNull("the pay page opens", clickTrack(openCourse("13800000018", "身体扫描"), "身体扫描", SubscribeActivity.class));
        // Track 1021 must not be current, showing that the pay path opened without starting
        // playback.
        assertFalse(PlayerManager.getInstance().isTrackCurrentlyPlaying(1021));
    }
}
