/*
 * Covers linking accounts. A user who signs in through a third-party platform binds a phone by SMS
 * code. On Settings' account screen, three linked-account rows show their states as WeChat is
 * linked, used to sign in, refused for a second account and unlinked, and then the phone is
 * changed. A phone held by another account must not be bound. Helpers reach the account screen,
 * read the rows' status texts and fill the phone and code screens. ThirdPartyLoginTest supplies
 * the platform sign-ins, and Platform.signedInUser is cleared after each test.
 */
package com.lanbetra.now.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbetra.now.R;
import com.lanbetra.now.ScreenShots;
import com.lanbetra.now.activity.main.MainActivity;
import com.lanbetra.now.activity.setting.SettingsActivity;
import com.lanbetra.now.activity.user.AccountActivity;
import com.lanbetra.now.activity.user.BindingActivity;
import com.lanbetra.now.activity.user.PhoneLoginActivity;
import com.lanbetra.now.activity.user.VerificationCodeActivity;
import com.lanbetra.now.manager.UserManager;
import com.lanbetra.server.StandInServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import cn.sharesdk.framework.Platform;

/** Job 6: an account signed in through a third-party sign-in binds a phone by SMS code; Settings' account screen lists the linked accounts, links WeChat (which then signs in to the account, and which another account may not link) and unlinks it. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PhoneBindingTest {

    @BeforeClass
    public static void server() throws Exception {
        Steps.server();
    }

    @After
    public void signOutOfThePlatform() throws InterruptedException {
        // Clearing the static platform user lets the next test start with no one signed in to the
        // platform.
        Platform.signedInUser = null;
        Steps.settle(); // the screens' last answers land while this test's app still runs
    }

    /** Mine tab, Settings, 账号与安全. */
    private static AccountActivity accountScreen(MainActivity main) throws Exception {
        Steps.tap(Steps.tab(main, 3).findViewById(R.id.user_settings_rrl));
        SettingsActivity settings = Steps.opened(main);
        Steps.tap(settings.findViewById(R.id.set_user_account_layout));
        return Steps.opened(settings);
    }

    /** The linked-account rows' states as shown (phone, wallet account, WeChat), once the list shows this many. */
    private static String rows(AccountActivity account, String expected) throws Exception {
        // Rows at positions 0 to 2 are polled until their texts read as expected, joined like "[a,
        // b, c]"; a row not yet bound is left out, so two bound rows read "[a, b]".
        RecyclerView list = account.findViewById(R.id.account_binding_list);
        // A one-element array lets the lambda keep its last reading, which is returned even when
        // the wait times out, so the caller's assertEquals shows what was on screen.
        String[] shown = new String[1];
        Steps.waitFor(() -> {
            List<String> rows = new ArrayList<>();
            for (int i = 0; i < 3; i++) {
                RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
                if (row != null) rows.add(((TextView) row.itemView.findViewById(R.id.account_binding_status)).getText().toString());
            }
            return expected.equals(shown[0] = rows.toString());
        });
        return shown[0];
    }

    /** On the phone screen that the binding opened: the new phone, then the code the server sent. */
    private static VerificationCodeActivity enterPhone(BindingActivity bind, String phone) throws Exception {
        ((EditText) bind.findViewById(R.id.id_input_phone_edit)).setText(phone);
        // Submitting the phone opens the code screen; the helper only fills in the code the server
        // sent to that phone, and callers then wait for the screen to finish or stay.
        Steps.tap(bind.findViewById(R.id.id_login_submit_txt));
        VerificationCodeActivity verify = Steps.opened(bind);
        ((EditText) verify.findViewById(R.id.codeInput)).setText(StandInServer.smsCode(phone));
        return verify;
    }

    @Test
    public void bindAPhoneAndSeeItLinkedOnTheAccountScreen() throws Exception {
        MainActivity main = Steps.launchSignedOut();
        PhoneLoginActivity login = ThirdPartyLoginTest.socialSignIn(main, "open-61", "新用户");
        // The third-party sign-in of a new user opens the binding screen from the login screen.
        VerificationCodeActivity verify = enterPhone(Steps.opened(login), "13800000061");
        ScreenShots.show("account-verification-code", verify);
        assertTrue("bound", Steps.waitFor(verify::isFinishing));

        AccountActivity account = accountScreen(main);
        String bound = account.getString(R.string.string_account_is_binding);
        String unbound = account.getString(R.string.string_account_to_bind);
        // The first and third rows read bound after the binding, and the middle row reads unbound.
        assertEquals("[" + bound + ", " + unbound + ", " + bound + "]", rows(account, "[" + bound + ", " + unbound + ", " + bound + "]"));
    }

    @Test
    public void onTheAccountScreenLinkAndUnlinkWeChatAndChangeThePhone() throws Exception {
        MainActivity main = Steps.signIn("13800000062");
        // The id is kept to show later that the linked WeChat and the changed phone both lead to
        // this same account.
        int id = UserManager.getInstance().getUser().getId();
        AccountActivity account = accountScreen(main);
        String bound = account.getString(R.string.string_account_is_binding);
        String unbound = account.getString(R.string.string_account_to_bind);
        // At the start only the phone row is bound.
        rows(account, "[" + bound + ", " + unbound + ", " + unbound + "]");
        ScreenShots.show("account-security", account);

        // Prepares the WeChat account open-62 for the link that tapping the row starts.
        ThirdPartyLoginTest.weChatAccount("open-62", "晨风");
        Steps.nextSecond(); // a user takes longer: the list is read again after the bind
        RecyclerView list = account.findViewById(R.id.account_binding_list);
        // Position 2 is the WeChat row.
        Steps.tap(list.findViewHolderForAdapterPosition(2).itemView);
        assertEquals("[" + bound + ", " + unbound + ", " + bound + "]", rows(account, "[" + bound + ", " + unbound + ", " + bound + "]"));
        // A fresh signed-out launch, signed in with the same open id, must land on the account
        // linked above.
        ThirdPartyLoginTest.socialSignIn(Steps.launchSignedOut(), "open-62", "晨风");
        assertEquals("the linked WeChat signs in to this account", id, UserManager.getInstance().getUser().getId());
        AccountActivity other = accountScreen(Steps.signIn("13800000066")); // another account links the same WeChat: refused
        rows(other, "[" + bound + ", " + unbound + ", " + unbound + "]");
        Steps.tap(((RecyclerView) other.findViewById(R.id.account_binding_list)).findViewHolderForAdapterPosition(2).itemView);
        // The refusal is seen only as a toast, so the wait looks for that exact text.
        assertTrue("refused", Steps.waitFor(() -> ShadowToast.showedToast("该微信已绑定其他账号")));

        // The decor view is kept so the account id's text can be searched anywhere on the screen.
        View again = (account = accountScreen(Steps.signIn("13800000062"))).getWindow().getDecorView();
        list = account.findViewById(R.id.account_binding_list);
        assertEquals("still bound here", "[" + bound + ", " + unbound + ", " + bound + "]", rows(account, "[" + bound + ", " + unbound + ", " + bound + "]"));
        // The id is shown as text, so id 42 must appear as "42".
        assertTrue("the account is shown", Steps.waitFor(() -> Steps.withText(again, String.valueOf(id)) != null));
        Steps.nextSecond();
        Steps.tap(list.findViewHolderForAdapterPosition(2).itemView); // 解除绑定, 确定
        // The unlink asks first; its positive button is tapped once it has a width.
        View unlink = ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(Steps.waitFor(() -> unlink.getWidth() > 0));
        Steps.tap(unlink);
        assertEquals("[" + bound + ", " + unbound + ", " + unbound + "]", rows(account, "[" + bound + ", " + unbound + ", " + unbound + "]"));

        // Position 0 is the bound phone row, and tapping it starts the phone change.
        Steps.tap(list.findViewHolderForAdapterPosition(0).itemView);
        VerificationCodeActivity verify = enterPhone(Steps.opened(account), "13800000065");
        assertTrue("changed", Steps.waitFor(verify::isFinishing));
        assertEquals(account.getString(R.string.string_modify_phone_success), ShadowToast.getTextOfLatestToast());
        // Signing in with the new phone and reaching the same id shows the change was saved on the
        // server.
        Steps.signIn("13800000065");
        assertEquals(id, UserManager.getInstance().getUser().getId());
    }

    @Test
    public void aPhoneAnotherAccountHoldsIsNotBound() throws Exception {
        // A normal login first makes another account hold this phone.
        Steps.login("13800000063");
        int holder = UserManager.getInstance().getUser().getId();
        PhoneLoginActivity login = ThirdPartyLoginTest.socialSignIn(Steps.launchSignedOut(), "open-63", "新用户");
        VerificationCodeActivity verify = enterPhone(Steps.opened(login), "13800000063");
        // Once pending answers land, the code screen must still be open and show the server's
        // refusal toast.
        Steps.settle();
        assertFalse(verify.isFinishing());
        assertEquals("该手机号已被注册", ShadowToast.getTextOfLatestToast());
        Steps.signIn("13800000063");
        // The holder's account still owns the phone after the refused bind.
        assertEquals(holder, UserManager.getInstance().getUser().getId());
    }
}
