/*
 * Checks the Mine tab's one-tap login both ways. With OneKeyLoginManager.simToken set to a token
 * StandInServer issues for a phone, the login screen signs that phone in and closes. Without a
 * token, the phone form stays open and nobody is signed in. The token is reset after each test.
 */
package com.lanbetra.now.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.main.MainActivity;
import com.lanbetra.now.activity.user.PhoneLoginActivity;
import com.lanbetra.now.manager.UserManager;
import com.lanbetra.server.StandInServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** Job 4: with a carrier SIM, the Mine tab's login entry signs in its phone number in one tap; without one it falls back to the phone form. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class OneTapLoginTest {

    @BeforeClass
    public static void server() throws Exception {
        Steps.server();
    }

    @After
    public void noSim() {
        // simToken is static, so clearing it keeps one test's SIM out of the next.
        OneKeyLoginManager.simToken = null;
    }

    @Test
    public void withTheCarrierTheLoginEntrySignsInTheSimsPhone() throws Exception {
        MainActivity main = Steps.launchSignedOut();
        // The token is set after the launch and before the login screen is opened.
        OneKeyLoginManager.simToken = StandInServer.oneKeyToken("13800000041");
        PhoneLoginActivity login = Steps.loginScreen(main);
        assertTrue("signed in", Steps.waitFor(() -> UserManager.getInstance().isLoggedIn()));
        assertEquals("13800000041", UserManager.getInstance().getUser().getUsername());
        assertTrue(Steps.waitFor(login::isFinishing));
    }

    @Test
    public void withoutTheCarrierTheLoginEntryShowsThePhoneForm() throws Exception {
        PhoneLoginActivity login = Steps.loginScreen(Steps.launchSignedOut());
        // settle lets pending work run, so a late sign-in or close would show up before the
        // checks.
        Steps.settle();
        assertFalse(login.isFinishing());
        assertFalse(UserManager.getInstance().isLoggedIn());
        assertTrue(login.findViewById(R.id.id_input_phone_edit).isShown());
    }
}
