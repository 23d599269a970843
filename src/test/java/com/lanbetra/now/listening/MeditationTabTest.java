/*
 * Drives the meditation tab on one signed-in account under Robolectric's paused looper. It checks
 * the category tabs and the daily card, opens a course from the second category and plays the
 * daily card to its end. It then reads the practice count and the practice log on the mine tab.
 * One MainActivity serves every step, and each Kit.started call drains that activity's whole queue
 * of started screens, so every later call only sees screens started after the one before it.
 */
package com.lanbetra.now.listening;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.lanbetra.now.R;
import com.lanbetra.now.TestSteps;
import com.lanbetra.now.activity.main.MainActivity;
import com.lanbetra.now.activity.play.PlayAudioActivity;
import com.lanbetra.now.activity.product.ProductDetailActivity;
import com.lanbetra.now.databinding.ActivityPracticeDataBinding;
import com.lanbetra.now.databinding.UserFragmentBinding;
import com.lanbetra.now.journal.Steps;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Job 23: the meditation tab shows the server's meditation categories as pages; the second category's course opens its page; a play of the daily card is one practice, counted and listed. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MeditationTabTest {

    @BeforeClass
    public static void server() throws Exception {
        // Runs once, before the class's only test signs in and launches.
        Kit.server();
    }

    @Test
    public void categoriesArePagesWithTheirCourses() throws Exception {
        // The provider is static on ShadowMediaPlayer, so it is set before launch, ahead of any
        // player the app builds.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0)); // the daily plays 3 s, to its end
        TestSteps.login("13800000023");
        MainActivity main = Kit.launch();
        // The page is kept and searched anew by each wait, because its lists fill only as the
        // server's answers arrive.
        View page = Kit.tab(main, 2);
        // Kit.text only matches shown views, so both category labels must be visible at once, not
        // merely inflated.
        assertTrue("the categories are the tabs", Kit.waitFor(() -> Kit.text(page, "正念冥想") != null
                && Kit.text(page, "呼吸练习") != null));
        // A one-slot array, because the lambda may only capture effectively final locals; the wait
        // stores the view it finds for the later steps.
        TextView[] daily = new TextView[1]; // the daily card comes with the first page
        assertTrue("the first page's daily card names today's practice", Kit.waitFor(() -> (daily[0] = page.findViewById(R.id.daily_title_txt)) != null
                && daily[0].getText().toString().startsWith("每日正念")));
        // The label has no click listener of its own, so Kit.tap falls back to tapping the text
        // view itself.
        Kit.tap(Kit.text(page, "呼吸练习"));
        assertTrue("the page lists its course", Kit.waitFor(() -> Kit.row(page, "四七八呼吸") != null));
        View title = Kit.text(page, "四七八呼吸"), course = title;
        // Climbs from the title to the first ancestor that holds the course picture, which is the
        // course's item view.
        while (course.findViewById(R.id.course_bg_img) == null) {
            course = (View) course.getParent();
        }
        View picture = course.findViewById(R.id.course_bg_img);
        // Example: a picture at (40, 300), 200 wide and 120 high, needs the title at x ≥ 240 and y
        // < 420.
        int[] at = new int[2], beside = new int[2];
        picture.getLocationInWindow(at);
        title.getLocationInWindow(beside);
        assertTrue("the course's title stands beside its picture", beside[0] >= at[0] + picture.getWidth() && beside[1] < at[1] + picture.getHeight());
        Kit.tap(Kit.row(page, "四七八呼吸"));
        // getIntExtra falls back to 0, so a missing extra fails the equality instead of throwing.
        assertEquals("the course's page opens", 401, Kit.started(main, ProductDetailActivity.class).getIntExtra("cat_id", 0));
        // The daily row is found by the title read from the card, not by a fixed text.
        Kit.tap(Kit.row(page, daily[0].getText().toString()));
        Activity player = Robolectric.buildActivity(PlayAudioActivity.class, Kit.started(main, PlayAudioActivity.class)).setup().get();
        assertTrue("the daily card plays today's practice as the daily one", Kit.waitFor(() -> Kit.text(player.getWindow().getDecorView(), "每日正念") != null));
        View mine = Kit.tab(main, 3);
        // findBinding gives the binding held on that view; its attentionNum field is read
        // directly.
        TextView count = DataBindingUtil.<UserFragmentBinding>findBinding(mine.findViewById(R.id.user_listen_process)).attentionNum; // 累计次数
        assertTrue("the daily's play, to its end, counts once", Kit.waitFor(() -> count.getText().toString().equals("1")));
        Kit.tap(mine.findViewById(R.id.user_listen_process));
        ActivityPracticeDataBinding data = Steps.binding(Kit.opened(main));
        // Collapsed without animation, so the log list gets its room at once.
        data.appBar.setExpanded(false, false);
        // Both the exact item count of 2 and the daily's title must hold in the same check.
        assertTrue("and is listed once, by the daily's title", Kit.waitFor(() -> data.logRecyclerView.getAdapter().getItemCount() == 2
                && Kit.text(data.logRecyclerView, daily[0].getText().toString()) != null));
        // The row is looked up again by the same title, and the last shown match is used.
        assertEquals("a single piece: no bullet for a track", View.GONE, Kit.row(data.logRecyclerView, daily[0].getText().toString()).findViewById(R.id.practice_point_view).getVisibility());
    }
}
