package com.lanbetra.now.listening;

import com.lanbetra.now.TestSteps;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.main.MainActivity;
import com.lanbetra.now.activity.member.SubscribeActivity;
import com.lanbetra.now.activity.play.PlayAudioActivity;
import com.lanbetra.now.activity.product.ProductDetailActivity;
import com.lanbetra.now.player.PlayerManager;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Job 17: from a home card, open a course, play a track, pause it and set the stop timer; a locked course opens the pay path. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CoursePlayTest {

    @BeforeClass
    public static void server() throws Exception {
        Kit.server();
    }

    @Before
    public void media() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    /** From the launcher, signed in, taps the home tab's card of the course; gives the course page it opens. */
    static Activity openCourse(String phone, String title) throws Exception {
        MainActivity main = Kit.launch();
        TestSteps.login(phone);
        Activity detail = Kit.openRow(Kit.tab(main, 0), title, main, ProductDetailActivity.class);
        assertTrue(Kit.waitFor(() -> Kit.text(detail.getWindow().getDecorView(), title) != null));
        return detail;
    }

    /** Clicks the track's row on the course page; answers the screen of the given class it opened, or null. */
    static Intent clickTrack(Activity detail, String title, Class<?> screen) throws InterruptedException {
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
        Intent open = clickTrack(detail, "第二天 觉察", PlayAudioActivity.class);
        assertNotNull("the player opens", open);
        assertTrue("the track plays", Kit.waitFor(() -> PlayerManager.getInstance().isTrackCurrentlyPlaying(1012)));

        Activity player = Robolectric.buildActivity(PlayAudioActivity.class, open).setup().get();
        View page = player.getWindow().getDecorView();
        assertTrue("the player names the course", Kit.waitFor(() -> Kit.text(page, "正念入门七天") != null));
        View play = player.findViewById(R.id.play_audio_play_img);
        assertTrue(Kit.waitFor(play::isShown));
        boolean before = PlayerManager.getInstance().isPlaying();
        play.performClick();
        assertTrue("play/pause toggles", Kit.waitFor(() -> PlayerManager.getInstance().isPlaying() != before));
        play.performClick();
        assertTrue("and back", Kit.waitFor(() -> PlayerManager.getInstance().isPlaying() == before));
        assertEquals(1012, PlayerManager.getInstance().getCurrentTrackId());

        TextView stop = player.findViewById(R.id.play_audio_time_img);
        stop.performClick();
        Activity timer = Kit.opened(player);
        assertTrue("the stop timer lists its durations", Kit.waitFor(() -> Kit.row(timer.getWindow().getDecorView(), "10分钟") != null));
        Kit.tap(Kit.row(timer.getWindow().getDecorView(), "10分钟"));
        assertTrue("picking one closes the timer", timer.isFinishing());
        assertTrue("the player counts down", Kit.waitFor(() -> stop.getText().toString().contains(":")));
    }

    @Test
    public void aLockedCourseOpensThePayPath() throws Exception {
        assertNotNull("the pay page opens", clickTrack(openCourse("13800000018", "身体扫描"), "身体扫描", SubscribeActivity.class));
        assertFalse(PlayerManager.getInstance().isTrackCurrentlyPlaying(1021));
    }
}
