/*
 * Follows the home feed's short-video section into its list, then taps the same list twice. Signed
 * out, a tap on the second video starts the pay page. After sign-in, a tap on the first video
 * starts the player, which the test builds from the captured intent. The test checks that the play
 * is logged locally, sent when back is pressed, and not counted on Mine's practice counter.
 */
package com.lanbetra.now.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbetra.now.R;
import com.lanbetra.now.TestSteps;
import com.lanbetra.now.activity.main.MainActivity;
import com.lanbetra.now.activity.member.SubscribeActivity;
import com.lanbetra.now.activity.video.SmallVideoActivity;
import com.lanbetra.now.activity.video.SmallVideoPlayActivity;
import com.lanbetra.now.bean.SmallVideo;
import com.lanbetra.now.databinding.UserFragmentBinding;
import com.lanbetra.now.db.NowDatabase;
import com.lanbetra.now.manager.UserManager;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** Job 15: the home feed's "解压视频" more opens the short-video list; a members' video opens the pay page, a free one plays once signed in. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SmallVideosTest {
    @BeforeClass
    public static void server() throws Exception {
        Ui.server();
    }

    @Test
    public void freeVideoPlaysMembersVideoStaysLocked() throws Exception {
        MainActivity main = TestSteps.launch();
        View home = TestSteps.tab(main, 0);
        assertTrue("the home feed lists the videos", Ui.waitFor(() -> Ui.text(home, "热门练习") != null));
        // Ui.scrollTo gives the section's row, so the text lookup finds that section's own "更多"
        // and not another's.
        Ui.tap(Ui.text(Ui.scrollTo(home, "解压视频"), "更多"));
        SmallVideoActivity screen = TestSteps.opened(main);
        RecyclerView list = screen.findViewById(R.id.recycler);
        // Exactly two rows are expected.
        assertTrue("the server's videos are listed", Ui.waitFor(() -> list.getChildCount() == 2));
        assertNotNull(Ui.text(list.getChildAt(1), "睡前伸展"));
        View tile = list.getChildAt(1), cover = tile.findViewById(R.id.imgView);
        // The cover's width must equal the tile's width minus its side padding. A 360 px tile with
        // 16 px each side needs a 328 px cover.
        assertTrue("the cover spans the padded tile, its title below", cover.getHeight() > 0 && cover.getWidth() == tile.getWidth() - tile.getPaddingLeft() - tile.getPaddingRight() && Ui.text(tile, "睡前伸展").getTop() >= cover.getBottom());

        Ui.tap(list.getChildAt(1).findViewById(R.id.small_video_view));
        // No one is signed in yet.
        assertEquals("not a member: the pay page", SubscribeActivity.class.getName(), Ui.next(screen));

        // Sign-in happens while the list stays open, and the same rows are tapped again without
        // reloading.
        TestSteps.login("13900000015");
        assertNotNull(Ui.text(list.getChildAt(0), "一分钟放松肩颈"));
        Ui.tap(list.getChildAt(0).findViewById(R.id.small_video_view));
        // getNextStartedActivity takes the intent off the record, and the player below is built
        // from it.
        Intent play = shadowOf(screen).getNextStartedActivity();
        assertEquals(SmallVideoPlayActivity.class.getName(), play.getComponent().getClassName());
        SmallVideo video = (SmallVideo) play.getSerializableExtra("small_video");
        assertTrue("it streams the server's media", video.getMedia_path().endsWith("media/tone-349.wav"));
        SmallVideoPlayActivity player = Robolectric.buildActivity(SmallVideoPlayActivity.class, play).setup().get();
        // Five seconds of main-looper time pass, so delayed work in the player runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // This is true while a log that is not yet uploaded exists for the signed-in user.
        BooleanSupplier kept = () -> !NowDatabase.getInstance().getNowLogDao().getByUpStateAndUser(false, UserManager.getInstance().getUserId()).isEmpty();
        assertTrue("the play is kept on the phone", Ui.waitFor(kept));
        player.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Both parts must hold: the unsent logs are gone and the player is finishing.
        assertTrue("back sends it and closes the video", Ui.waitFor(() -> !kept.getAsBoolean()) && player.isFinishing());
        View mine = TestSteps.tab(main, 3);
        TextView count = DataBindingUtil.<UserFragmentBinding>findBinding(mine.findViewById(R.id.user_listen_process)).attentionNum; // 累计次数
        // The counter is read only after pending work settles.
        Ui.settle();
        assertEquals("a video is no practice", "0", count.getText().toString());
    }
}
