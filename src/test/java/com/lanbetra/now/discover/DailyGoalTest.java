/*
 * Checks the daily-goal card on the second tab of the home tab's tab layout, each test with its
 * own signed-in number. The first test reads the default goal and changes it through the wheel
 * picker. The second logs a ten-minute play and expects the goal to be met. The third uploads
 * three minutes under a German locale and expects a whole-number percentage; it reads the goal
 * from prefs, since the first test may already have set it to 20.
 */
package com.lanbetra.now.discover;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.flyco.tablayout.SlidingTabLayout;
import com.lanbetra.commlibrary.view.wheelview.view.WheelView;
import com.lanbetra.now.R;
import com.lanbetra.now.TestSteps;
import com.lanbetra.now.enums.PlayType;
import com.lanbetra.now.enums.UserAction;
import com.lanbetra.now.manager.PlayLogRepository;
import com.lanbetra.now.manager.UserManager;
import com.lanbetra.now.util.PrefsManager;
import com.now.audioplayer.SongInfo;

import java.util.Locale;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

/** Job 13: on the practice tab the daily-goal card shows today's goal; the goal picker changes it; practice that reaches it completes it. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DailyGoalTest {
    @BeforeClass
    public static void server() throws Exception {
        Ui.server();
    }

    @Test
    public void pickedGoalIsShownOnTheCard() throws Exception {
        TestSteps.login("13900000113");
        View root = TestSteps.tab(TestSteps.launch(), 0);
        // getTitleView(1) is the second tab of the SlidingTabLayout, where the card is read.
        Ui.tap(((SlidingTabLayout) root.findViewById(R.id.tabLayout)).getTitleView(1));
        assertTrue(Ui.texts(root), Ui.waitFor(() -> Ui.text(root, "今日目标10分钟") != null));

        // The edit icon is looked up in the parent of the goal text, so it must stay inside that
        // same parent in the layout.
        Ui.tap(((View) Ui.text(root, "今日目标10分钟").getParent()).findViewById(R.id.img_edit));
        Dialog picker = ShadowDialog.getLatestDialog();
        assertNotNull("the goal picker opens", picker);
        // The wait's result is not asserted; it only gives the button time to be laid out with a
        // width before it is tapped.
        Ui.waitFor(() -> picker.findViewById(R.id.stvBtn).getWidth() > 0);
        assertNotNull("the picker is titled", Ui.text(picker.getWindow().getDecorView(), "设置每日目标"));
        ((WheelView) picker.findViewById(R.id.wheelView)).setCurrentItem(3);
        Ui.tap(picker.findViewById(R.id.stvBtn));
        assertTrue(Ui.waitFor(() -> Ui.text(root, "今日目标20分钟") != null));
    }

    @Test
    public void practiceOfTheWholeGoalCompletesTheCard() throws Exception {
        TestSteps.login("13900000213");
        SongInfo track = new SongInfo(); // a played track reports ten minutes, exactly the goal
        track.setCatId("101");
        track.setTrackId("1011");
        PlayLogRepository.getInstance().finishPlayback(PlayType.Course.name(), UserAction.Practice.getValue(), track, 600, false, false);
        // Waits until the user's minute count is exactly 10, the ten minutes of the single play.
        assertTrue(Ui.waitFor(() -> UserManager.getInstance().getUser().getPractice_minute_count() == 10));

        View root = TestSteps.tab(TestSteps.launch(), 0);
        Ui.tap(((SlidingTabLayout) root.findViewById(R.id.tabLayout)).getTitleView(1));
        assertTrue(Ui.texts(root), Ui.waitFor(() -> Ui.text(root, "恭喜你达成今日目标") != null));
    }

    @Test
    public void partOfTheGoalReadsAsARateWhereTheDecimalMarkIsAComma() throws Exception {
        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY); // a phone set to German writes 0,3 for 0.3
        // The try/finally puts the default locale back, so later tests in the same JVM do not run
        // under German.
        try {
            TestSteps.login("13900000413");
            // blockingFirst waits for the upload's first result, so the three minutes are logged
            // before the app is launched.
            PlayLogRepository.getInstance().uploadLog(UserAction.Practice.getValue(), // three minutes, part of the goal
                    "[{\"course_id\":101,\"section_id\":1011,\"duration\":180}]").blockingFirst();

            View root = TestSteps.tab(TestSteps.launch(), 0);
            Ui.tap(((SlidingTabLayout) root.findViewById(R.id.tabLayout)).getTitleView(1));
            int goal = PrefsManager.getInstance().getInt("sp_key_daily_goal_time", 10); // 20 once the picker's test has run
            // The rate is 180 s out of goal×60 s, written as 300/goal with integer division: a
            // goal of 10 gives 已完成30%, and a goal of 20 gives 已完成15%.
            assertTrue(Ui.texts(root), Ui.waitFor(() -> Ui.text(root, "已完成" + 300 / goal + "%") != null));
        } finally {
            Locale.setDefault(before);
        }
    }
}
