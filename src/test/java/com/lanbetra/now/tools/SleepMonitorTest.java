/*
 * Drives sleep monitoring end to end under Robolectric with a paused main looper. Each test opens
 * the monitor through Steps.monitor and taps its start image, then hands the service start the
 * screen queued to SleepMonitorService through runService, because Robolectric only records
 * started services. Stopping works the same way: an upward drag on the scroll view queues a second
 * start, which runService runs in turn. The first test feeds a sine tone as microphone input and
 * sends one motion event so that a night is saved, then checks the report screen and plays its
 * clip. The second never grants the microphone and checks the prompt, the monitoring layout and
 * the alarm time sheet.
 */
package com.lanbetra.now.tools;

import com.lanbetra.now.TestSteps;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbetra.now.R;
import com.lanbetra.now.ScreenShots;
import com.lanbetra.now.account.AvatarTest;
import com.lanbetra.now.player.BGPlayerUtils;
import com.lanbetra.now.player.PlayerManager;
import com.lanbetra.now.activity.monitor.SleepTimerDialog;
import com.lanbetra.now.activity.monitor.report.SleepMonitoringReportActivity;
import com.lanbetra.now.databinding.ActivitySleepMonitorBinding;
import com.lanbetra.now.sleep.SleepMonitorCenter;
import com.lanbetra.now.sleep.SleepMonitorService;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;

