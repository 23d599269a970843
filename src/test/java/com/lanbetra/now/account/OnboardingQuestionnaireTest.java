/*
 * Runs a first launch with the questionnaire switched on in StandInServer. The transition screen
 * leads to a two-page question pager, where answers are tapped. Next come a plan screen with a
 * title and an animated WebP picture, and finally the VIP offer with two plans and a pay button.
 * Each screen is picked up with Steps.started and Steps.open. The switch is turned off after each
 * test so later launches skip the questionnaire. page and answer find a question page's view and
 * its answer list by walking the fragment manager.
 */
package com.lanbetra.now.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.lanbetra.now.R;
import com.lanbetra.now.ScreenShots;
import com.lanbetra.now.activity.member.VipSkuAActivity;
import com.lanbetra.now.activity.questionnaire.DrawUpAPlanActivity;
import com.lanbetra.now.activity.questionnaire.MeditationJumpActivity;
import com.lanbetra.now.activity.questionnaire.QuestionnaireTransformationActivity;
import com.lanbetra.now.activity.questionnaire.QuestionnaireTransitionActivity;
import com.lanbetra.server.StandInServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.List;

/** Job 2: on a first launch the start-up questionnaire, asked for by the server's config, leads to a personal plan and then to the VIP offer. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class OnboardingQuestionnaireTest {

    @BeforeClass
    public static void server() throws Exception {
        Steps.server();
    }

    /**
     * Views of fragments whose class name contains ".questionnaire." are gathered in the fragment
     * manager's order, so other fragments do not count; with two question fragments, index 1 is
     * the second found, and an index past the end throws IndexOutOfBoundsException.
     */
    private static View page(QuestionnaireTransformationActivity screen, int page) {
        List<View> pages = new ArrayList<>();
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment.getClass().getName().contains(".questionnaire.")) {
                pages.add(fragment.requireView());
            }
        }
        return pages.get(page);
    }

    /**
     * The first-launch flag is held by the server across tests, so clearing it keeps it from
     * reaching later ones.
     */
    @After
    public void noQuestionnaire() {
        StandInServer.askOnFirstLaunch(false);
    }

    /** Taps the answer row at this position of the question page's list. */
    private static void answer(QuestionnaireTransformationActivity screen, int page, int position) throws Exception {
        ViewPager pager = screen.findViewById(R.id.viewPager);
        assertTrue(Steps.waitFor(() -> { // the pager slides to the page frame by frame as the screen draws; this host draws none
            pager.computeScroll();
            // The page counts as reached only when it is current and fully scrolled in, e.g. a
            // scroll of 1080 for page 1 on a 1080-wide pager.
            return pager.getCurrentItem() == page && pager.getScrollX() == page * pager.getWidth();
        }));
        // The list is looked up inside that page's view, so a list on the other page is never
        // matched.
        RecyclerView list = Steps.find(page(screen, page), RecyclerView.class);
        // Rows bind asynchronously; the holder stays null until the row at that position is laid
        // out.
        assertTrue(Steps.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null));
        Steps.tap(list.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void aFirstLaunchAnswersTheQuestionsAndIsOfferedVip() throws Exception {
        // This must precede the launch, since the server's config decides whether the
        // questionnaire shows.
        StandInServer.askOnFirstLaunch(true);
        Steps.launchFirstTime();
        QuestionnaireTransitionActivity transition =
                Steps.open(QuestionnaireTransitionActivity.class, Steps.started(QuestionnaireTransitionActivity.class));
        ScreenShots.show("account-questionnaire-start", transition);
        Steps.tap(transition.findViewById(R.id.stvBtn));

        QuestionnaireTransformationActivity questions =
                Steps.open(QuestionnaireTransformationActivity.class, Steps.started(QuestionnaireTransformationActivity.class));
        ViewPager pager = questions.findViewById(R.id.viewPager);
        // The adapter appears once the screen has its questions, so the wait covers both its
        // arrival and a count of exactly two.
        assertTrue(Steps.waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2));
        assertTrue("page 1 asks its question", ScreenShots.show("account-questions", page(questions, 0)).contains("你最想改善什么"));
        TextView option = (TextView) Steps.withText(page(questions, 0), "改善睡眠");
        // The row fits its text when its height covers top and bottom padding plus one line;
        // anything shorter clips the text.
        assertTrue("the answer's text fits its row", option.getHeight() >= option.getPaddingTop() + option.getPaddingBottom() + option.getLineHeight());
        answer(questions, 0, 1); // 改善睡眠
        answer(questions, 1, 1); // 睡前
        answer(questions, 1, 2); // 通勤时
        // Next sits on the second question page and leads on to the planning screens.
        Steps.tap(page(questions, 1).findViewById(R.id.stvBtnNext));

        // The drawing-up screen is opened but not checked; the plan screen then starts with no
        // tap.
        Steps.open(DrawUpAPlanActivity.class, Steps.started(DrawUpAPlanActivity.class));
        MeditationJumpActivity plan = Steps.open(MeditationJumpActivity.class, Steps.started(MeditationJumpActivity.class));
        TextView title = plan.findViewById(R.id.tvTitle);
        // The title is filled asynchronously, so the wait comes before the exact comparison.
        assertTrue(Steps.waitFor(() -> title.getText().length() > 0));
        assertEquals("你的助眠故事计划", title.getText().toString());
        ImageView growth = plan.findViewById(R.id.imgBottom);
        // A WebpDrawable in the view shows that Glide's WebP integration has decoded the picture.
        assertTrue("growth picture", Steps.waitFor(() -> growth.getDrawable() instanceof WebpDrawable));
        ScreenShots.show("account-plan", plan);
        Steps.tap(plan.findViewById(R.id.stvBtnNext));
        VipSkuAActivity offer = Steps.open(VipSkuAActivity.class, Steps.started(VipSkuAActivity.class));
        RecyclerView plans = offer.findViewById(R.id.recycler_sku);
        // Both plan rows must exist, and the second must be visible, before it can be tapped.
        assertTrue("the plans", Steps.waitFor(() -> plans.getChildCount() == 2 && plans.getChildAt(1).isShown()));
        Steps.tap(plans.getChildAt(1));
        View pay = offer.findViewById(R.id.pay_submit_view);
        // The offer passes only if it shows its label and the pay button is on screen with a
        // nonzero height.
        assertTrue("the pay button", ScreenShots.show("account-vip-offer", offer).contains("立即开通") && pay.isShown() && pay.getHeight() > 0);
    }
}
