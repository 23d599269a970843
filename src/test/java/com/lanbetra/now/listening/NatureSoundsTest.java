package com.lanbetra.now.listening;

import com.lanbetra.now.TestSteps;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lanbetra.now.R;
import com.lanbetra.now.activity.main.MainActivity;
import com.lanbetra.now.activity.play.NaturePlayActivity;
import com.lanbetra.now.bean.Course;
import com.lanbetra.now.player.PlayerManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Job 21: the nature-sound list (the server's route) shows the sounds, a VIP sound carries its lock; a sound from the home list opens its player. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class NatureSoundsTest {

    @BeforeClass
    public static void server() throws Exception {
        Kit.server();
    }

    @Test
    public void soundsAreListedLockedAndOpen() throws Exception {
        Activity list = Kit.route("nature", "");
        View root = list.getWindow().getDecorView();
        assertTrue("the sounds show", Kit.waitFor(() -> Kit.row(root, "雨夜") != null && Kit.row(root, "海浪") != null));
        assertEquals("a free sound is open", View.GONE, Kit.row(root, "雨夜").findViewById(R.id.vip_icon).getVisibility());
        assertEquals("a VIP sound is locked", View.VISIBLE, Kit.row(root, "海浪").findViewById(R.id.vip_icon).getVisibility());
        assertTrue("a sound shows its picture", Kit.row(root, "雨夜").findViewById(R.id.thumb_image).getHeight() > 0);
        Kit.tap(Kit.row(root, "雨夜"));
        Intent play = Kit.started(list, NaturePlayActivity.class);
        assertEquals("the sound's player opens", 301, ((Course) play.getSerializableExtra("course")).getId());
    }

    @Test
    public void aSoundFromTheHomeListPlaysWithItsName() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        TestSteps.login("13800000021");
        MainActivity main = Kit.launch();
        Activity player = Kit.openRow(Kit.tab(main, 0), "雨夜", main, NaturePlayActivity.class);
        assertTrue("the player names the sound", Kit.waitFor(() -> Kit.text(player.getWindow().getDecorView(), "雨夜") != null));
        boolean before = PlayerManager.getInstance().isPlaying();
        player.findViewById(R.id.nature_play_img).performClick();
        assertTrue("its play button plays and pauses it", Kit.waitFor(() -> PlayerManager.getInstance().isPlaying() != before));
    }
}
