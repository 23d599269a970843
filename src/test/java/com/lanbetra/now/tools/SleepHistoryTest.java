/*
 * Robolectric tests that write sleep nights into the local SleepMonitorDb, upload them through
 * SleepMonitorRepository, and then check how the history list, a single night's page and the Mine
 * tab's report show them. `night` and `twoNights` build the shared data, and they must run after
 * login because `night` reads the signed-in user's id. The first test opens a night, checks it,
 * deletes it and reopens the history. The second steps through the report's week, month and year
 * tabs and checks their figures.
 */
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

import java.time.LocalDate;
import java.time.ZoneId;

/** Job 34: two uploaded nights (7 and 6 hours, both begun tonight) show in the sleep history; a night's page shows its date, times and length and deletes it; the Mine tab's report charts the day and gives the week, month and year their averages. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SleepHistoryTest {

    @BeforeClass
    public static void server() throws Exception {
        Steps.server();
    }

    /** Stores a night the way the monitor stores it, begun minutesAfterMidnight today and lasting hours, with a point each hour. */
    static void night(String id, int minutesAfterMidnight, int hours) {
        SleepRecord night = new SleepRecord();
        night.setOnlyId(id);
        // Start is local midnight today in epoch milliseconds plus the offset; an offset of 30
        // adds 1,800,000 ms, giving 00:30.
        night.sleepTime = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli() + minutesAfterMidnight * 60_000L;
        // A 7-hour night wakes 25,200,000 ms after it starts, at 07:00 for the first night. The
        // long literal keeps `hours × 3600_000L` from overflowing int.
        night.wakeUpTime = night.sleepTime + hours * 3600_000L;
        night.userId = UserManager.getInstance().getUser().getId();
        SleepMonitorDb db = new SleepMonitorDb();
        db.insertSleepRecord(night);
        // `hour <= hours` writes `hours + 1` points, eight for a 7-hour night, the first at sleep
        // time and the last at wake time.
        for (int hour = 0; hour <= hours; hour++) {
            SleepMonitor point = new SleepMonitor();
            point.sleepOnlyId = id;
            point.pointTime = night.sleepTime + hour * 3600_000L;
            // Loudness rises 5 per hour from 30, and movement is marked on hours 0, 3 and 6.
            point.decibel = 30 + hour * 5;
            point.move = hour % 3 == 0 ? 1 : 0;
            db.insertSleepMonitor(point);
        }
    }

    /** Two nights: 00:00 to 07:00 and 00:30 to 06:30, uploaded as the monitor uploads them. */
    static void twoNights(String id) throws Exception {
        night(id + "-a", 0, 7);
        night(id + "-b", 30, 6);
        MutableLiveData<Resource<Boolean>> sent = new MutableLiveData<>();
        // The upload reports through the LiveData, which is polled until it holds a successful
        // result.
        new SleepMonitorRepository().uploadSleepMonitorData(sent);
        assertTrue("the nights are uploaded", Steps.waitFor(() -> sent.getValue() != null && sent.getValue().isSuccess()));
    }

    @Test
    public void nightsAreListedWithTheirLengthOpenedAndDeleted() throws Exception {
        TestSteps.login("13800000034");
        twoNights("night-34");
        Activity monitor = Steps.monitor();
        TestSteps.tap(monitor.findViewById(R.id.start_sleep_record_txt));
        Activity history = Steps.next(monitor);
        assertEquals(AllSleepHistoryActivity.class, history.getClass());
        RecyclerView list = history.findViewById(R.id.recyclerView);
        // Three rows are the month row and the two nights.
        assertTrue("the month and its two nights are listed", Steps.waitFor(() -> list.getChildCount() == 3));
        View seven = TestSteps.withText(list, "7小时0分");
        // The ternary folds both lengths into one assertion: it is null if either length is
        // missing.
        assertNotNull("the nights' lengths", seven != null ? TestSteps.withText(list, "6小时0分") : null);
        ScreenShots.show("tools-sleep-history", history);
        // The climb goes from the text up to the row that is a direct child of the list, so the
        // whole row is tapped.
        while (seven.getParent() != list) {
            seven = (View) seven.getParent();
        }
        TestSteps.tap(seven);

        Activity night1 = Steps.next(history);
        assertEquals(SleepRecordingActivity.class, night1.getClass());
        View page = night1.findViewById(android.R.id.content);
        // The date has no zero padding; for March 5 this builds "3月5日".
        String date = LocalDate.now().getMonthValue() + "月" + LocalDate.now().getDayOfMonth() + "日";
        for (String figure : new String[] {date, "00:00", "07:00", "7小时0分"}) {
            assertTrue("the night's page shows " + figure, TestSteps.withText(page, figure) != null && TestSteps.withText(page, figure).isShown());
        }
        ScreenShots.show("tools-sleep-night", night1);
        assertEquals("the delete button is labelled", "删除记录", ((TextView) night1.findViewById(R.id.qualityText)).getText().toString());
        TestSteps.tap(night1.findViewById(R.id.qualityText));
        // Deleting closes the night's page, and a toast confirms it.
        assertTrue("deleted", Steps.waitFor(night1::isFinishing));
        assertEquals("记录删除成功", ShadowToast.getTextOfLatestToast());
        Steps.nextSecond();
        TestSteps.tap(monitor.findViewById(R.id.start_sleep_record_txt));
        Activity again = Steps.next(monitor);
        RecyclerView left = again.findViewById(R.id.recyclerView);
        // Two rows are the month row and the remaining night, and row 1 must be the 6-hour one.
        assertTrue("the history opened again lists the other night alone", Steps.waitFor(() -> left.getChildCount() == 2
                && TestSteps.withText(left.getChildAt(1), "6小时0分") != null));
    }

    @Test
    public void mineSleepReportChartsTheDayAndAveragesThePeriods() throws Exception {
        TestSteps.login("13800000134");
        twoNights("night-134");
        MainActivity main = TestSteps.launch();
        View mine = TestSteps.tab(main, 3);
        TestSteps.tap(mine.findViewById(R.id.user_sleep_process));
        Activity report = TestSteps.opened(main);
        assertEquals(SleepMonitoringReportCourseActivity.class, report.getClass());
        ViewPager pages = report.findViewById(R.id.view_pager);
        assertTrue("the day's sleep states are charted", Steps.waitFor(() -> {
            LineChart states = Steps.find(pages.getChildAt(0), LineChart.class);
            return states != null && states.getData() != null && states.isShown();
        }));
        ScreenShots.show("tools-sleep-course-report", report);

        View tabs = report.findViewById(R.id.tab_layout);
        // The first entry in each row is the tab label, and the rest are texts that tab's page
        // must show. 6小时30分 is the mean of 7 and 6 hours, 13小时0分 their sum, 00:15 the midpoint of
        // the 00:00 and 00:30 bedtimes, and 06:45 that of the 07:00 and 06:30 wake times.
        String[][] figures = {{"周", "6小时30分", "81分", "00:15"}, {"月", "13小时0分", "81分", "00:15"}, {"年", "6小时30分", "06:45"}};
        for (String[] period : figures) {
            View tab = TestSteps.withText(tabs, period[0]);
            // The label itself may not take clicks, so the climb goes up to the first ancestor
            // that has a click listener.
            while (!tab.hasOnClickListeners()) {
                tab = (View) tab.getParent();
            }
            TestSteps.tap(tab);
            // The page is captured right after the tap, so the figures are looked for in the page
            // the tab selected.
            View shown = pages.getChildAt(pages.getCurrentItem());
            Steps.settle();
            ScreenShots.show("tools-sleep-course-report-" + pages.getCurrentItem(), report);
            for (int i = 1; i < period.length; i++) {
                String figure = period[i];
                assertTrue(period[0] + " shows " + figure, Steps.waitFor(() -> {
                    View found = TestSteps.withText(shown, figure);
                    return found != null && found.isShown();
                }));
            }
        }
        // The average-duration chart's bottom must not pass below the top of the chart under it.
        assertTrue("the year's charts stand one under another", report.findViewById(R.id.scAverageSleepDuration).getBottom() <= report.findViewById(R.id.scLampOut).getTop());
    }
}
