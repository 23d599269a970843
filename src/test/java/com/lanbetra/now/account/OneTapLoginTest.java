package com.lanbetra.now.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.lanbetra.now.R;
import com.lanbetra.now.activity.user.PhoneLoginActivity;
import com.lanbetra.now.util.LoginHelper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** Job 4: one-tap carrier login is not available on this machine, so the Mine tab's login entry falls back to the phone form. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class OneTapLoginTest {

    @BeforeClass
    public static void server() throws Exception {
        Steps.server();
    }

    @Test
    public void withoutTheCarrierTheLoginEntryShowsThePhoneForm() throws Exception {
        PhoneLoginActivity login = Steps.loginScreen(Steps.launchSignedOut());
        assertFalse(LoginHelper.getInstance().isPreLoginPassed());
        assertFalse(login.isFinishing());
        assertEquals(View.VISIBLE, login.findViewById(R.id.id_input_phone_edit).getVisibility());
        assertTrue(login.findViewById(R.id.id_input_phone_edit).isShown());
    }
}
