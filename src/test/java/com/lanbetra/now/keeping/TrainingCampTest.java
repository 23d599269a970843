package com.lanbetra.now.keeping;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lanbetra.now.activity.play.PlayAudioActivity;
import com.lanbetra.now.activity.train.TrainingActivity;
import com.lanbetra.now.listening.Kit;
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
import org.robolectric.shadows.ShadowToast;

/** Job 26: a training camp lists its course's grouped tracks; today's track plays, tomorrow's is still locked. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "h4000dp")
public class TrainingCampTest {

    @BeforeClass
    public static void server() throws Exception {
        Kit.server();
    }

    @Test
    public void todaysTrackPlaysAndTomorrowsIsLocked() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        Kit.signIn("13800000026");
        // as adapter/itemview/TrainingItemView opens a camp
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrainingActivity.class).putExtra("found_title", "呼吸训练营")
                .putExtra("course_id", 401).putExtra("course_page_id", 0).putExtra("course_category_id", 0);
        Activity camp = Robolectric.buildActivity(TrainingActivity.class, intent).setup().get();
        View root = camp.getWindow().getDecorView();
        assertTrue("both days are listed", Kit.waitFor(() -> Kit.row(root, "四七八呼吸") != null && Kit.row(root, "第二天 腹式呼吸") != null));
        Kit.settle();

        Kit.tap(Kit.row(root, "第二天 腹式呼吸"));
        assertTrue("tomorrow's track is locked", String.valueOf(ShadowToast.getTextOfLatestToast()).contains("解锁"));
        assertFalse(PlayerManager.getInstance().isTrackCurrentlyPlaying(4012));

        Kit.tap(Kit.row(root, "四七八呼吸"));
        assertNotNull("the player opens", Kit.started(camp, PlayAudioActivity.class));
        assertTrue("today's track plays", Kit.waitFor(() -> PlayerManager.getInstance().isTrackCurrentlyPlaying(4011)));
    }
}
