/*
 * Plays one course track to its end, with the media length set to 3 s. It checks the practice
 * count and the completion page's title, then sends a rating and sees the comment panel close and
 * the bar reset. It plays the same track again and sees the count rise to two. playToTheEnd is the
 * shared step: CoursePlayTest opens the course and taps the track, and the player is finished
 * before the completion page is built.
 */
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
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Job 18: a track played to its end is logged once and opens the completion page, where a rating alone is sent. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PlayCompleteTest {

    @BeforeClass
    public static void server() throws Exception {
        // Runs once, before the test opens its course.
        Kit.server();
    }

    /** Plays the track on the course page to its end; gives the completion page it opens. */
    static Activity playToTheEnd(Activity detail, String track) throws Exception {
        // Gives the started player intent, or null if the tap started none.
        Intent open = CoursePlayTest.clickTrack(detail, track, PlayAudioActivity.class);
        assertNotNull("the player opens", open);
        Activity player = Robolectric.buildActivity(PlayAudioActivity.class, open).setup().get();
        // Waits on the player's own started screens, where the end of playback starts the
        // completion page.
        Intent done = Kit.started(player, PlayCompleteActivity.class);
        assertNotNull("the completion page opens", done);
        Kit.settle();
        // Finished after settling, so the player's end-of-play work has run first.
        player.finish();
        return Robolectric.buildActivity(PlayCompleteActivity.class, done).setup().get();
    }

    @Test
    public void aFinishedTrackIsCountedOnceAndTakesARatingAlone() throws Exception {
        // With a 3000 ms length, the track ends after three seconds of looper time.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        Activity detail = CoursePlayTest.openCourse("13800000028", "正念入门七天");
        Activity page = playToTheEnd(detail, "第二天 觉察");
        assertEquals("the practice is logged once", 1, UserManager.getInstance().getUser().getUser_practice_num());
        TextView title = page.findViewById(R.id.song_name);
        // Example: course 正念入门七天 and track 第二天 觉察 give 《正念入门七天》第二天 觉察.
        assertTrue("the page names course and track", Kit.waitFor(() -> "《正念入门七天》第二天 觉察".equals(title.getText().toString())));

        assertTrue("the track is open for rating", Kit.waitFor(() -> page.findViewById(R.id.comment_view).isShown()));
        ((RatingBar) page.findViewById(R.id.rating_bar)).setRating(4);
        Kit.tap(page.findViewById(R.id.txt_btn_submit));
        assertTrue("the rating alone is sent", Kit.waitFor(() -> page.findViewById(R.id.comment_view).getVisibility() == View.GONE));
        // After sending, the bar resets to exactly 0, with a delta of 0.
        assertEquals(0f, ((RatingBar) page.findViewById(R.id.rating_bar)).getRating(), 0f);

        page.finish();
        // Kit.nextSecond runs before the replay; the same track then counts again, taking 1 to 2.
        Kit.nextSecond();
        playToTheEnd(detail, "第二天 觉察");
        assertEquals("a second session counts one more", 2, UserManager.getInstance().getUser().getUser_practice_num());
    }
}
