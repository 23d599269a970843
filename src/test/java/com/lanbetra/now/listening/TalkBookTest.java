package com.lanbetra.now.listening;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.lanbetra.now.activity.found.TalkAboutActivity;
import com.lanbetra.now.activity.play.PlayBookAudioActivity;
import com.lanbetra.now.player.PlayerManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Job 19: the talk page lists the radio and book tabs; a book opens its player, which plays its chapters. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "h4000dp")
public class TalkBookTest {

    @BeforeClass
    public static void server() throws Exception {
        Kit.server();
    }

    @Test
    public void aBookFromTheTalkPageOpensItsPlayer() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        Kit.signIn("13800000029");
        // the route a "book" banner or log row takes: the talk page on its book tab
        TalkAboutActivity.start(RuntimeEnvironment.getApplication(), 1, 0, 0);
        Intent talk = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity page = Robolectric.buildActivity(TalkAboutActivity.class, talk).setup().get();
        assertTrue("both tabs show", Kit.waitFor(() -> Kit.text(page.getWindow().getDecorView(), "电台") != null
                && Kit.text(page.getWindow().getDecorView(), "读书") != null));
        assertTrue("the book is listed", Kit.waitFor(() -> Kit.row(page.getWindow().getDecorView(), "夜读时光") != null));
        Kit.tap(Kit.row(page.getWindow().getDecorView(), "夜读时光"));
        Intent open = Kit.started(page, PlayBookAudioActivity.class);
        assertNotNull("the book player opens", open);

        Activity player = Robolectric.buildActivity(PlayBookAudioActivity.class, open).setup().get();
        assertTrue("its chapters show", Kit.waitFor(() -> Kit.row(player.getWindow().getDecorView(), "第二章 远方") != null));
        Kit.tap(Kit.row(player.getWindow().getDecorView(), "第二章 远方"));
        assertTrue("the chapter plays", Kit.waitFor(() -> PlayerManager.getInstance().isTrackCurrentlyPlaying(6012)));
    }
}
