package com.lanbetra.now.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.LineChart;
import com.lanbetra.now.R;
import com.lanbetra.now.ScreenShots;
import com.lanbetra.now.TestSteps;
import com.lanbetra.now.activity.main.MainActivity;
import com.lanbetra.now.activity.monitor.SleepMonitorRepository;
import com.lanbetra.now.activity.monitor.history.AllSleepHistoryActivity;
import com.lanbetra.now.activity.monitor.history.SleepRecordingActivity;
import com.lanbetra.now.activity.monitor.report.SleepMonitoringReportCourseActivity;
import com.lanbetra.now.manager.UserManager;
import com.lanbetra.now.mvvm.Resource;
import com.lanbetra.now.sleep.SleepMonitor;
import com.lanbetra.now.sleep.SleepMonitorDb;
import com.lanbetra.now.sleep.SleepRecord;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

/** Job 34: an uploaded seven-hour night shows in the sleep history with its length and in the Mine tab's sleep report with its charts; opened from the history, it can be deleted. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SleepHistoryTest {

    @BeforeClass
    public static void server() throws Exception {
        Steps.server();
    }

    /** A night of seven hours with a point each hour, stored the way the monitor stores it, then uploaded. */
    static void night(String id) throws Exception {
        SleepRecord night = new SleepRecord();
        night.setOnlyId(id);
        night.wakeUpTime = System.currentTimeMillis();
        night.sleepTime = night.wakeUpTime - 7 * 3600_000L;
        night.userId = UserManager.getInstance().getUser().getId();
        SleepMonitorDb db = new SleepMonitorDb();
        db.insertSleepRecord(night);
        for (int hour = 0; hour <= 7; hour++) {
            SleepMonitor point = new SleepMonitor();
            point.sleepOnlyId = id;
            point.pointTime = night.sleepTime + hour * 3600_000L;
            point.decibel = 30 + hour * 5;
            point.move = hour % 3 == 0 ? 1 : 0;
            db.insertSleepMonitor(point);
        }
        MutableLiveData<Resource<Boolean>> sent = new MutableLiveData<>();
        new SleepMonitorRepository().uploadSleepMonitorData(sent);
        assertTrue("the night is uploaded", Steps.waitFor(() -> sent.getValue() != null && sent.getValue().isSuccess()));
    }

    @Test
    public void nightIsListedWithItsLengthOpenedAndDeleted() throws Exception {
        TestSteps.login("13800000034");
        night("night-34");
        Activity monitor = Steps.monitor();
        monitor.findViewById(R.id.start_sleep_record_txt).performClick();
        Activity history = Steps.next(monitor);
        assertEquals(AllSleepHistoryActivity.class, history.getClass());
        RecyclerView list = history.findViewById(R.id.recyclerView);
        assertTrue("month and night are listed", Steps.waitFor(() -> list.getChildCount() == 2));
        assertNotNull("the night's length", TestSteps.withText(list.getChildAt(1), "7小时0分"));
        ScreenShots.show("tools-sleep-history", history);
        list.getChildAt(1).performClick();

        Activity night1 = Steps.next(history);
        assertEquals(SleepRecordingActivity.class, night1.getClass());
        assertEquals("the delete button is labelled", "删除记录", ((TextView) night1.findViewById(R.id.qualityText)).getText().toString());
        night1.findViewById(R.id.qualityText).performClick();
        assertTrue("deleted", Steps.waitFor(night1::isFinishing));
        assertEquals("记录删除成功", ShadowToast.getTextOfLatestToast());
        Steps.nextSecond();
        monitor.findViewById(R.id.start_sleep_record_txt).performClick();
        Activity again = Steps.next(monitor);
        Steps.settle();
        RecyclerView emptied = again.findViewById(R.id.recyclerView);
        assertEquals("the history opened again lists nothing", 0, emptied.getAdapter() == null ? 0 : emptied.getAdapter().getItemCount());
    }

    @Test
    public void mineSleepReportChartsTheNight() throws Exception {
        TestSteps.login("13800000134");
        night("night-134");
        MainActivity main = TestSteps.launch();
        View mine = TestSteps.tab(main, 3);
        mine.findViewById(R.id.user_sleep_process).performClick();
        Activity report = TestSteps.opened(main);
        assertEquals(SleepMonitoringReportCourseActivity.class, report.getClass());
        ViewPager pages = report.findViewById(R.id.view_pager);
        assertTrue("the day's sleep states are charted", Steps.waitFor(() -> {
            LineChart states = Steps.find(pages.getChildAt(0), LineChart.class);
            return states != null && states.getData() != null && states.isShown();
        }));
        ScreenShots.show("tools-sleep-course-report", report);
    }
}
