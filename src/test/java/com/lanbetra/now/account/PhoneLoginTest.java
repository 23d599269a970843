/*
 * Robolectric tests of signing in with a phone number from the main screen's tab at index 3. The
 * tests use the package's shared Steps helpers and a test server that starts once for the class.
 * One test signs in and checks the stored user, the saved token, the finished screens and the
 * shown nickname. One leaves the agreement box unticked and agrees in the prompt instead. One
 * submits no number and expects a refusal. The looper is paused, so results that arrive later are
 * polled with Steps.waitFor rather than read at once.
 */
package com.lanbetra.now.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.lanbetra.now.R;
import com.lanbetra.now.ScreenShots;
import com.lanbetra.now.activity.main.MainActivity;
import com.lanbetra.now.activity.user.PhoneLoginActivity;
import com.lanbetra.now.activity.user.VerificationCodeActivity;
import com.lanbetra.now.bean.User;
import com.lanbetra.now.manager.UserManager;
import com.lanbetra.now.util.PrefsManager;
import com.lanbetra.server.StandInServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

/** Job 3: from the Mine tab, sign in with a phone number and the SMS code the server sent. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PhoneLoginTest {

    @BeforeClass
    public static void server() throws Exception {
        // All three tests share one server. Each test starts from launchSignedOut, so a sign-in
        // from an earlier test does not carry over.
        Steps.server();
    }

    @Test
    public void phoneAndSmsCodeSignInFromTheMineTab() throws Exception {
        MainActivity main = Steps.launchSignedOut();
        PhoneLoginActivity login = Steps.loginScreen(main);
        ScreenShots.show("account-phone-login", login);
        // Types the number, ticks the box and submits. It then types the code the server recorded
        // for this number and waits until UserManager reports a signed-in user.
        VerificationCodeActivity verify = Steps.signIn(login, "13800000031");
        User user = UserManager.getInstance().getUser();
        assertEquals("13800000031", user.getUsername());
        // The token must match in memory and under the "token" preference. The next line rules out
        // both being empty.
        assertEquals(user.getToken(), PrefsManager.getInstance().getString("token"));
        assertFalse(user.getToken().isEmpty());
        assertTrue(login.isFinishing());
        assertTrue(verify.isFinishing());
        TextView nickname = Steps.tab(main, 3).findViewById(R.id.user_nickname_txt);
        // The expected nickname ends in the number's last four digits, 0031. It is set after the
        // profile loads, so it is polled.
        assertTrue("Mine shows the account", Steps.waitFor(() -> "用户0031".contentEquals(nickname.getText())));
    }

    @Test
    public void withTheBoxNotTickedThePromptAgreedSendsTheCodeAndSignsIn() throws Exception {
        PhoneLoginActivity login = Steps.loginScreen(Steps.launchSignedOut());
        ((EditText) login.findViewById(R.id.id_input_phone_edit)).setText("13800000032");
        // The box is not ticked here, so submitting shows the agreement prompt. Agreeing in it
        // ticks the box, which the next lines check, and the code is sent without a second tap.
        Steps.tap(login.findViewById(R.id.id_login_submit_txt));
        Steps.agreeInPrompt();
        assertTrue(((CheckBox) login.findViewById(R.id.id_login_agreement_checkbox)).isChecked());
        Steps.code(login, "13800000032");
        assertEquals("13800000032", UserManager.getInstance().getUser().getUsername());
        Steps.noMoreLoginScreens();
    }

    @Test
    public void anEmptyPhoneNumberSendsNoCode() throws Exception {
        PhoneLoginActivity login = Steps.loginScreen(Steps.launchSignedOut());
        Steps.agree(login);
        Steps.tap(login.findViewById(R.id.id_login_submit_txt));
        assertEquals(login.getString(R.string.phone_num_non_null), ShadowToast.getTextOfLatestToast());
        // No code is stored for an empty number, which shows the request never reached the server.
        assertNull(StandInServer.smsCode(""));
        assertFalse(UserManager.getInstance().isLoggedIn());
    }
}
