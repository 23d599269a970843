package com.lanbetra.now.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.lanbetra.now.databinding.ActivityBreathBinding;
import com.lanbetra.now.manager.UserManager;
import com.lanbetra.now.net.OrderApi;
import com.lanbetra.now.net.RetrofitClient;
import com.lanbetra.now.util.DateUtil;
import com.lanbetra.server.StandInServer;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Job 31: from the breathing shortcut's route, the member-only pattern is locked for a non-member; a member breathes two minutes in each of two patterns, each ending on the completion page whose labelled card names the pattern and the weekday and counts the minutes (a run ended at 1:16 adds one to the day's total), and the practice log lists each run under its pattern; 四七八呼吸 holds its breath between in and out, and a run stopped under a minute is not logged. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BreathingTest {

    @BeforeClass
    public static void server() throws Exception {
        Steps.server();
    }

    /** Picks the pattern in the pattern sheet and confirms it with the sheet's button. */
    static void pattern(Activity breath, String name, String button) throws Exception {
        TestSteps.tap(breath.findViewById(R.id.tvBreathMode));
        View modes = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue("the patterns are listed", Steps.waitFor(() -> TestSteps.withText(modes, name) != null));
        TestSteps.tap(TestSteps.withText(modes, name));
        TestSteps.tap(TestSteps.withText(modes, button));
    }

    /** Breathes two minutes and gives the completion page that follows, once its card is there. */
    static Activity twoMinutes(Activity breath) throws Exception {
        ((WheelView) breath.findViewById(R.id.wheel_view)).setCurrentItem(1);
        assertNotNull("the start button is labelled", TestSteps.withText(breath.findViewById(R.id.flStartBreath), breath.getString(R.string.breath_start_practice)));
        TestSteps.tap(breath.findViewById(R.id.flStartBreath));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(124));
        assertEquals("the practice is over", View.VISIBLE, breath.findViewById(R.id.flStartBreath).getVisibility());
        Activity done = Steps.next(breath);
        assertEquals(BreathCompleteActivity.class, done.getClass());
        assertTrue("the share card comes from the server", Steps.waitFor(() -> ((ViewGroup) done.findViewById(R.id.fmContainer)).getChildCount() == 1));
        return done;
    }

    @Test
    public void twoPatternsEndOnTheCompletionPageAndAreLoggedByName() throws Exception {
        TestSteps.login("13800000031");
        Activity breath = Steps.route("breathing");
        if (breath instanceof BreathGuideActivity) { // the first visit shows the guide
            assertNotNull("the guide's start button is labelled", TestSteps.withText(breath.findViewById(R.id.flStartBreath), breath.getString(R.string.breath_start_practice)));
            TestSteps.tap(breath.findViewById(R.id.flStartBreath));
            breath = Steps.next(breath);
        }
        assertEquals(BreathActivity.class, breath.getClass());
        Steps.settle(); // the modes load
        TestSteps.tap(breath.findViewById(R.id.tvBreathMode));
        View modes = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue("the patterns are listed", Steps.waitFor(() -> TestSteps.withText(modes, "方块呼吸") != null));
        View locked = (View) TestSteps.withText(modes, "方块呼吸").getParent();
        assertEquals("the member-only pattern is marked", View.VISIBLE, locked.findViewById(R.id.img_tag).getVisibility());
        ScreenShots.show("tools-breath-patterns", modes);
        TestSteps.tap(TestSteps.withText(modes, "方块呼吸"));
        TestSteps.tap(TestSteps.withText(modes, breath.getString(R.string.string_open_the_experience_now_txt)));
        assertEquals("a non-member is sent to membership", SubscribeActivity.class.getName(),
                shadowOf(breath).getNextStartedActivity().getComponent().getClassName());

        String order = RetrofitClient.getInstance().createService(OrderApi.class).prePayment(2, 1, 1, "{}", "", 0).blockingFirst().getResult().getOrder_id();
        StandInServer.pay(order); // the test's own call pays a year of membership
        UserManager.getInstance().refreshMembership();
        assertTrue(Steps.waitFor(() -> UserManager.getInstance().isVip()));
        pattern(breath, "方块呼吸", breath.getString(R.string.string_confirm));
        ScreenShots.show("tools-breath", breath);
        Activity done = twoMinutes(breath);
        View card = done.findViewById(R.id.fmContainer);
        for (String shown : new String[] {"方块呼吸", "2分钟", breath.getString(R.string.breath_mode_select), breath.getString(R.string.breath_complete_duration_label)}) {
            assertNotNull("the card shows " + shown, TestSteps.withText(card, shown));
        }
        assertNotNull("the card reads today's weekday", TestSteps.withText(card, DateUtil.WEEK_NAMES[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1]));
        ScreenShots.show("tools-breath-complete", done);
        TestSteps.tap(breath.findViewById(R.id.flStartBreath)); // a run ended at 1:16 counts one whole minute, as Mine counts it
        for (long end = SystemClock.uptimeMillis() + 79_000; SystemClock.uptimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).runOneTask(); // frame by frame, as below
        }
        TestSteps.tap(breath.findViewById(R.id.tvEndBtn));
        pattern(breath, "四七八呼吸", breath.getString(R.string.string_confirm));
        View second = twoMinutes(breath).findViewById(R.id.fmContainer);
        assertNotNull("the second card names its pattern", TestSteps.withText(second, "四七八呼吸"));
        assertNotNull("today's total adds the runs' minutes, 2 + 1 + 2", TestSteps.withText(second, "5分钟"));

        // half a minute of 四七八呼吸, then 结束练习: its tips hold the breath, and the run is not logged
        List<String> tips = new ArrayList<>();
        DataBindingUtil.<ActivityBreathBinding>getBinding(((ViewGroup) breath.findViewById(android.R.id.content)).getChildAt(0)).timeText
                .addTextChangedListener(new TextWatcher() {
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
                    public void onTextChanged(CharSequence s, int start, int before, int count) { }
                    public void afterTextChanged(Editable s) { tips.add(s.toString()); }
                });
        TestSteps.tap(breath.findViewById(R.id.flStartBreath));
        for (long end = SystemClock.uptimeMillis() + 30_000; SystemClock.uptimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).runOneTask(); // frame by frame: the circle's animation frames would run a long idle to the run's end
        }
        int in = tips.indexOf("吸气");
        assertTrue("it breathes in: " + tips, in >= 0 && tips.size() >= in + 3);
        assertEquals("四七八呼吸 holds its breath between in and out", List.of("吸气", "屏息", "呼气"), tips.subList(in, in + 3));
        TestSteps.tap(breath.findViewById(R.id.tvEndBtn));
        Steps.settle();

        RecyclerView logs = Steps.practiceLog(3);
        Set<String> names = new HashSet<>();
        for (int row = 1; row <= 3; row++) {
            names.add(((TextView) logs.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.practice_log_course_txt)).getText().toString());
        }
        assertEquals("each run is listed under its pattern, the one under a minute not at all", Set.of("方块呼吸", "四七八呼吸"), names);
    }

    @Test
    public void signedOutBreathingAsksToSignIn() throws Exception {
        synchronized (UserManager.getInstance()) { UserManager.getInstance().clearUser(); } // as Settings signs out (UserRepository.refreshUser saves under this lock)
        Activity breath = Steps.route("breathing");
        TestSteps.tap(breath.findViewById(R.id.flStartBreath));
        assertEquals(PhoneLoginActivity.class.getName(), shadowOf(breath).getNextStartedActivity().getComponent().getClassName());
    }
}
