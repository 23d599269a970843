package com.lanbetra.now.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;

import com.lanbetra.now.R;
import com.lanbetra.now.activity.user.BindingActivity;
import com.lanbetra.now.activity.user.PhoneLoginActivity;
import com.lanbetra.now.bean.User;
import com.lanbetra.now.enums.BindingType;
import com.lanbetra.now.manager.UserManager;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformDb;

/** Job 5: sign in with a third-party account from the login screen; an account without a phone is asked to bind one. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ThirdPartyLoginTest {

    @BeforeClass
    public static void server() throws Exception {
        Steps.server();
    }

    @After
    public void signOutOfThePlatform() {
        Platform.signedInUser = null;
    }

    /** Signs in on the login screen with the first sign-in button (imageEighth) while the sign-in stand-in has this account. */
    static PhoneLoginActivity socialSignIn(String openId) throws Exception {
        Steps.signedOut();
        PhoneLoginActivity login = Steps.open(PhoneLoginActivity.class, null);
        ((CheckBox) login.findViewById(R.id.id_login_agreement_checkbox)).setChecked(true);
        PlatformDb account = new PlatformDb();
        account.put("userID", openId);
        account.put("unionid", "u-" + openId);
        account.put("nickname", "新用户");
        Platform.signedInUser = account;
        login.findViewById(R.id.imageEighth).performClick();
        return login;
    }

    @Test
    public void aThirdPartySignInOfANewAccountAsksToBindAPhone() throws Exception {
        PhoneLoginActivity login = socialSignIn("open-51");
        assertTrue(Steps.waitFor(() -> UserManager.getInstance().isLoggedIn()));
        User user = UserManager.getInstance().getUser();
        assertFalse(user.isBinding_mobile());
        Intent bind = Steps.started(BindingActivity.class);
        assertEquals(BindingType.BINDING.getValue(), bind.getIntExtra("binding_type", 0));
        assertTrue(login.isFinishing());
    }

    @Test
    public void aCancelledSignInLeavesTheUserSignedOut() throws Exception {
        Steps.signedOut();
        PhoneLoginActivity login = Steps.open(PhoneLoginActivity.class, null);
        ((CheckBox) login.findViewById(R.id.id_login_agreement_checkbox)).setChecked(true);
        login.findViewById(R.id.imageSixth).performClick();
        Steps.settle();
        assertFalse(UserManager.getInstance().isLoggedIn());
        assertFalse(login.isFinishing());
    }
}
