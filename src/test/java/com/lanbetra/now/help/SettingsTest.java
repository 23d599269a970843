/*
 * Drives the settings screen, reached from the main screen's fourth tab, against the server
 * started once for the class. The first test checks the four labelled rows and the notification
 * screen. It then runs the version check twice, before and after the installed versionCode is
 * lowered, and goes on to the about screen's version text and dial intent and to sign-out. The
 * second test writes a log file to external storage and checks that the log row hands the mail app
 * a content Uri whose bytes match that file. Both version checks use the private shows helper to
 * find a visible dialog holding a given text.
 */
package com.lanbetra.now.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import com.lanbetra.now.TestSteps;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.setting.AboutActivity;
import com.lanbetra.now.activity.main.MainActivity;
import com.lanbetra.now.activity.setting.SettingsActivity;
import com.lanbetra.now.manager.UserManager;
import com.lanbetra.now.money.Steps;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Job 56: Mine's settings shows its labelled rows, checks the server's version (this build is current; an older install is sent to the market), shows about (its number dials), and signs out. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SettingsTest {

    /**
     * Runs once before both tests, so they share one server and any state it keeps between them.
     */
    @BeforeClass
    public static void server() throws Exception {
        Steps.server();
    }

    @Test
    public void versionAboutAndSignOut() throws Exception {
        // Signs in before launch, so the sign-out step at the end has a session to clear.
        TestSteps.login("13900000056");
        MainActivity main = Steps.launch();
        // Tab index 3 is the fourth tab, the one holding the settings row.
        TestSteps.tap(Steps.tab(main, 3).findViewById(R.id.user_settings_rrl));
        SettingsActivity settings = (SettingsActivity) Steps.opened(main);
        // Each row is found by its text and must be shown and laid out with a positive height. A
        // label that exists but is hidden or zero-sized fails.
        for (int row : new int[]{R.string.string_account, R.string.setting_check_update, R.string.about_txt, R.string.continue_logout_title}) {
            View label = TestSteps.withText(settings.getWindow().getDecorView(), settings.getString(row));
            assertTrue("the row reads " + settings.getString(row), label != null && label.isShown() && label.getHeight() > 0);
        }
        // Only the notification screen's label is checked; the later steps go on tapping the
        // settings screen, which stays open beneath it.
        TestSteps.tap(settings.findViewById(R.id.set_notification_layout));
        android.app.Activity notify = TestSteps.opened(settings);
        assertTrue("the switches are labelled", TestSteps.withText(notify.getWindow().getDecorView(), notify.getString(R.string.notify_system)).isShown());
        // The first check runs with the build's own versionCode, so the dialog is expected to
        // carry the last_version text.
        TestSteps.tap(settings.findViewById(R.id.version_update_layout));
        String current = settings.getString(R.string.last_version);
        assertTrue("the server knows no newer version", Steps.waitFor(() -> shows(ShadowDialog.getLatestDialog(), current)));
        // Writing through the Robolectric shadow changes what the PackageManager reports on the
        // next check, so it must come after the first check and before the second tap.
        shadowOf(settings.getPackageManager()).getInternalMutablePackageInfo(settings.getPackageName()).versionCode = 1; // an older install
        TestSteps.tap(settings.findViewById(R.id.version_update_layout));
        String offer = settings.getString(R.string.version_update_txt);
        assertTrue("an older install is offered the update", Steps.waitFor(() -> shows(ShadowDialog.getLatestDialog(), offer)));
        // Also pins the resource text itself, so a changed string fails here.
        assertEquals("发现新版本，是否前往更新？", offer);
        TestSteps.tap(TestSteps.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        // getNextStartedActivity gives the intent the settings screen started; only the scheme
        // prefix is checked.
        assertTrue("确定 opens the market", shadowOf(settings).getNextStartedActivity().getDataString().startsWith("market://"));

        TestSteps.tap(settings.findViewById(R.id.about_app_layout));
        AboutActivity about = Steps.<AboutActivity>next(settings).get();
        // The expected text is the version_name_txt format filled with 3.3.0.
        assertTrue(TestSteps.withText(about.getWindow().getDecorView(), about.getString(R.string.version_name_txt, "3.3.0")) != null);
        assertTrue("the row the config leaves empty keeps its text", TestSteps.withText(about.getWindow().getDecorView(), about.getString(R.string.about_working_time_default)) != null);
        TestSteps.tap(about.findViewById(R.id.customer_service_phone));
        Intent dial = shadowOf(about).getNextStartedActivity();
        // Joining action and data into one string lets a single assertion report both on failure.
        assertEquals("the number opens the dialler", Intent.ACTION_DIAL + " tel:13800000000", dial.getAction() + " " + dial.getDataString());

        // The sign-out row is tapped on the settings screen, which is still alive under the about
        // screen.
        TestSteps.tap(settings.findViewById(R.id.login_out_txt));
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // The positive button's width becomes positive only once the dialog is laid out, so the
        // tap below lands on a real view.
        assertTrue("the confirm dialog shows", Steps.waitFor(() -> confirm.getButton(AlertDialog.BUTTON_POSITIVE).getWidth() > 0));
        TestSteps.tap(confirm.getButton(AlertDialog.BUTTON_POSITIVE));
        // Signing out must clear UserManager's login and finish the settings screen.
        assertTrue("signed out", Steps.waitFor(() -> !UserManager.getInstance().isLogin()));
        assertTrue(settings.isFinishing());
    }

    @Test
    public void theLogGoesToTheMailAppAsAFileItMayRead() throws Exception {
        // The parent directory is made first because Files.write does not create missing
        // directories.
        File log = new File(Environment.getExternalStorageDirectory(), "logger/logs_0.csv");
        log.getParentFile().mkdirs();
        Files.write(log.toPath(), "日志".getBytes(StandardCharsets.UTF_8));
        MainActivity main = Steps.launch();
        TestSteps.tap(Steps.tab(main, 3).findViewById(R.id.user_settings_rrl));
        SettingsActivity settings = (SettingsActivity) Steps.opened(main);
        TestSteps.tap(settings.findViewById(R.id.send_log_layout));
        // The started intent wraps the mail intent in EXTRA_INTENT, the way Intent.createChooser
        // does, so the stream Uri is read from the inner intent.
        Intent mail = Steps.nextIntent(settings).getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = mail.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        // Reading the Uri back through the ContentResolver must give the written UTF-8 text, which
        // shows the receiving app can open the file through the Uri.
        assertEquals("日志", new String(settings.getContentResolver().openInputStream(stream).readAllBytes(), StandardCharsets.UTF_8));
    }

    /**
     * Returns false when no dialog exists yet or it is not showing, so it can be polled before the
     * dialog appears.
     */
    private static boolean shows(Dialog dialog, String text) {
        return dialog != null && dialog.isShowing() && TestSteps.withText(dialog.getWindow().getDecorView(), text) != null;
    }

}
