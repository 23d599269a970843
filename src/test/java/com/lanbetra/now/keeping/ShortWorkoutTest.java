/*
 * Goes from the home practice page to the workout page and checks where its banner, its course and
 * its recommended move are laid out. It then opens the move's player, steps to the next move,
 * plays it to its end, and closes the completion page with the reminder confirmed. The layout
 * check and the ending reuse YogaCoursesTest.beside and YogaCoursesTest.closeCompletion, so those
 * helpers' assertions apply here as well. Each screen is reached from the one before it, so the
 * steps must keep their order.
 */
package com.lanbetra.now.keeping;

import com.lanbetra.now.TestSteps;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.android.exoplayer2.ui.PlayerView;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.main.MainActivity;
import com.lanbetra.now.activity.sport.MiNiSportPlayActivity;
import com.lanbetra.now.activity.sport.NowSportActivity;
import com.lanbetra.now.listening.Kit;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** Job 25: the short-workout page, opened from the home practice page, shows the server's workout tab with a recommended move; it opens the player, which steps to the next move and ends on 恭喜完成练习, whose practice reminder saves its time. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ShortWorkoutTest {

    @BeforeClass
    public static void server() throws Exception {
        // Runs once, before the class's only test.
        Kit.server();
    }

    @Test
    public void aRecommendedMoveOpensThePlayerThatStepsOn() throws Exception {
        TestSteps.login("13800000025");
        MainActivity main = Kit.launch();
        View home = Kit.homePractice(main);
        assertTrue("the practice page shows the workout entry", Kit.waitFor(() -> Kit.row(home, "跳动一下") != null));
        Kit.tap(Kit.row(home, "跳动一下"));
        Activity sports = Kit.opened(main);
        assertTrue(sports instanceof NowSportActivity);
        View root = sports.getWindow().getDecorView();
        assertTrue("the server's workout tab shows", Kit.waitFor(() -> Kit.text(root, "微运动") != null));
        View banner = sports.findViewById(R.id.vipTopBannerImgView);
        // getTop and getBottom are measured from each view's own parent, so the order is checked
        // in the coordinates of the parents.
        assertTrue("the membership banner lies between the title and the list", banner.getTop() > 0
                && sports.findViewById(R.id.view_pager).getTop() >= banner.getBottom());
        View open = Kit.text(banner, "立即开通");
        int[] at = new int[2];
        // getLocationInWindow writes x and y into the array; the right edge, x plus width, must
        // stay below the window width: for example, x 900 with width 150 passes on a 1080-wide
        // window because 1050 is less than 1080.
        open.getLocationInWindow(at);
        assertTrue("its 立即开通 lies inside the screen", at[0] + open.getWidth() < root.getWidth());
        assertTrue("with its course", Kit.waitFor(() -> Kit.row(root, "晨间唤醒操") != null));
        assertTrue("and the recommended move", Kit.waitFor(() -> Kit.row(root, "颈肩放松") != null));
        View move = Kit.row(root, "颈肩放松");
        assertTrue("its picture lies beside its title", YogaCoursesTest.beside(move.findViewById(R.id.course_bg_img), Kit.text(move, "颈肩放松")));
        Kit.tap(Kit.row(root, "颈肩放松"));
        Activity player = Kit.opened(sports);
        assertTrue("the player opens", player instanceof MiNiSportPlayActivity);
        // The move reaches the player as the current_play_id extra; a missing extra reads as the
        // default 0 and fails against 5011.
        assertEquals(5011, player.getIntent().getIntExtra("current_play_id", 0));

        TextView title = player.findViewById(R.id.tv_title);
        TextView next = player.findViewById(R.id.tv_play_next);
        assertTrue(Kit.waitFor(() -> "颈肩放松".contentEquals(title.getText())));
        assertEquals("练习下一个", next.getText().toString());
        Rect titleBox = new Rect(), nextBox = new Rect();
        title.getGlobalVisibleRect(titleBox);
        next.getGlobalVisibleRect(nextBox);
        // getGlobalVisibleRect fills each box with the part of the view visible on screen; nonzero
        // heights are required first so that the overlap check compares real boxes.
        assertTrue("both show", next.isShown() && titleBox.height() > 0 && nextBox.height() > 0);
        assertFalse("the title lies clear of the next button", Rect.intersects(titleBox, nextBox));
        // Kit.find looks under the video view for a PlayerView; getUseController false means that
        // its built-in controls are off.
        assertFalse("the video lays no controller of its own over the screen's controls",
                Kit.find(player.findViewById(R.id.videoView), PlayerView.class).getUseController());
        Kit.tap(next);
        // The title is read right after the tap, with no wait, so it must change during the click
        // itself.
        assertEquals("the next move is up", "开合跳", title.getText().toString());
        Kit.tap(player.findViewById(R.id.tv_start));
        // The wait ends once the player activity has been asked to finish.
        assertTrue("the move plays to its end and the player closes", Kit.waitFor(player::isFinishing));
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(sports); // the workout page is on top again, as the system resumes it
        YogaCoursesTest.closeCompletion(Kit.opened(sports), true);
    }
}
