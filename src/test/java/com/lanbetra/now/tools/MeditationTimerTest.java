package com.lanbetra.now.tools;

import com.lanbetra.now.TestSteps;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbetra.now.R;
import com.lanbetra.now.ScreenShots;
import com.lanbetra.now.activity.member.SubscribeActivity;
import com.lanbetra.now.activity.timer.TimerPracticeViewModel;
import com.lanbetra.now.activity.timer.TimerSilentStartActivity;
import com.lanbetra.now.manager.UserManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;

/** Job 30: from the timer tag a silent practice is picked, counts down to its end and is logged on the server in full; guided practice is for members. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MeditationTimerTest {

    @BeforeClass
    public static void server() throws Exception {
        Steps.server();
    }

    @Test
    public void silentTimerRunsToItsEndAndIsLogged() throws Exception {
        TestSteps.login("13800000030");
        Activity list = Steps.route("timer");
        RecyclerView kinds = Steps.find(list.getWindow().getDecorView(), RecyclerView.class);
        assertTrue("the timer kinds load", Steps.waitFor(() -> kinds.getAdapter().getItemCount() > 1));
        com.lanbetra.now.databinding.TimerCategoryItemBinding card = androidx.databinding.DataBindingUtil.getBinding(kinds.getChildAt(0));
        assertTrue("the card's title sits below its cover, above its subtitle", card.coverImage.getBottom() <= card.countView.getTop() && card.countView.getBottom() <= card.titleView.getTop());
        kinds.scrollToPosition(1);
        assertTrue(Steps.waitFor(() -> kinds.findViewHolderForAdapterPosition(1) != null));
        kinds.findViewHolderForAdapterPosition(1).itemView.performClick();

        Activity timer = Steps.next(list);
        assertEquals(TimerSilentStartActivity.class, timer.getClass());
        TimerPracticeViewModel model = new ViewModelProvider((ViewModelStoreOwner) timer).get(TimerPracticeViewModel.class);
        assertTrue("the guide course loads", Steps.waitFor(() -> model.getCourse().getValue() != null));
        TextView start = timer.findViewById(R.id.tv_start);
        assertTrue("the first-time tip gives way to the timer", Steps.waitFor(start::isShown));
        assertEquals("the start button is labelled", timer.getString(R.string.start), start.getText().toString());
        ScreenShots.show("tools-timer", timer);
        start.performClick();
        TextView left = timer.findViewById(R.id.tv_surplus_time);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(63));
        assertTrue("1 minute of 5 gone", left.getText().toString().startsWith("04:0"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(241));
        assertEquals("the countdown ended", "", left.getText().toString());
        assertEquals(timer.getString(R.string.start), start.getText().toString());
        assertTrue("the practice is logged", Steps.waitFor(() -> {
            UserManager.getInstance().refreshUserInfo();
            return UserManager.getInstance().getUser().getUser_practice_num() == 1;
        }));
        assertEquals("the full five minutes are logged", 5, UserManager.getInstance().getUser().getPractice_minute_count());
    }

    @Test
    public void guidedPracticeOpensMembershipForNonMembers() throws Exception {
        Activity list = Steps.route("timer");
        RecyclerView kinds = Steps.find(list.getWindow().getDecorView(), RecyclerView.class);
        assertTrue(Steps.waitFor(() -> kinds.getChildCount() > 1));
        kinds.getChildAt(0).performClick();
        Activity guided = Steps.next(list);
        RecyclerView voices = guided.findViewById(R.id.recycler_view);
        assertTrue("the guide voices are listed", Steps.waitFor(() -> voices.getChildCount() > 0));
        assertTrue("a voice's title is beside its picture", voices.getChildAt(0).findViewById(R.id.stv_sound).getLeft() >= voices.getChildAt(0).findViewById(R.id.iv_top_bg).getRight());
        guided.findViewById(R.id.subscribe_pay_vip).performClick();
        assertEquals(SubscribeActivity.class.getName(), shadowOf(guided).getNextStartedActivity().getComponent().getClassName());
    }
}
