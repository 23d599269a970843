package com.lanbetra.now.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

import java.util.ArrayList;
import java.util.List;

import cn.sharesdk.framework.Platform;

/** Job 6: an account signed in through a third-party sign-in binds a phone by SMS code; Settings' account screen lists the linked accounts. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PhoneBindingTest {

    @BeforeClass
    public static void server() throws Exception {
        Steps.server();
    }

    @After
    public void signOutOfThePlatform() {
        Platform.signedInUser = null;
    }

    @Test
    public void bindAPhoneAndSeeItLinkedOnTheAccountScreen() throws Exception {
        MainActivity main = Steps.launchSignedOut();
        PhoneLoginActivity login = ThirdPartyLoginTest.socialSignIn(main, "open-61", "新用户");
        BindingActivity bind = Steps.opened(login);
        ((EditText) bind.findViewById(R.id.id_input_phone_edit)).setText("13800000061");
        bind.findViewById(R.id.id_login_submit_txt).performClick();
        VerificationCodeActivity verify = Steps.opened(bind);
        ScreenShots.show("account-verification-code", verify);
        ((EditText) verify.findViewById(R.id.codeInput)).setText(StandInServer.smsCode("13800000061"));
        assertTrue("bound", Steps.waitFor(verify::isFinishing));

        Steps.tab(main, 3).findViewById(R.id.user_settings_rrl).performClick();
        SettingsActivity settings = Steps.opened(main);
        settings.findViewById(R.id.set_user_account_layout).performClick();
        AccountActivity account = Steps.opened(settings);
        RecyclerView list = account.findViewById(R.id.account_binding_list);
        assertTrue(Steps.waitFor(() -> list.getAdapter().getItemCount() == 3));
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(i));
            list.getAdapter().bindViewHolder(row, i);
            rows.add(((TextView) row.itemView.findViewById(R.id.account_binding_status)).getText().toString());
        }
        String bound = account.getString(R.string.string_account_is_binding);
        String unbound = account.getString(R.string.string_account_to_bind);
        assertEquals("[" + bound + ", " + unbound + ", " + bound + "]", rows.toString()); // phone, wallet account, the third-party one
    }
}
