package com.lanbetra.now.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.lanbetra.commlibrary.view.wheelview.view.WheelView;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.breath.BreathActivity;
import com.lanbetra.now.activity.breath.BreathCompleteActivity;
import com.lanbetra.now.activity.breath.BreathGuideActivity;
import com.lanbetra.now.activity.user.PhoneLoginActivity;
import com.lanbetra.now.manager.UserManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;

/** Job 31: from the breathing tag a two-minute practice runs to its end and opens the completion page with the server's share card. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class BreathingTest {

    @BeforeClass
    public static void server() throws Exception {
        Steps.server();
    }

    @Test
    public void twoMinutesOfBreathingEndOnTheCompletionPage() throws Exception {
        Steps.login("13800000031");
        Activity breath = Steps.route("breathing");
        if (breath instanceof BreathGuideActivity) { // the first visit shows the guide
            breath.findViewById(R.id.flStartBreath).performClick();
            breath = Steps.next(breath);
        }
        assertEquals(BreathActivity.class, breath.getClass());
        ((WheelView) breath.findViewById(R.id.wheel_view)).setCurrentItem(1);
        breath.findViewById(R.id.flStartBreath).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(124));
        assertEquals("the practice is over", View.VISIBLE, breath.findViewById(R.id.flStartBreath).getVisibility());

        Activity done = Steps.next(breath);
        assertEquals(BreathCompleteActivity.class, done.getClass());
        assertTrue("the share card comes from the server", Steps.waitFor(() -> ((ViewGroup) done.findViewById(R.id.fmContainer)).getChildCount() == 1));
    }

    @Test
    public void signedOutBreathingAsksToSignIn() throws Exception {
        UserManager.getInstance().clearUser();
        Activity breath = Steps.route("breathing");
        breath.findViewById(R.id.flStartBreath).performClick();
        assertEquals(PhoneLoginActivity.class.getName(), shadowOf(breath).getNextStartedActivity().getComponent().getClassName());
    }
}
