package com.lanbetra.now.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import com.lanbetra.now.R;
import com.lanbetra.now.activity.setting.SettingsActivity;
import com.lanbetra.now.activity.user.AccountActivity;
import com.lanbetra.now.activity.user.PhoneLoginActivity;
import com.lanbetra.now.manager.UserManager;
import com.lanbetra.now.util.PrefsManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowAlertDialog;

/** Job 8: log out from the settings screen, and delete the account from the account screen. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LogoutTest {

    @BeforeClass
    public static void server() throws Exception {
        Steps.server();
    }

    private static void confirm() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void logoutAfterConfirmingDropsTheSession() throws Exception {
        Steps.signIn("13800000081");
        SettingsActivity settings = Steps.open(SettingsActivity.class, null);
        settings.findViewById(R.id.login_out_txt).performClick();
        confirm();
        assertFalse(UserManager.getInstance().isLoggedIn());
        assertEquals("", PrefsManager.getInstance().getString("token"));
        assertTrue(settings.isFinishing());
    }

    @Test
    public void aDeletedAccountIsGoneOnTheServer() throws Exception {
        Steps.signIn("13800000082");
        int id = UserManager.getInstance().getUser().getId();
        AccountActivity account = Steps.open(AccountActivity.class, null);
        account.findViewById(R.id.account_cancellation_layout).performClick();
        confirm();
        Steps.started(PhoneLoginActivity.class);
        assertFalse(UserManager.getInstance().isLoggedIn());
        assertTrue(account.isFinishing());
        Steps.signIn("13800000082");
        assertNotEquals(id, UserManager.getInstance().getUser().getId());
    }
}
