/*
 * Robolectric tests that reach the practice reminder page through the Mine tab and Settings, then
 * save with the title bar's right text. `open` is shared by both tests and returns the page's data
 * binding, so the tests set the picker and switch and read labels directly. The signed-in test
 * polls the server profile until the saved time appears; the signed-out test clears the user first
 * and expects the login page to be started.
 */
package com.lanbetra.now.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.lanbetra.now.R;
import com.lanbetra.now.ScreenShots;
import com.lanbetra.now.TestSteps;
import com.lanbetra.now.activity.main.MainActivity;
import com.lanbetra.now.activity.user.PhoneLoginActivity;
import com.lanbetra.now.bean.User;
import com.lanbetra.now.databinding.ActivityBuzzerBinding;
import com.lanbetra.now.manager.UserManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

/** Job 36: the practice reminder time set on the reminder page (Mine, Settings, practice reminder) is saved to the account; signed out, saving asks to sign in. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PracticeReminderTest {

    @BeforeClass
    public static void server() throws Exception {
        Steps.server();
    }

    /** Mine, then Settings, then its practice reminder row. */
    static ActivityBuzzerBinding open() throws Exception {
        MainActivity main = TestSteps.launch();
        // Tab index 3 is the tab holding the settings row.
        TestSteps.tap(TestSteps.tab(main, 3).findViewById(R.id.user_settings_rrl));
        // `TestSteps.opened` gives the activity that `main` started for the tapped row.
        Activity settings = TestSteps.opened(main);
        TestSteps.tap(settings.findViewById(R.id.set_alarm_layout));
        Activity page = Steps.next(settings);
        // The binding is taken from the content frame's first child, the root the page inflated.
        return DataBindingUtil.getBinding(((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0));
    }

    @Test
    public void reminderTimeIsSavedToTheAccount() throws Exception {
        TestSteps.login("13800000036");
        ActivityBuzzerBinding page = open();
        ScreenShots.show("tools-reminder", page.getRoot());
        page.pickTimeView.setTime(21, 30);
        page.remindSwitch.setChecked(true);
        // The label reading "21:30" shows that the picker's `setTime` updated the page's time
        // text.
        assertEquals("21:30", page.timeText.getText().toString());
        TestSteps.tap(page.titleBar.rightText);
        // The activity must be finishing right after the tap, with no wait.
        assertTrue("saved, the page closes", ((Activity) page.getRoot().getContext()).isFinishing());

        assertTrue("the server keeps it", Steps.waitFor(() -> {
            UserManager.getInstance().refreshUserInfo();
            User user = UserManager.getInstance().getUser();
            // The remind status can be absent before the save lands, so it is null-checked before
            // its time is compared.
            return user.getPractice_remind_status() != null && "21:30".equals(user.getPractice_remind_status().getRemind_time());
        }));
        // The switch set on is saved as status 1.
        assertEquals(1, UserManager.getInstance().getUser().getPractice_remind_status().getStatus());
    }

    @Test
    public void signedOutSavingAsksToSignIn() throws Exception {
        synchronized (UserManager.getInstance()) { UserManager.getInstance().clearUser(); } // as Settings signs out (UserRepository.refreshUser saves under this lock)
        ActivityBuzzerBinding page = open();
        TestSteps.tap(page.titleBar.rightText);
        Activity activity = (Activity) page.getRoot().getContext();
        // The save's tap must start the phone login page, since no user is signed in.
        assertEquals(PhoneLoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
