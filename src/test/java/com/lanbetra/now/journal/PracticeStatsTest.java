package com.lanbetra.now.journal;

import com.lanbetra.now.TestSteps;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbetra.now.R;
import com.lanbetra.now.activity.main.MainActivity;
import com.lanbetra.now.activity.practice.PracticeDataActivity;
import com.lanbetra.now.activity.product.ProductDetailActivity;
import com.lanbetra.now.databinding.PracticeDataBinding;
import com.lanbetra.now.enums.UserAction;
import com.lanbetra.now.manager.PlayLogRepository;
import com.lanbetra.now.util.PrefsManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import static org.robolectric.Shadows.shadowOf;

/** Job 40: Mine's practice data lists today's two uploaded logs; a sleep story's log re-opens its course; a removed log stays removed. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PracticeStatsTest {

    @BeforeClass
    public static void server() throws Exception {
        Steps.server();
    }

    @Test
    public void logsShowReopenTheirCourseAndStayRemoved() throws Exception {
        TestSteps.login("13800000040");
        PlayLogRepository.getInstance().uploadLog(UserAction.Practice.getValue(),
                "[{\"course_id\":201,\"section_id\":2011,\"duration\":300},{\"course_id\":102,\"section_id\":1021,\"duration\":120}]")
                .blockingFirst();
        PrefsManager.getInstance().putBoolean("sp_key_practice_data_delete_guide", false); // the swipe guide was seen

        MainActivity main = Steps.launch();
        TestSteps.tap(Steps.tab(main, 3).findViewById(R.id.user_listen_process));
        Activity data = Steps.opened(main);
        assertEquals(PracticeDataActivity.class, data.getClass());
        PracticeDataBinding screen = Steps.binding(data);
        View week = data.findViewById(R.id.practice_week_title);
        assertTrue("the calendar's columns are headed 日 to 六", TestSteps.withText(week, "日").isShown() && TestSteps.withText(week, "六").isShown());
        screen.appBar.setExpanded(false, false); // the user scrolls the calendar away to read the logs
        RecyclerView logs = screen.logRecyclerView;
        assertTrue("today and its two logs show", Steps.waitFor(() -> logs.getAdapter().getItemCount() == 3
                && logs.findViewHolderForAdapterPosition(1) != null && logs.findViewHolderForAdapterPosition(2) != null));

        RecyclerView.ViewHolder sleep = logs.findViewHolderForAdapterPosition(1);
        assertEquals("星空下的小镇", ((TextView) sleep.itemView.findViewById(R.id.practice_log_course_txt)).getText().toString());
        TestSteps.tap(sleep.itemView.findViewById(R.id.container));
        Intent course = shadowOf(data).getNextStartedActivity();
        assertEquals("the sleep story's page opens", ProductDetailActivity.class.getName(), course.getComponent().getClassName());
        assertEquals(201, course.getIntExtra("cat_id", 0));

        TestSteps.tap(logs.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.remove_img));
        Steps.settle();
        Steps.nextSecond();
        TestSteps.tap(Steps.tab(main, 3).findViewById(R.id.user_listen_process)); // opened again, it reads the server
        Activity again = Steps.opened(main);
        RecyclerView reloaded = Steps.<PracticeDataBinding>binding(again).logRecyclerView;
        assertTrue("only the sleep log is left", Steps.waitFor(() -> reloaded.getAdapter().getItemCount() == 2));
    }
}
