package com.lanbetra.now.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.lanbetra.now.ActivityStack;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.main.MainActivity;
import com.lanbetra.now.activity.user.PhoneLoginActivity;
import com.lanbetra.now.activity.user.VerificationCodeActivity;
import com.lanbetra.now.activity.welcome.WelcomeActivity;
import com.lanbetra.now.manager.UserManager;
import com.lanbetra.now.util.PrefsManager;
import com.lanbetra.server.StandInServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Steps the account tests share: the server, waiting for callbacks, the next screen, signing in. */
final class Steps extends com.lanbetra.now.TestSteps {
    private Steps() {
    }

    /** The last screen of this class that the app started, waiting for it. */
    static Intent started(Class<? extends Activity> screen) throws InterruptedException {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        });
        assertNotNull(screen.getSimpleName() + " opens", found[0]);
        return found[0];
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return activity;
    }

    /** Starts the app from the launcher for the first time and accepts the privacy consent; the splash then moves on. */
    static void launchFirstTime() throws InterruptedException {
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        assertTrue("consent", waitFor(() -> {
            Dialog consent = ShadowDialog.getLatestDialog();
            if (consent != null && consent.isShowing() && consent.findViewById(R.id.tv_agree) != null) {
                tap(consent.findViewById(R.id.tv_agree));
            }
            return PrefsManager.getInstance().getBoolean("agree_privacy_policy", false);
        }));
    }

    /** Agrees in the agreement prompt that the login screen shows while its box is not ticked (its 同意 button). */
    static void agreeInPrompt() throws InterruptedException {
        assertTrue("the agreement prompt", waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.iv_agree) != null));
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals("同意", ((TextView) prompt.findViewById(R.id.iv_agree)).getText().toString());
        tap(prompt.findViewById(R.id.iv_agree));
        assertFalse(prompt.isShowing());
    }

    /** No login screen was opened again (as a signed-out answer to a guest's call would). */
    static void noMoreLoginScreens() throws InterruptedException {
        settle();
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            assertNotEquals(PhoneLoginActivity.class.getName(), next.getComponent() == null ? null : next.getComponent().getClassName());
        }
    }

    /** Signed out, with no screen of an earlier test left in the app's activity stack. */
    static void signedOut() throws InterruptedException {
        settle(); // the last screen's answers land first, as they do before a user leaves it
        ActivityStack.getInstance().finishAll();
        synchronized (UserManager.getInstance()) { // as SettingsActivity signs out: UserRepository.refreshUser checks and saves under this lock
            UserManager.getInstance().clearUser();
        }
    }

    /** Signed out, the app started from the launcher. */
    static MainActivity launchSignedOut() throws Exception {
        signedOut();
        return launch();
    }

    /** Taps the Mine tab's phone login entry and gives the login screen it opens. */
    static PhoneLoginActivity loginScreen(MainActivity main) throws Exception {
        tap(tab(main, 3).findViewById(R.id.imgPhoneLoginBtn));
        return opened(main);
    }

    /** Ticks the login screen's agreement box. */
    static void agree(PhoneLoginActivity login) {
        tap(login.findViewById(R.id.id_login_agreement_checkbox));
        assertTrue(((CheckBox) login.findViewById(R.id.id_login_agreement_checkbox)).isChecked());
    }

    /** On the login screen: the phone number, the agreement ticked, the code the server sent by SMS; gives the code screen. */
    static VerificationCodeActivity signIn(PhoneLoginActivity login, String phone) throws Exception {
        ((EditText) login.findViewById(R.id.id_input_phone_edit)).setText(phone);
        agree(login);
        tap(login.findViewById(R.id.id_login_submit_txt));
        return code(login, phone);
    }

    /** The code screen the login screen opened: the code the server sent by SMS typed in; done once signed in. */
    static VerificationCodeActivity code(PhoneLoginActivity login, String phone) throws Exception {
        VerificationCodeActivity verify = opened(login);
        ((EditText) verify.findViewById(R.id.codeInput)).setText(StandInServer.smsCode(phone));
        assertTrue("signed in", waitFor(() -> UserManager.getInstance().isLoggedIn()));
        return verify;
    }

    /** Starts the app from the launcher and signs in with this phone from the Mine tab; gives the main screen. */
    static MainActivity signIn(String phone) throws Exception {
        MainActivity main = launchSignedOut();
        signIn(loginScreen(main), phone);
        return main;
    }
}
