package com.lanbetra.now.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbetra.now.R;
import com.lanbetra.now.activity.monitor.SleepMonitorRepository;
import com.lanbetra.now.activity.monitor.history.AllSleepHistoryActivity;
import com.lanbetra.now.activity.monitor.history.SleepRecordingActivity;
import com.lanbetra.now.manager.UserManager;
import com.lanbetra.now.mvvm.Resource;
import com.lanbetra.now.sleep.SleepMonitorDb;
import com.lanbetra.now.sleep.SleepRecord;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

/** Job 34: an uploaded night shows in the sleep history under its month; opened, it can be deleted and leaves the list. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SleepHistoryTest {

    @BeforeClass
    public static void server() throws Exception {
        Steps.server();
    }

    @Test
    public void nightIsListedOpenedAndDeleted() throws Exception {
        Steps.login("13800000034");
        SleepRecord night = new SleepRecord();
        night.setOnlyId("night-34");
        night.wakeUpTime = System.currentTimeMillis();
        night.sleepTime = night.wakeUpTime - 7 * 3600_000L;
        night.userId = UserManager.getInstance().getUser().getId();
        new SleepMonitorDb().insertSleepRecord(night);
        MutableLiveData<Resource<Boolean>> sent = new MutableLiveData<>();
        new SleepMonitorRepository().uploadSleepMonitorData(sent);
        assertTrue("the night is uploaded", Steps.waitFor(() -> sent.getValue() != null && sent.getValue().isSuccess()));

        Activity history = Robolectric.buildActivity(AllSleepHistoryActivity.class).setup().get();
        RecyclerView list = history.findViewById(R.id.recyclerView);
        assertTrue("month and night are listed", Steps.waitFor(() -> list.getChildCount() == 2));
        list.getChildAt(1).performClick();

        Activity night1 = Steps.next(history);
        assertEquals(SleepRecordingActivity.class, night1.getClass());
        night1.findViewById(R.id.qualityText).performClick();
        assertTrue("deleted", Steps.waitFor(night1::isFinishing));
        assertEquals("记录删除成功", ShadowToast.getTextOfLatestToast());
        Steps.nextSecond();
        Activity again = Robolectric.buildActivity(AllSleepHistoryActivity.class).setup().get();
        Steps.settle();
        RecyclerView emptied = again.findViewById(R.id.recyclerView);
        assertEquals("the history opened again lists nothing", 0, emptied.getAdapter() == null ? 0 : emptied.getAdapter().getItemCount());
    }
}
