package com.lanbetra.now.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbetra.now.TestSteps;
import com.lanbetra.now.R;
import com.lanbetra.now.ScreenShots;
import com.lanbetra.now.activity.member.SubscribeActivity;
import com.lanbetra.now.activity.monitor.alarm.SetSleepAlarmClockActivity;
import com.lanbetra.now.util.PrefsManager;
import com.lanbetra.now.util.alarmmanager.AlarmService;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.List;

/** Job 35: from sleep monitoring's alarm entry, a wake-up sound picked from the server's list is kept and the alarm and light wake-up are set and start the alarm service; a member-only sound opens the membership page. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WakeUpAlarmTest {

    @BeforeClass
    public static void server() throws Exception {
        Steps.server();
    }


    @Test
    public void pickedSoundIsKeptAndTheAlarmSet() throws Exception {
        Activity monitor = Steps.monitor();
        TestSteps.tap(monitor.findViewById(R.id.start_sleep_alarm_txt));
        Activity page = Steps.next(monitor);
        assertEquals(SetSleepAlarmClockActivity.class, page.getClass());
        RecyclerView list = page.findViewById(R.id.list);
        assertTrue("the sounds load", Steps.waitFor(() -> list.getChildCount() == 4));
        RecyclerView light = Steps.find(list.getChildAt(3), RecyclerView.class);
        assertTrue(Steps.waitFor(() -> light.getChildCount() == 3));

        assertEquals("the tones show their titles", "第二天 觉察", ((TextView) light.getChildAt(1).findViewById(R.id.stv_image)).getText().toString());
        ScreenShots.show("tools-wake-up-alarm", page);
        TestSteps.tap(light.getChildAt(2).findViewById(R.id.stv_image));
        assertEquals("a member-only sound is locked", SubscribeActivity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        TestSteps.tap(light.getChildAt(1).findViewById(R.id.stv_image));
        TestSteps.tap(TestSteps.withText(page.getWindow().getDecorView(), page.getString(R.string.string_completed)));
        assertTrue(page.isFinishing());

        String picked = PrefsManager.getInstance().getString("sleep_alarm_clock_light_awakening");
        assertTrue(picked, picked.endsWith("tone-494.wav"));
        ShadowAlarmManager alarms = shadowOf((AlarmManager) page.getSystemService(Context.ALARM_SERVICE));
        List<ShadowAlarmManager.ScheduledAlarm> set = alarms.getScheduledAlarms();
        assertEquals("alarm and light wake-up", 2, set.size());
        for (ShadowAlarmManager.ScheduledAlarm alarm : set) {
            alarm.operation.send();
            assertEquals("the alarm starts its service", AlarmService.class.getName(),
                    shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
        }
    }
}
