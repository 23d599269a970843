package com.lanbetra.now.journal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbetra.now.R;
import com.lanbetra.now.activity.product.ProductDetailActivity;
import com.lanbetra.now.activity.practice.PracticeDataActivity;
import com.lanbetra.now.databinding.PracticeDataBinding;
import com.lanbetra.now.enums.UserAction;
import com.lanbetra.now.manager.PlayLogRepository;
import com.lanbetra.now.util.PrefsManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** Job 40: two uploaded practice logs show under today in the practice data; a log re-opens its course. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PracticeStatsTest {

    @BeforeClass
    public static void server() throws Exception {
        Steps.server();
    }

    @Test
    public void practiceLogsShowAndReopenTheirCourse() throws Exception {
        Steps.login("13800000040");
        PlayLogRepository.getInstance().uploadLog(UserAction.Practice.getValue(),
                "[{\"course_id\":101,\"section_id\":1011,\"duration\":300},{\"course_id\":102,\"section_id\":1021,\"duration\":120}]")
                .blockingFirst();

        PrefsManager.getInstance().putBoolean("sp_key_practice_data_delete_guide", false); // the swipe guide was seen
        Activity data = Steps.open(PracticeDataActivity::start);
        RecyclerView logs = Steps.<PracticeDataBinding>binding(data).logRecyclerView;
        boolean shown = Steps.waitFor(() -> logs.getAdapter().getItemCount() == 3
                && logs.findViewHolderForAdapterPosition(2) != null);
        assertTrue("today and its two logs show", shown);
        logs.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.container).performClick();
        assertEquals(ProductDetailActivity.class.getName(), Steps.nextName(data));
    }
}
