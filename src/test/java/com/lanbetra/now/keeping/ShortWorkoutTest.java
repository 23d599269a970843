package com.lanbetra.now.keeping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lanbetra.now.R;
import com.lanbetra.now.activity.sport.MiNiSportPlayActivity;
import com.lanbetra.now.activity.sport.NowSportActivity;
import com.lanbetra.now.listening.Kit;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** Job 25: the short-workout page shows the server's workout tab with a recommended move; it opens the player, which steps to the next move. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "h4000dp")
public class ShortWorkoutTest {

    @BeforeClass
    public static void server() throws Exception {
        Kit.server();
    }

    @Test
    public void aRecommendedMoveOpensThePlayerThatStepsOn() throws Exception {
        Kit.signIn("13800000025");
        // as util/BannerRouter opens it for the "sports" tag
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NowSportActivity.class)
                .putExtra("course_page_id", 0).putExtra("course_category_id", 0).putExtra("sport_category_id", "");
        Activity sports = Robolectric.buildActivity(NowSportActivity.class, intent).setup().get();
        View root = sports.getWindow().getDecorView();
        assertTrue("the server's workout tab shows", Kit.waitFor(() -> Kit.text(root, "微运动") != null));
        assertTrue("with its course", Kit.waitFor(() -> Kit.row(root, "晨间唤醒操") != null));
        assertTrue("and the recommended move", Kit.waitFor(() -> Kit.row(root, "颈肩放松") != null));
        Kit.tap(Kit.row(root, "颈肩放松"));
        Intent play = Kit.started(sports, MiNiSportPlayActivity.class);
        assertNotNull("the player opens", play);
        assertEquals(5011, play.getIntExtra("current_play_id", 0));

        Activity player = Robolectric.buildActivity(MiNiSportPlayActivity.class, play).setup().get();
        TextView title = player.findViewById(R.id.tv_title);
        TextView next = player.findViewById(R.id.tv_play_next);
        assertTrue(Kit.waitFor(() -> "颈肩放松".contentEquals(title.getText())));
        assertEquals("练习下一个", next.getText().toString());
        next.performClick();
        assertEquals("the next move is up", "开合跳", title.getText().toString());
    }
}
