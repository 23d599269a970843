package com.lanbetra.now.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lanbetra.now.R;
import com.lanbetra.now.ScreenShots;
import com.lanbetra.now.activity.main.MainActivity;
import com.lanbetra.now.activity.user.BindingActivity;
import com.lanbetra.now.activity.user.PhoneLoginActivity;
import com.lanbetra.now.bean.User;
import com.lanbetra.now.enums.BindingType;
import com.lanbetra.now.manager.UserManager;
import com.lanbetra.server.StandInServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformDb;

/** Job 5: sign in with a third-party account from the login screen; the new account keeps the name and picture the sign-in gave, and is asked to bind a phone. */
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

    /** The WeChat account that the sign-in stand-in signs in with. */
    public static void weChatAccount(String openId, String nickname) {
        PlatformDb account = new PlatformDb();
        account.put("userID", openId);
        account.put("unionid", "u-" + openId);
        account.put("nickname", nickname);
        account.put("icon", System.getProperty(StandInServer.PROPERTY) + "img/3a8ee6.png");
        Platform.signedInUser = account;
    }

    /** From the launcher's Mine tab login entry, signs in with the WeChat button (imageEighth), agreeing in the prompt, while the sign-in stand-in has this account. */
    static PhoneLoginActivity socialSignIn(MainActivity main, String openId, String nickname) throws Exception {
        PhoneLoginActivity login = Steps.loginScreen(main);
        weChatAccount(openId, nickname);
        Steps.tap(login.findViewById(R.id.imageEighth));
        Steps.agreeInPrompt();
        assertTrue(Steps.waitFor(() -> UserManager.getInstance().isLoggedIn()));
        return login;
    }

    @Test
    public void aNewWeChatAccountKeepsItsNameAndIsAskedToBindAPhone() throws Exception {
        PhoneLoginActivity login = socialSignIn(Steps.launchSignedOut(), "open-51", "晨风");
        User user = UserManager.getInstance().getUser();
        assertEquals("晨风", user.getNickname());
        assertEquals(System.getProperty(StandInServer.PROPERTY) + "img/3a8ee6.png", user.getAvatar());
        assertFalse(user.isBinding_mobile());
        BindingActivity bind = Steps.opened(login);
        ScreenShots.show("account-binding", bind);
        assertEquals(BindingType.BINDING.getValue(), bind.getIntent().getIntExtra("binding_type", 0));
        assertTrue(login.isFinishing());
        Steps.noMoreLoginScreens();
    }

    @Test
    public void aCancelledSignInLeavesTheUserSignedOut() throws Exception {
        PhoneLoginActivity login = Steps.loginScreen(Steps.launchSignedOut());
        Steps.agree(login);
        Steps.tap(login.findViewById(R.id.imageSixth));
        Steps.settle();
        assertFalse(UserManager.getInstance().isLoggedIn());
        assertFalse(login.isFinishing());
    }
}
