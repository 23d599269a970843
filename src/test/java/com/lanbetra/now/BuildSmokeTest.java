/*
 * Runs under a plain Application so the app's own start is skipped, and checks one helper's time
 * formatting and that the package name and a string resource resolve.
 */
package com.lanbetra.now;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import com.lanbetra.now.util.CountdownHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The build's own resources load under Robolectric, and the app's code runs against them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BuildSmokeTest {
    @Test
    public void countdownFormatsAndResourcesLoad() {
        // 3725 s is 1 h 2 min 5 s, shown with hours, while 75 s has no hours and shows as 01:15.
        assertEquals("01:02:05", CountdownHelper.formatSeconds(3725));
        assertEquals("01:15", CountdownHelper.formatSeconds(75));
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("com.lanbetra.now", app.getPackageName());
        // Throws if the resource is missing, which fails the test.
        app.getResources().getString(R.string.app_name);
    }
}
