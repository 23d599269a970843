/*
 * Goes from the sleep monitor's alarm entry to the alarm settings page, whose list rows, by the
 * indices used, are the switch (0), the tones (1), the minutes (2) and the light wake-up sounds
 * (3). It picks one tone and one light sound, confirms the minutes sheet and taps the completing
 * button. It then checks the file paths kept in preferences and the two alarms held by the shadow
 * AlarmManager. Each alarm's PendingIntent is fired by hand, and the service start it queues is
 * run through AlarmService to check its start result.
 */
package com.lanbetra.now.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbetra.now.TestSteps;
import com.lanbetra.now.R;
import com.lanbetra.now.ScreenShots;
import com.lanbetra.now.activity.member.SubscribeActivity;
import com.lanbetra.now.activity.monitor.WakeUpTimeDialog;
import com.lanbetra.now.activity.monitor.alarm.SetSleepAlarmClockActivity;
import com.lanbetra.now.util.PrefsManager;
import com.lanbetra.now.util.alarmmanager.AlarmService;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.List;

/** Job 35: from sleep monitoring's alarm entry, under its labelled switch, an alarm tone and a light wake-up sound picked from the server's lists are kept, the titled minutes sheet is confirmed, and the two alarms (the alarm and the light wake-up before it) are set and start the alarm service; a member-only sound opens the membership page. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WakeUpAlarmTest {

    /**
     * Runs once before the test, so it can use what Steps.server prepares.
     */
    @BeforeClass
    public static void server() throws Exception {
        Steps.server();
    }


    @Test
    public void pickedSoundsAndWakeUpMinutesSetBothAlarms() throws Exception {
        Activity monitor = Steps.monitor();
        TestSteps.tap(monitor.findViewById(R.id.start_sleep_alarm_txt));
        Activity page = Steps.next(monitor);
        assertEquals(SetSleepAlarmClockActivity.class, page.getClass());
        RecyclerView list = page.findViewById(R.id.list);
        // Four rows must be present before any child index below is used.
        assertTrue("the sounds load", Steps.waitFor(() -> list.getChildCount() == 4));
        CheckBox alarmOn = list.getChildAt(0).findViewById(R.id.check_box);
        assertEquals("the alarm's switch is labelled", page.getString(R.string.sleep_alarm_switch), alarmOn.getText().toString());
        assertTrue(alarmOn.isChecked());
        // Steps.find looks up the nested RecyclerView in the tones row and in the light wake-up
        // row.
        RecyclerView tones = Steps.find(list.getChildAt(1), RecyclerView.class), light = Steps.find(list.getChildAt(3), RecyclerView.class);
        // Two tones and four light sounds, as the server's lists provide them.
        assertTrue(Steps.waitFor(() -> tones.getChildCount() == 2 && light.getChildCount() == 4));

        assertEquals("the tones show their titles", "第二天 觉察", ((TextView) light.getChildAt(1).findViewById(R.id.stv_image)).getText().toString());
        ScreenShots.show("tools-wake-up-alarm", page);
        // Light sound 2 is member-only: tapping it queues SubscribeActivity, which is read
        // straight from the shadow without waiting.
        TestSteps.tap(light.getChildAt(2).findViewById(R.id.stv_image));
        assertEquals("a member-only sound is locked", SubscribeActivity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        // Picks tone 0 and light sound 1; these are the picks whose paths the preferences are
        // checked for at the end.
        TestSteps.tap(tones.getChildAt(0).findViewById(R.id.stv_image));
        TestSteps.tap(light.getChildAt(1).findViewById(R.id.stv_image));

        // Tapping the minutes row opens the sheet, tagged with the page's simple class name.
        TestSteps.tap(list.getChildAt(2));
        Fragment[] minutes = new Fragment[1];
        assertTrue("the minutes sheet opens", Steps.waitFor(() -> (minutes[0] = ((AppCompatActivity) page).getSupportFragmentManager().findFragmentByTag(page.getClass().getSimpleName())) instanceof WakeUpTimeDialog
                && minutes[0].getView() != null && minutes[0].getView().getHeight() > 0));
        View sheet = minutes[0].requireView();
        assertNotNull("the minutes sheet is titled", TestSteps.withText(sheet, page.getString(R.string.sleep_wake_up_minutes_title)));
        ScreenShots.show("tools-wake-up-minutes", sheet);
        // getValue() - 1 indexes displayedValues, so a value v shows entry v - 1; the entry shown
        // at open must read 30.
        assertEquals("it opens on the 30 minutes kept", "30", ((NumberPicker) sheet.findViewById(R.id.numberPicker)).getDisplayedValues()[((NumberPicker) sheet.findViewById(R.id.numberPicker)).getValue() - 1]);
        TestSteps.tap(TestSteps.withText(sheet, page.getString(R.string.string_confirm)));
        // After confirming, the minutes row shows the kept 30 with its unit.
        assertEquals("30分钟", ((TextView) list.getChildAt(2).findViewById(R.id.tv_time)).getText().toString());
        // The completing button saves the picks, sets the alarms and finishes the page.
        TestSteps.tap(TestSteps.withText(page.getWindow().getDecorView(), page.getString(R.string.string_completed)));
        assertTrue(page.isFinishing());

        // The kept paths end with the files of the tone and light sound picked above.
        assertTrue(PrefsManager.getInstance().getString("sleep_alarm_clock_ringing_tone").endsWith("tone-262.wav"));
        assertTrue(PrefsManager.getInstance().getString("sleep_alarm_clock_light_awakening").endsWith("tone-494.wav"));
        ShadowAlarmManager alarms = shadowOf((AlarmManager) page.getSystemService(Context.ALARM_SERVICE));
        List<ShadowAlarmManager.ScheduledAlarm> set = alarms.getScheduledAlarms();
        assertEquals("alarm and light wake-up", 2, set.size());
        // Example: an alarm at 07:00 and a light wake-up at 06:30 differ by +30 minutes, or by -30
        // if the list holds them the other way round; floorMod over 1440 turns -30 into 1410, and
        // rounding to whole minutes drops the leftover millis.
        long apart = Math.floorMod(Math.round((set.get(0).triggerAtTime - set.get(1).triggerAtTime) / 60_000.0), 24 * 60L); // minutes (each time keeps the second's millis it was set in)
        assertTrue("the light wake-up comes its minutes before the alarm: " + apart, apart == 30 || apart == 24 * 60 - 30);
        for (ShadowAlarmManager.ScheduledAlarm alarm : set) {
            // send() fires the PendingIntent as the system would at trigger time, queueing the
            // service start read on the next line.
            alarm.operation.send();
            Intent started = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedService();
            assertEquals("the alarm starts its service", AlarmService.class.getName(), started.getComponent().getClassName());
            ServiceController<AlarmService> ringing = Robolectric.buildService(AlarmService.class, started).create().startCommand(0, 1);
            // a sticky service that the system killed is started again with no intent
            assertEquals(Service.START_STICKY, ringing.get().onStartCommand(null, Service.START_FLAG_RETRY, 2));
            // Each ringing service is destroyed before the next alarm fires, so the two runs do
            // not overlap.
            ringing.destroy();
        }
    }
}
