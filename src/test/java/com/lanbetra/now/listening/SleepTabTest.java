/*
 * Covers the sleep tab in two tests. One taps a sleep course's picture and checks the course page
 * it starts. The other goes from the tab to the sleep monitor and tries its piano as a non-member.
 * It opens the sleep-assist screen twice, first for its layout and back button, then to pick the
 * rain sound through NatureSoundsTest.play. It then leaves the monitor to see the completion page
 * and one count. The monitor is held in an ActivityController, so the test drives its pause, stop
 * and destroy itself.
 */
package com.lanbetra.now.listening;

import com.lanbetra.now.TestSteps;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.lanbetra.now.R;
import com.lanbetra.now.activity.main.MainActivity;
import com.lanbetra.now.activity.monitor.sleep.SleepAssistActivity;
import com.lanbetra.now.activity.monitor.sleep.SleepMonitorActivity;
import com.lanbetra.now.activity.playcomplete.PlayCompleteActivity;
import com.lanbetra.now.activity.product.ProductDetailActivity;
import com.lanbetra.now.manager.UserManager;
import com.lanbetra.now.player.PlayerManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

/** Job 22: the sleep tab lists the server's sleep categories with their courses, a course opens its page; the sleep-assist player is reached from it, the sound picked there (after the monitor's piano was tried) plays and stays the monitor's, and leaving the monitor logs it once as finished (its completion page opens). */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SleepTabTest {

    @BeforeClass
    public static void server() throws Exception {
        // Runs once, shared by both tests.
        Kit.server();
    }

    @Test
    public void sleepCoursesAreListedAndOpen() throws Exception {
        MainActivity main = Kit.launch();
        View sleep = Kit.tab(main, 1);
        assertTrue("the sleep courses show", Kit.waitFor(() -> Kit.row(sleep, "星空下的小镇") != null));
        // Taps the picture inside the row rather than the row's first listening view.
        Kit.tap(Kit.row(sleep, "星空下的小镇").findViewById(R.id.rvAvatarUrl));
        // getIntExtra falls back to 0, so a missing extra fails the equality.
        assertEquals("the course's page opens", 201, Kit.started(main, ProductDetailActivity.class).getIntExtra("cat_id", 0));
    }

    @Test
    public void theSleepAssistPlayerIsReachedFromTheSleepTab() throws Exception {
        // Each sound lasts 60000 ms, so the rain is still playing during the 30-second idle below.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        TestSteps.login("13800000022");
        MainActivity main = Kit.launch();
        View sleep = Kit.tab(main, 1);
        assertTrue(Kit.waitFor(() -> Kit.text(sleep, "开始睡眠监测") != null));
        // A ColorDrawable background means a plain colour fill, not an image.
        assertTrue("its white words stand on a dark bar", sleep.findViewById(R.id.sleep_monitor_view).getBackground() instanceof ColorDrawable);
        Kit.tap(Kit.text(sleep, "开始睡眠监测"));
        // The controller is kept, because the end of the test moves the monitor through pause,
        // stop and destroy itself.
        ActivityController<SleepMonitorActivity> monitorPage = Robolectric.buildActivity(SleepMonitorActivity.class, Kit.started(main, SleepMonitorActivity.class)).setup();
        Activity monitor = monitorPage.get();
        TextView entry = monitor.findViewById(R.id.sleep_audio_text);
        assertEquals("its bottom entry names what it opens", "开启助眠音", entry.getText().toString());
        Kit.tap(monitor.findViewById(R.id.sleep_music_play));
        // The second wait only starts once the first has seen play, so a sound that never starts
        // fails at once.
        assertTrue("a non-member's piano sounds a moment, then pauses", Kit.waitFor(() -> PlayerManager.getInstance().isPlaying())
                && Kit.waitFor(() -> !PlayerManager.getInstance().isPlaying()));
        Kit.tap(entry);
        Activity assist = Kit.opened(monitor);
        assertTrue(assist instanceof SleepAssistActivity);
        assertTrue("the sleep-assist courses show", Kit.waitFor(() -> Kit.row(assist.getWindow().getDecorView(), "星空下的小镇") != null));
        // Compares the laid-out edges within the same screen: the list's top must not rise above
        // the tabs' bottom.
        assertTrue("the list starts below its tabs", assist.findViewById(R.id.recycler).getTop() >= assist.findViewById(R.id.tab_layout).getBottom());
        Toolbar bar = assist.findViewById(R.id.toolbar);
        assertEquals("its toolbar has a title", "助眠音", bar.getTitle().toString());
        // Taps the ImageButton that Kit.find gives from the toolbar.
        Kit.tap(Kit.find(bar, ImageButton.class));
        assertTrue("and a back button", assist.isFinishing());

        // The first assist screen is finishing, so the entry is tapped again for a fresh one.
        Kit.tap(entry);
        Activity again = Kit.opened(monitor);
        RecyclerView sounds = again.findViewById(R.id.recycler);
        // Each check scrolls a quarter of the list's height until the rain tile shows.
        assertTrue("scrolled down, the nature sounds show", Kit.waitFor(() -> {
            sounds.scrollBy(0, sounds.getHeight() / 4);
            return Kit.row(sounds, "雨夜") != null;
        }));
        // The assist screen starts the player here, so it is passed as the screen to read started
        // intents from.
        Activity rain = NatureSoundsTest.play(again, again.getWindow().getDecorView(), "雨夜");
        assertTrue(Kit.waitFor(() -> PlayerManager.getInstance().isPlaying()));
        rain.onBackPressed();
        // The entry's text and the current song's name must both read 雨夜 once the assist screen is
        // finishing.
        assertTrue("back on the monitor, the picked sound is its sound", again.isFinishing() && Kit.waitFor(() -> "雨夜".equals(entry.getText().toString())
                && PlayerManager.getInstance().getCurrentSong() != null && "雨夜".equals(PlayerManager.getInstance().getCurrentSong().getSongName())));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30)); // the rain plays on the monitor a while
        // Read before leaving the monitor, so the expected +1 counts only this session.
        int practices = UserManager.getInstance().getUser().getUser_practice_num();
        Kit.tap(monitor.findViewById(R.id.icon_sleep_back));
        assertTrue("its back arrow leaves the monitor", monitor.isFinishing());
        // Paused before main is resumed and stopped after, the order the system uses when the tab
        // comes back on top.
        monitorPage.pause();
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main); // the sleep tab is on top again, as the system resumes it
        monitorPage.stop().destroy();
        // Waits on main's started screens; null means no completion page was started.
        assertNotNull("left, the sound is logged as finished: its completion page opens", Kit.started(main, PlayCompleteActivity.class));
        Kit.settle();
        // Compared after settling, so the logged practice has reached the user's count.
        assertEquals("logged once", practices + 1, UserManager.getInstance().getUser().getUser_practice_num());
    }
}
