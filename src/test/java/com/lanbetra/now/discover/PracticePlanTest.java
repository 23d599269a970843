/*
 * Covers member plans on the home tab's practice page, with three sign-ins that each start from a
 * different state. The practice() helper finds the shown practice fragment among the home tab's
 * child fragments, waits for its cards and scrolls to the plan section. One test starts the first
 * plan through its confirm dialog. One records two finished plays of one course before launch and
 * then switches plans from the plan list. One joins a plan before launch and expects a pop-up
 * offering that day.
 */
package com.lanbetra.now.discover;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbetra.now.R;
import com.lanbetra.now.TestSteps;
import com.lanbetra.now.activity.main.MainActivity;
import com.lanbetra.now.activity.main.VipPlanListActivity;
import com.lanbetra.now.activity.practicetime.VipPlanDialogActivity;
import com.lanbetra.now.activity.play.PlayAudioActivity;
import com.lanbetra.now.ScreenShots;
import com.lanbetra.now.adapter.home.HomePracticeVipPlanAdapter;
import com.lanbetra.now.enums.PlayType;
import com.lanbetra.now.fragment.home.HomePracticeFragment;
import com.lanbetra.now.fragment.home.HomeTabFragment;
import com.lanbetra.now.enums.UserAction;
import com.lanbetra.now.manager.PlayLogRepository;
import com.lanbetra.now.repository.HomeRepository;
import com.now.audioplayer.SongInfo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/** Job 13: on the home tab's "练习" page a signed-in user starts a member plan, is offered its day on the next start, and once it is done picks another from the plan list. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PracticePlanTest {
    /**
     * JUnit runs this once, before any test in the class.
     */
    @BeforeClass
    public static void server() throws Exception {
        Ui.server();
    }

    /** From the launcher: the home tab, then its "练习" page, scrolled to the member plans. */
    private static View practice(MainActivity main) throws Exception {
        View home = TestSteps.tab(main, 0);
        Ui.tap(TestSteps.withText(home, "练习"));
        // A lambda may capture only effectively final locals, so a one-slot array carries the
        // found view out of the wait.
        View[] page = new View[1];
        assertTrue("the practice page shows", Ui.waitFor(() -> {
            for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
                // Only children of HomeTabFragment are searched. Any other fragment gets an empty
                // list, so the inner loop skips it.
                for (Fragment child : tab instanceof HomeTabFragment ? tab.getChildFragmentManager().getFragments() : new ArrayList<Fragment>()) {
                    // A child that does not qualify keeps the earlier match. A later shown
                    // practice fragment overwrites it.
                    page[0] = child instanceof HomePracticeFragment && child.getView() != null && child.getView().isShown() ? child.getView() : page[0];
                }
            }
            return page[0] != null;
        }));
        RecyclerView feed = page[0].findViewById(R.id.recycler_view);
        assertTrue("the page's cards come from the server", Ui.waitFor(() -> feed.getAdapter().getItemCount() > 3)); // beside the top ad and the end spacer
        // The page's texts serve as the failure message. Ui.scrollTo itself throws if the text
        // never shows, and it gives null when the text is not inside a list row.
        assertNotNull(Ui.texts(page[0]), Ui.scrollTo(page[0], "会员计划"));
        return page[0];
    }

    @Test
    public void pickedPlanIsKept() throws Exception {
        TestSteps.login("13900000013");
        MainActivity main = TestSteps.launch();
        View page = practice(main);
        assertTrue("the member plans come from the server", Ui.waitFor(() -> Ui.list(page, HomePracticeVipPlanAdapter.class) != null
                && Ui.list(page, HomePracticeVipPlanAdapter.class).getChildCount() > 0));
        RecyclerView plans = Ui.list(page, HomePracticeVipPlanAdapter.class);
        assertNotNull(Ui.text(plans.getChildAt(0), "开始练习"));
        Ui.tap(plans.getChildAt(0));
        // ShadowDialog gives the last dialog created, here the one the tap opened.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull("a confirm dialog asks first", confirm);
        Ui.nextSecond();
        // The start button is tapped only once it is laid out, because Ui.tap throws for a view
        // that has no visible area on the screen.
        Ui.waitFor(() -> confirm.findViewById(R.id.tvBtnStart).getWidth() > 0);
        Ui.tap(confirm.findViewById(R.id.tvBtnStart));
        // The plan list is looked up again on each poll rather than reusing plans, so a list
        // rebuilt after the server's answer is still found.
        assertTrue("the server keeps the plan and the page shows it under way", Ui.waitFor(() -> {
            RecyclerView again = Ui.list(page, HomePracticeVipPlanAdapter.class);
            return again != null && again.getChildCount() > 0
                    && "继续练习".equals(((TextView) again.getChildAt(0).findViewById(R.id.action_button)).getText().toString());
        }));
    }

    @Test
    public void donePlanLeadsToThePlanList() throws Exception {
        TestSteps.login("13900000213");
        new HomeRepository().fetchFavoriteState(1, new MutableLiveData<>()); // plan 1: the two days of course 101
        // Each of the two track ids is logged as a finished course practice of 180 under catalogue
        // 101.
        for (String day : new String[] {"1011", "1012"}) {
            SongInfo track = new SongInfo();
            track.setCatId("101");
            track.setTrackId(day);
            PlayLogRepository.getInstance().finishPlayback(PlayType.Course.name(), UserAction.Practice.getValue(), track, 180, false, false);
        }
        // The recorded plays and the join settle before launch, so the first load already sees the
        // plan's days done.
        Ui.settle();
        MainActivity main = TestSteps.launch();
        // Ui.scrollTo gives the list row that holds the text, and the tap below searches only
        // inside that row.
        View plan = Ui.scrollTo(practice(main), "换个计划");
        assertNotNull("the plan's last day is done", plan);
        // Screens the main activity started so far are forgotten, so the screen opened next is the
        // one this tap starts.
        Ui.drain(main);
        Ui.tap(Ui.text(plan, "换个计划"));
        VipPlanListActivity list = TestSteps.opened(main);
        RecyclerView plans = list.findViewById(R.id.recyclerView);
        assertTrue("the plans come from the server", Ui.waitFor(() -> plans.getChildCount() > 1));
        // The first row is the plan already joined. The tap below picks the second one.
        assertNotNull("the plan under way", Ui.text(plans.getChildAt(0), "继续练习"));
        Ui.tap(plans.getChildAt(1));
        Ui.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tvBtnStart).getWidth() > 0);
        Ui.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvBtnStart));
        // The wait passes only when the plan list closes itself after the start button.
        assertTrue("the new plan is saved and the list closes", Ui.waitFor(list::isFinishing));
    }

    @Test
    public void planUnderWayPopsUpTodaysDayOnTheNextStart() throws Exception {
        TestSteps.login("13900000313");
        new HomeRepository().fetchFavoriteState(1, new MutableLiveData<>()); // plan 1 joined before this start
        Ui.settle();
        MainActivity main = TestSteps.launch();
        practice(main);
        // No tap comes before this. The pop-up is a screen the main activity starts by itself once
        // the practice page loads.
        VipPlanDialogActivity popup = TestSteps.opened(main);
        assertTrue("today's day of the plan is offered", Ui.waitFor(() -> Ui.text(popup.findViewById(android.R.id.content), "今天的计划") != null
                && Ui.text(popup.findViewById(android.R.id.content), "第1天") != null));
        ScreenShots.show("plan_popup", popup);
        Ui.tap(popup.findViewById(R.id.avatar));
        // Ui.next gives the class name of the next started screen, or an empty string, so no
        // screen at all fails the equals.
        assertTrue("a tap on its picture plays the day and closes the pop-up", Ui.waitFor(() -> PlayAudioActivity.class.getName().equals(Ui.next(popup))));
        assertTrue(popup.isFinishing());
    }
}
