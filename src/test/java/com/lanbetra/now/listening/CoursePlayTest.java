package com.lanbetra.now.listening;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lanbetra.now.R;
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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Job 17: open a course, play a track, pause it in the player; a locked course opens the pay path. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "h4000dp")
public class CoursePlayTest {

    @BeforeClass
    public static void server() throws Exception {
        Kit.server();
    }

    @Before
    public void media() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    static Activity openCourse(int courseId) {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ProductDetailActivity.class)
                .putExtra("cat_id", courseId).putExtra("course_page_id", 0).putExtra("course_category_id", 0);
        return Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
    }

    /** Clicks the track's row; answers the screen of the given class it opened, or null. */
    static Intent clickTrack(Activity detail, String title, Class<?> screen) throws InterruptedException {
        assertTrue("the track is listed", Kit.waitFor(() -> Kit.row(detail.getWindow().getDecorView(), title) != null));
        Kit.tap(Kit.row(detail.getWindow().getDecorView(), title));
        return Kit.started(detail, screen);
    }

    @Test
    public void playingATrackOpensThePlayerThatPauses() throws Exception {
        Kit.signIn("13800000017");
        Activity detail = openCourse(101);
        assertTrue(Kit.waitFor(() -> Kit.text(detail.getWindow().getDecorView(), "正念入门七天") != null));
        assertNotNull("the player opens", clickTrack(detail, "第二天 觉察", PlayAudioActivity.class));
        assertTrue("the track plays", Kit.waitFor(() -> PlayerManager.getInstance().isTrackCurrentlyPlaying(1012)));

        Activity player = Robolectric.buildActivity(PlayAudioActivity.class).setup().get();
        View play = player.findViewById(R.id.play_audio_play_img);
        assertTrue(Kit.waitFor(play::hasOnClickListeners));
        boolean before = PlayerManager.getInstance().isPlaying();
        play.performClick();
        assertTrue("play/pause toggles", Kit.waitFor(() -> PlayerManager.getInstance().isPlaying() != before));
        play.performClick();
        assertTrue("and back", Kit.waitFor(() -> PlayerManager.getInstance().isPlaying() == before));
        assertEquals(1012, PlayerManager.getInstance().getCurrentTrackId());
    }

    @Test
    public void aLockedCourseOpensThePayPath() throws Exception {
        Kit.signIn("13800000018");
        assertNotNull("the pay page opens", clickTrack(openCourse(102), "身体扫描", SubscribeActivity.class));
        assertFalse(PlayerManager.getInstance().isTrackCurrentlyPlaying(1021));
    }
}
