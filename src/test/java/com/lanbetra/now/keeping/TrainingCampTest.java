package com.lanbetra.now.keeping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.lanbetra.now.R;
import com.lanbetra.now.activity.main.MainActivity;
import com.lanbetra.now.activity.play.PlayAudioActivity;
import com.lanbetra.now.activity.train.TrainingActivity;
import com.lanbetra.now.listening.Kit;
import com.lanbetra.now.player.PlayerManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/** Job 26: a training camp, opened from Mine's activities, lists a day a group; today's track plays, tomorrow's is locked until its date. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class TrainingCampTest {

    @BeforeClass
    public static void server() throws Exception {
        Kit.server();
    }

    @Test
    public void todaysTrackPlaysAndTomorrowsIsLocked() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        Kit.signIn("13800000026");
        MainActivity main = Kit.launch();
        Kit.tab(main, 3).findViewById(R.id.user_joining).performClick();
        Activity activities = Kit.opened(main);
        View list = activities.getWindow().getDecorView();
        assertTrue("the camp is among the activities", Kit.waitFor(() -> Kit.row(list, "呼吸训练营") != null));
        Kit.tap(Kit.row(list, "呼吸训练营"));
        Activity camp = Kit.opened(activities);
        assertTrue("it opens the camp's own page", camp instanceof TrainingActivity);
        View root = camp.getWindow().getDecorView();
        assertTrue("both days are listed", Kit.waitFor(() -> Kit.row(root, "四七八呼吸") != null && Kit.row(root, "第二天 腹式呼吸") != null));
        Kit.settle();

        Kit.tap(Kit.row(root, "第二天 腹式呼吸"));
        String tomorrow = LocalDate.now().plusDays(1).format(DateTimeFormatter.ofPattern("yyyy年MM月dd日"));
        assertEquals("tomorrow's track is locked until its day", "课程将于" + tomorrow + "解锁，请先练习已解锁的课程。", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertFalse(PlayerManager.getInstance().isTrackCurrentlyPlaying(4012));

        Kit.tap(Kit.row(root, "四七八呼吸"));
        assertNotNull("the player opens", Kit.started(camp, PlayAudioActivity.class));
        assertTrue("today's track plays", Kit.waitFor(() -> PlayerManager.getInstance().isTrackCurrentlyPlaying(4011)));
    }
}
