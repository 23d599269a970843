package com.lanbetra.now.community;

import com.lanbetra.now.TestSteps;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbetra.now.R;
import com.lanbetra.now.ScreenShots;
import com.lanbetra.now.activity.main.MainActivity;
import com.lanbetra.now.adapter.itemview.StageSelectionCourseItemView;
import com.lanbetra.now.databinding.StageCourseItemBinding;
import com.lanbetra.now.databinding.StudyPlanSelectBinding;
import com.lanbetra.now.money.Steps;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.List;

/** Job 51: the plan choice from the Mine tab comes with the default plan chosen; a second one is added, saved, and both show when opened again; Mine then shows the plan's courses and the growth level. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StudyPlanTest {

    @BeforeClass
    public static void server() throws Exception {
        Steps.server();
    }

    @Test
    public void bothChosenPlansAreKept() throws Exception {
        TestSteps.login("13800000051");
        MainActivity main = Steps.launch();
        View mine = Steps.tab(main, 3);
        Steps.tap(mine.findViewById(R.id.study_empty_title));
        Activity select = Steps.next(main).get();
        List<StageSelectionCourseItemView> plans = new ArrayList<>();
        assertTrue("the server's plans show, the default one chosen", Steps.waitFor(() -> plans(select, plans).size() >= 2
                && Steps.shows(select.getWindow().getDecorView(), "已选1节课，预计完成20%")));
        Steps.tap(((StageCourseItemBinding) DataBindingUtil.getBinding(plans.get(1).getChildAt(0))).imageView);
        Steps.tap(((StudyPlanSelectBinding) com.lanbetra.now.journal.Steps.binding(select)).save);
        assertEquals("saved, the app goes back to the Mine tab", MainActivity.class.getName(), Steps.nextIntent(select).getComponent().getClassName());

        Steps.nextSecond();
        Steps.tap(mine.findViewById(R.id.study_empty_title));
        Activity again = Steps.next(main).get();
        assertTrue("both plans are kept", Steps.waitFor(() -> plans(again, plans).size() >= 2
                && Steps.shows(again.getWindow().getDecorView(), "已选2节课，预计完成40%")));
        ScreenShots.show("community_plan", again);

        Steps.tap(Steps.withText(again.getWindow().getDecorView(), "阶段选择"));
        Activity questions = Steps.next(again).get();
        assertTrue("the stage choice opens its questionnaire", Steps.waitFor(() -> Steps.shows(questions.getWindow().getDecorView(), "下一步")));

        Steps.tab(main, 0);
        Steps.tab(main, 3); // shown again, the Mine tab reloads the plan
        RecyclerView tiles = mine.findViewById(R.id.study_recycler_view);
        assertTrue("the plan's courses show as titled tiles", Steps.waitFor(() -> tiles.getChildCount() > 1
                && !((TextView) tiles.getChildAt(0).findViewById(R.id.course_title_txt)).getText().toString().isEmpty()));
        assertTrue("several side by side", tiles.getChildAt(0).getWidth() < tiles.getWidth() / 2);
        ScreenShots.show("community_plan_tiles", mine);

        Steps.tap(mine.findViewById(R.id.user_level_view));
        Activity level = Steps.next(main).get();
        assertTrue("my growth level shows its levels and the daily task", Steps.waitFor(() -> Steps.shows(level.getWindow().getDecorView(), "完成一次练习")
                && Steps.shows(level.getWindow().getDecorView(), "Lv1") && Steps.shows(level.getWindow().getDecorView(), "去完成")));
        ScreenShots.show("community_level", level);
    }

    private static List<StageSelectionCourseItemView> plans(Activity screen, List<StageSelectionCourseItemView> into) {
        into.clear();
        collect(screen.getWindow().getDecorView(), into);
        return into;
    }

    private static void collect(View root, List<StageSelectionCourseItemView> into) {
        if (root instanceof StageSelectionCourseItemView) {
            into.add((StageSelectionCourseItemView) root);
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                collect(((ViewGroup) root).getChildAt(i), into);
            }
        }
    }
}
