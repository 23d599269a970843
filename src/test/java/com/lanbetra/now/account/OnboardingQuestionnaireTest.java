package com.lanbetra.now.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.member.VipSkuAActivity;
import com.lanbetra.now.activity.questionnaire.DrawUpAPlanActivity;
import com.lanbetra.now.activity.questionnaire.MeditationJumpActivity;
import com.lanbetra.now.activity.questionnaire.QuestionnaireTransformationActivity;
import com.lanbetra.now.activity.questionnaire.QuestionnaireTransitionActivity;
import com.lanbetra.now.bean.Config;
import com.lanbetra.now.ext.ActivityRouteKt;
import com.lanbetra.now.manager.ConfigManager;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.List;

/** Job 2: the start-up questionnaire, asked for by the config, leads to a personal plan and then to the VIP offer. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class OnboardingQuestionnaireTest {

    @BeforeClass
    public static void server() throws Exception {
        Steps.server();
    }

    private static View page(QuestionnaireTransformationActivity screen, int page) {
        List<View> pages = new ArrayList<>();
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment.getClass().getName().contains(".questionnaire.")) {
                pages.add(fragment.requireView());
            }
        }
        return pages.get(page);
    }

    @After
    public void defaultConfig() {
        ConfigManager.getInstance().setConfig(null);
    }

    /** Clicks the answer row at this position of the question page's list. */
    private static void answer(QuestionnaireTransformationActivity screen, int page, int position) throws Exception {
        ViewPager pager = screen.findViewById(R.id.viewPager);
        assertTrue(Steps.waitFor(() -> pager.getCurrentItem() == page));
        RecyclerView list = Steps.find(page(screen, page), RecyclerView.class);
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(position));
        list.getAdapter().bindViewHolder(row, position);
        row.itemView.performClick();
    }

    @Test
    public void answersLeadToAPlanAndTheVipOffer() throws Exception {
        Steps.signedOut();
        ConfigManager.getInstance().setConfig(new Gson().fromJson(
                "{\"startQuestion\":true,\"get_start\":{\"question_type\":1,\"practice_title\":\"定制你的练习\"}}", Config.class));
        Activity start = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityRouteKt.navigateByQuestion(start, null);
        QuestionnaireTransitionActivity transition =
                Steps.open(QuestionnaireTransitionActivity.class, Steps.started(QuestionnaireTransitionActivity.class));
        transition.findViewById(R.id.stvBtn).performClick();

        QuestionnaireTransformationActivity questions =
                Steps.open(QuestionnaireTransformationActivity.class, Steps.started(QuestionnaireTransformationActivity.class));
        ViewPager pager = questions.findViewById(R.id.viewPager);
        assertTrue(Steps.waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2));
        answer(questions, 0, 1); // 改善睡眠
        answer(questions, 1, 1); // 睡前
        answer(questions, 1, 2); // 通勤时
        page(questions, 1).findViewById(R.id.stvBtnNext).performClick();
        Steps.started(DrawUpAPlanActivity.class);

        MeditationJumpActivity plan = Steps.open(MeditationJumpActivity.class, null);
        TextView title = plan.findViewById(R.id.tvTitle);
        assertTrue(Steps.waitFor(() -> title.getText().length() > 0));
        assertEquals("你的助眠故事计划", title.getText().toString());
        plan.findViewById(R.id.stvBtnNext).performClick();
        Steps.started(VipSkuAActivity.class);
    }
}