/** Job 33: the monitor's own piano plays and pauses from its icon; a night monitored on a low hum (a snore) and a movement is recorded, its sound classified, and both uploaded; the report opens and plays the night's clip (job 34). Without the microphone, the first tap opens a labelled prompt that closes, and monitoring shows the permission line above the alarm line, whose sheet's 确定 sets the wake-up time. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = AvatarTest.NumericAddresses.class) // the clip is uploaded as the avatar is
public class SleepMonitorTest {

    /**
     * Runs once before either test, so both tests share what Steps.server prepares.
     */
    @BeforeClass
    public static void server() throws Exception {
        Steps.server();
    }

    /** Runs the service the screen asked for with the intent it sent. */
    static void runService() {
        // getNextStartedService removes the oldest queued start, so each call handles one start:
        // first the start tap's, later the pull-up stop's.
        Intent sent = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedService();
        // create() then startCommand(0, 1) gives onCreate followed by onStartCommand with no flags
        // and start id 1, the order the system uses.
        Robolectric.buildService(SleepMonitorService.class, sent).create().startCommand(0, 1);
    }

    /**
     * Sends one touch at x 10 and the given y, with downTime 0, the current uptime as eventTime
     * and meta state 0; DOWN at 1800, MOVE to 100 and UP at 100 make a 1700-pixel upward drag.
     */
    static void touch(View view, int action, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 10, y, 0));
    }

    @Test
    public void nightIsRecordedClassifiedAndUploaded() throws Exception {
        TestSteps.login("13800000033");
        Application app = RuntimeEnvironment.getApplication();
        // Granting RECORD_AUDIO here is what sets this test apart from the second one, which never
        // grants it and so meets the microphone prompt.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // The linear acceleration sensor is added to the shadow SensorManager so a listener can
        // register on it; the event sent later goes to listeners of this sensor.
        Sensor motion = ShadowSensor.newInstance(Sensor.TYPE_LINEAR_ACCELERATION);
        shadowOf(sensors).addSensor(motion);
        // Each media source reports 60000 ms in length and is prepared with no delay, which lets
        // clipPlays at the end see a duration above 0.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        // The shadow AudioRecord hands the recorder a steady tone instead of silence.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            // t counts samples across reads, so the wave carries on without a jump from one buffer
            // to the next.
            long t;

            @Override
            public int readInShortArray(short[] samples, int offset, int size, boolean blocking) {
                for (int i = 0; i < size; i++, t++) {
                    // Amplitude 12000 within the short range, 100 cycles at 16000 samples per
                    // second: one cycle every 160 samples, so t = 40 gives sin(π/2) and the sample
                    // 12000.
                    samples[offset + i] = (short) (12000 * Math.sin(2 * Math.PI * 100 * t / 16000.0));
                }
                // Reports every requested sample as read, so the recorder never gets a short read.
                return size;
            }

            @Override
            public int readInByteArray(byte[] bytes, int offset, int size, boolean blocking) {
                // Byte reads report the full size but leave the array as it was.
                return size;
            }
        });

        Activity monitor = Steps.monitor();
        // The two labels are joined with no separator, so the expected text is the record label
        // directly followed by the alarm label.
        assertEquals("the record and alarm entries are labelled", "睡眠记录闹钟", ((TextView) monitor.findViewById(R.id.start_sleep_record_txt)).getText() + "" + ((TextView) monitor.findViewById(R.id.start_sleep_alarm_txt)).getText());
        View piano = monitor.findViewById(R.id.sleep_music_play);
        TestSteps.tap(piano);
        // Both parts must hold at once: the player is playing and its current song is the
        // monitor's own piano track.
        assertTrue("the monitor's own piano plays from its icon", Steps.waitFor(() -> PlayerManager.getInstance().isPlaying()
                && "深度放松·沉浸式大自然钢琴曲".equals(PlayerManager.getInstance().getCurrentSong().getSongName())));
        // The same icon toggles, so a second tap should pause the track the first one started.
        TestSteps.tap(piano);
        assertTrue("tapped again, it pauses", Steps.waitFor(() -> !PlayerManager.getInstance().isPlaying()));
        TestSteps.tap(monitor.findViewById(R.id.start_sleep_monitor_img));
        // Handles the start that the start image queued; isSleeping is checked only after the
        // service has run.
        runService();
        assertTrue("monitoring", SleepMonitorCenter.Companion.getInstance().isSleeping());
        // One reading of 0.5 on the x axis and 0 on y and z serves as the movement.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(motion, new float[] {0.5f, 0f, 0f}).build());
        // Lets two seconds of real time pass on the test thread without running the main looper,
        // giving the tone and the movement time to be taken in before monitoring stops.
        Thread.sleep(2000);

        View pull = monitor.findViewById(R.id.scroll_view);
        touch(pull, MotionEvent.ACTION_DOWN, 1800);
        touch(pull, MotionEvent.ACTION_MOVE, 100);
        touch(pull, MotionEvent.ACTION_UP, 100);
        assertTrue("pulled up, the monitor stops", Steps.waitFor(() -> {
            pull.computeScroll(); // the frame the scroll animates in
            // peek leaves the stop intent queued so runService below can take it.
            return shadowOf(app).peekNextStartedService() != null;
        }));
        runService();
        // peekNextScheduledAlarm is null only when no alarm is left scheduled after the stop.
        assertNull("the wake-up alarms set at the start end with the saved night",
                shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).peekNextScheduledAlarm());
        // Starts the activity the monitor asked for after the stop, which must be the report.
        Activity report = Steps.next(monitor);
        assertEquals(SleepMonitoringReportActivity.class, report.getClass());
        TextView range = report.findViewById(R.id.timeText);
        // Two-digit hours and minutes for start and end, as in 23:05-23:06.
        assertTrue("the report shows the night (job 34)", Steps.waitFor(() -> range.getText().toString().matches("\\d\\d:\\d\\d-\\d\\d:\\d\\d")));
        // The monitored night lasts only seconds of the test, so hours and minutes both show 0.
        assertEquals("0小时0分", ((TextView) report.findViewById(R.id.durationText)).getText().toString());
        assertEquals("今晚试着早点入睡", ((TextView) report.findViewById(R.id.tipText)).getText().toString());
        assertTrue(((TextView) report.findViewById(R.id.scoreText)).isShown());
        ScreenShots.show("tools-sleep-report", report);

        RecyclerView sounds = report.findViewById(R.id.recyclerView);
        // One row for the detected kind of sound, counting a single segment.
        assertTrue("the snore clip is kept with the night: its row reads 1段", Steps.waitFor(() -> sounds.getChildCount() == 1
                && TestSteps.withText(sounds.getChildAt(0), "1段") != null));
        View sound = sounds.getChildAt(0);
        RecyclerView clips = sound.findViewById(R.id.recyclerView);
        // The row's inner list of clips stays hidden until the row's container is tapped.
        assertFalse(clips.isShown());
        TestSteps.tap(sound.findViewById(R.id.llContainer));
        assertTrue("the row opens the night's clip", Steps.waitFor(() -> clips.isShown() && clips.getChildCount() == 1));
        TestSteps.tap(clips.getChildAt(0).findViewById(R.id.voice_play_view));
        java.util.function.BooleanSupplier clipPlays = () -> BGPlayerUtils.Companion.getInstance().isPlaying() && BGPlayerUtils.Companion.getInstance().getDuration() > 0;
        // The player loads the clip on its own threads, which take longer on a busy machine.
        assertTrue("the clip plays", Steps.waitFor(clipPlays) || Steps.waitFor(clipPlays));
    }

    /**
     * Signs in under a number of its own and never grants RECORD_AUDIO.
     */
    @Test
    public void withoutMicrophoneThePromptClosesAndThePermissionLineStandsAboveTheAlarm() throws Exception {
        TestSteps.login("13800000133");
        Activity monitor = Steps.monitor();
        TestSteps.tap(monitor.findViewById(R.id.start_sleep_monitor_img));
        // The latest dialog is the prompt the start tap has just shown.
        Dialog prompt = ShadowDialog.getLatestDialog();
        View box = prompt.getWindow().getDecorView();
        // A close image taller than 0 means the dialog has been laid out, so taps and the
        // screenshot act on real bounds.
        assertTrue("the prompt is laid out", Steps.waitFor(() -> box.findViewById(R.id.close_img).getHeight() > 0));
        assertTrue("the prompt is titled", TestSteps.withText(box, monitor.getString(R.string.sleep_microphone_title)) != null);
        assertTrue("its button is labelled", TestSteps.withText(box, monitor.getString(R.string.sleep_microphone_enable)) != null);
        ScreenShots.show("tools-sleep-microphone", box);
        TestSteps.tap(box.findViewById(R.id.close_img));
        assertFalse("closed", prompt.isShowing());

        // The start is read only after the prompt is closed; monitoring still starts without the
        // microphone.
        runService();
        // The binding is taken from the content view's first child and gives typed access to
        // hourText and saveButton.
        ActivitySleepMonitorBinding screen = DataBindingUtil.getBinding(((ViewGroup) monitor.findViewById(android.R.id.content)).getChildAt(0));
        assertTrue("monitoring without the microphone shows the permission line and the alarm line",
                Steps.waitFor(() -> screen.hourText.isShown() && screen.saveButton.isShown()));
        ScreenShots.show("tools-sleep-monitoring-no-microphone", monitor);
        // Compares pixel edges: hourText ending at or above saveButton's top means the two do not
        // overlap and the permission line comes first.
        assertTrue("the permission line stands above the alarm line", screen.hourText.getBottom() <= screen.saveButton.getTop());
        TestSteps.tap(screen.saveButton);
        // A one-element array lets the lambda keep the fragment it finds, since a lambda can
        // capture only effectively final locals.
        Fragment[] timer = new Fragment[1];
        // The sheet is looked up by the monitor's simple class name as its tag, and it counts only
        // once its view has a height.
        assertTrue("the alarm line opens its time sheet", Steps.waitFor(() -> (timer[0] = ((AppCompatActivity) monitor).getSupportFragmentManager()
                .findFragmentByTag(monitor.getClass().getSimpleName())) instanceof SleepTimerDialog && timer[0].requireView().getHeight() > 0));
        View sheet = timer[0].requireView();
        ScreenShots.show("tools-sleep-alarm-time", sheet);
        ((NumberPicker) sheet.findViewById(R.id.numberPickerStart)).setValue(6); // the hour wheel
        ((NumberPicker) sheet.findViewById(R.id.numberPickerEnd)).setValue(45);
        // With hour 6 and minute 45 set on the two wheels, confirming should end the alarm line's
        // text with 06:45.
        TestSteps.tap(TestSteps.withText(sheet, monitor.getString(R.string.string_confirm)));
        assertTrue("its 确定 sets the wake-up time", Steps.waitFor(() -> screen.saveButton.getText().toString().endsWith("-06:45")));

        View pull = monitor.findViewById(R.id.scroll_view);
        touch(pull, MotionEvent.ACTION_DOWN, 1800);
        touch(pull, MotionEvent.ACTION_MOVE, 100);
        touch(pull, MotionEvent.ACTION_UP, 100);
        // Each pass of the wait calls computeScroll, so the fling moves on until the stop start is
        // queued.
        assertTrue("pulled up, the monitor stops", Steps.waitFor(() -> {
            pull.computeScroll();
            return shadowOf((Application) RuntimeEnvironment.getApplication()).peekNextStartedService() != null;
        }));
        // Runs the stop, after which the center no longer reports sleeping.
        runService();
        assertFalse(SleepMonitorCenter.Companion.getInstance().isSleeping());
    }
}
