package com.lanbetra.now.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.lanbetra.commlibrary.view.wheelview.view.WheelView;
import com.lanbetra.now.R;
import com.lanbetra.now.ScreenShots;
import com.lanbetra.now.TestSteps;
import com.lanbetra.now.activity.breath.BreathActivity;
import com.lanbetra.now.activity.breath.BreathCompleteActivity;
import com.lanbetra.now.activity.breath.BreathGuideActivity;
import com.lanbetra.now.activity.member.SubscribeActivity;
import com.lanbetra.now.activity.user.PhoneLoginActivity;
import com.lanbetra.now.manager.UserManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Job 31: from the breathing shortcut's route, the member-only pattern is shown locked, and a two-minute practice runs to its end and opens the completion page with the server's share card counting those minutes. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BreathingTest {

    @BeforeClass
    public static void server() throws Exception {
        Steps.server();
    }

    @Test
    public void twoMinutesOfBreathingEndOnTheCompletionPage() throws Exception {
        TestSteps.login("13800000031");
        Activity breath = Steps.route("breathing");
        if (breath instanceof BreathGuideActivity) { // the first visit shows the guide
            assertNotNull("the guide's start button is labelled", TestSteps.withText(breath.findViewById(R.id.flStartBreath), breath.getString(R.string.breath_start_practice)));
            breath.findViewById(R.id.flStartBreath).performClick();
            breath = Steps.next(breath);
        }
        assertEquals(BreathActivity.class, breath.getClass());
        Steps.settle(); // the modes load
        breath.findViewById(R.id.tvBreathMode).performClick();
        View modes = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue("the patterns are listed", Steps.waitFor(() -> TestSteps.withText(modes, "方块呼吸") != null));
        View locked = (View) TestSteps.withText(modes, "方块呼吸").getParent();
        assertEquals("the member-only pattern is marked", View.VISIBLE, locked.findViewById(R.id.img_tag).getVisibility());
        ScreenShots.show("tools-breath-patterns", modes);
        TestSteps.withText(modes, "方块呼吸").performClick();
        TestSteps.withText(modes, breath.getString(R.string.string_open_the_experience_now_txt)).performClick();
        assertEquals("a non-member is sent to membership", SubscribeActivity.class.getName(),
                shadowOf(breath).getNextStartedActivity().getComponent().getClassName());
        breath.findViewById(R.id.tvBreathMode).performClick();
        View again = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Steps.waitFor(() -> TestSteps.withText(again, "四七八呼吸") != null);
        TestSteps.withText(again, "四七八呼吸").performClick();
        TestSteps.withText(again, breath.getString(R.string.string_confirm)).performClick();

        ((WheelView) breath.findViewById(R.id.wheel_view)).setCurrentItem(1);
        ScreenShots.show("tools-breath", breath);
        assertNotNull("the start button is labelled", TestSteps.withText(breath.findViewById(R.id.flStartBreath), breath.getString(R.string.breath_start_practice)));
        breath.findViewById(R.id.flStartBreath).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(124));
        assertEquals("the practice is over", View.VISIBLE, breath.findViewById(R.id.flStartBreath).getVisibility());

        Activity done = Steps.next(breath);
        assertEquals(BreathCompleteActivity.class, done.getClass());
        assertTrue("the share card comes from the server", Steps.waitFor(() -> ((ViewGroup) done.findViewById(R.id.fmContainer)).getChildCount() == 1));
        assertNotNull("it counts the two minutes just breathed", TestSteps.withText(done.findViewById(R.id.fmContainer), "2分钟"));
        ScreenShots.show("tools-breath-complete", done);
    }

    @Test
    public void signedOutBreathingAsksToSignIn() throws Exception {
        UserManager.getInstance().clearUser();
        Activity breath = Steps.route("breathing");
        breath.findViewById(R.id.flStartBreath).performClick();
        assertEquals(PhoneLoginActivity.class.getName(), shadowOf(breath).getNextStartedActivity().getComponent().getClassName());
    }
}
