package com.lanbetra.now.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.drakeet.multitype.MultiTypeAdapter;
import com.lanbetra.now.activity.main.MainActivity;
import com.lanbetra.now.activity.studyplan.StudyPlanSelectActivity;
import com.lanbetra.now.adapter.itemview.StageSelectionCourseItemView;
import com.lanbetra.now.bean.StudyPlanCategoryEntity.LevelCategoryEntity;
import com.lanbetra.now.databinding.StageCourseItemBinding;
import com.lanbetra.now.databinding.StudyPlanSelectBinding;
import com.lanbetra.now.journal.Steps;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.List;

/** Job 51: without a plan the "study_plan" route opens the plan choice (the default one chosen); a second one is added and saved. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class StudyPlanTest {

    @BeforeClass
    public static void server() throws Exception {
        Steps.server();
    }

    @Test
    public void chosenPlanIsSaved() throws Exception {
        Steps.login("13800000051");
        Activity select = Steps.route("study_plan");
        StudyPlanSelectBinding screen = Steps.binding(select);
        List<StageSelectionCourseItemView> plans = new ArrayList<>();
        assertTrue("the server's plans show, the default one chosen", Steps.waitFor(() -> {
            plans.clear();
            collect(select.getWindow().getDecorView(), plans);
            return plans.size() >= 2;
        }));
        ((StageCourseItemBinding) DataBindingUtil.getBinding(plans.get(1).getChildAt(0))).imageView.performClick();
        screen.save.performClick();
        assertEquals("saved, the app goes on to the main screen", MainActivity.class.getName(), Steps.nextName(select));

        MultiTypeAdapter again = (MultiTypeAdapter) Steps.<StudyPlanSelectBinding>binding(
                Steps.open(StudyPlanSelectActivity::launch)).planList.getAdapter();
        assertTrue("the server keeps the plan", Steps.waitFor(() -> again.getItems().stream()
                .anyMatch(i -> i instanceof LevelCategoryEntity && ((LevelCategoryEntity) i).getSelected() == 1)));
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
