package com.lanbetra.now.listening;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.lanbetra.now.R;
import com.lanbetra.now.activity.play.PlayAudioActivity;
import com.lanbetra.now.activity.playcomplete.PlayCompleteActivity;
import com.lanbetra.now.manager.UserManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Job 18: a track played to its end is logged and opens the completion page, where a rating is sent. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "h4000dp")
public class PlayCompleteTest {

    @BeforeClass
    public static void server() throws Exception {
        Kit.server();
    }

    @Test
    public void aFinishedTrackOpensTheCompletionPageThatTakesARating() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        Kit.signIn("13800000028");
        Activity detail = CoursePlayTest.openCourse(101);
        assertNotNull(CoursePlayTest.clickTrack(detail, "第二天 觉察", PlayAudioActivity.class));
        Activity player = Robolectric.buildActivity(PlayAudioActivity.class).setup().get();

        Intent done = Kit.started(player, PlayCompleteActivity.class);
        assertNotNull("the completion page opens", done);
        Kit.settle();
        assertEquals("the practice is logged once", 1, UserManager.getInstance().getUser().getUser_practice_num());

        Activity page = Robolectric.buildActivity(PlayCompleteActivity.class, done).setup().get();
        assertTrue(Kit.waitFor(() -> ((TextView) page.findViewById(R.id.song_name)).getText().toString().contains("觉察")));
        assertTrue("the track is open for rating", Kit.waitFor(() -> page.findViewById(R.id.comment_view).getVisibility() == View.VISIBLE));
        ((RatingBar) page.findViewById(R.id.rating_bar)).setRating(4);
        page.findViewById(R.id.txt_btn_submit).performClick();
        assertTrue("the rating alone is sent", Kit.waitFor(() -> page.findViewById(R.id.comment_view).getVisibility() == View.GONE));
        assertEquals(0f, ((RatingBar) page.findViewById(R.id.rating_bar)).getRating(), 0f);
    }
}
