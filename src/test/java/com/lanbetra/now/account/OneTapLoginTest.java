package com.lanbetra.now.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;

import com.lanbetra.now.R;
import com.lanbetra.now.activity.user.LoginActivity;
import com.lanbetra.now.activity.user.LoginCenter;
import com.lanbetra.now.activity.user.PhoneLoginActivity;
import com.lanbetra.now.util.FlashUtils;
import com.lanbetra.now.util.LoginHelper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** Job 4: one-tap carrier login is not available on this machine, so both login gates fall back to the phone form. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class OneTapLoginTest {

    @BeforeClass
    public static void server() throws Exception {
        Steps.server();
    }

    @Test
    public void withoutTheCarrierTheLoginGateShowsThePhoneForm() throws Exception {
        Steps.signedOut();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        com.lanbetra.now.activity.user.LoginHelper.getInstance().startLogin(host);
        PhoneLoginActivity login = Steps.open(PhoneLoginActivity.class, Steps.started(PhoneLoginActivity.class));
        assertFalse(LoginHelper.getInstance().isPreLoginPassed());
        assertFalse(login.isFinishing());
        assertEquals(View.VISIBLE, login.findViewById(R.id.id_input_phone_edit).getVisibility());

        FlashUtils.oneKeyLoginFlashInit();
        assertFalse(FlashUtils.isIsInitOneKeyLoginSuccess());
        LoginCenter.getInstance().loginControl(host, LoginCenter.LoginStyleActivity);
        Steps.started(LoginActivity.class);
    }
}
