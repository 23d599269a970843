/*
 * Checks leaving an account in two ways. Repeated logouts from Settings must stay signed out while
 * user refreshes are still in flight on another thread. Deleting the account from the account
 * screen must drop the session, so that the same phone then signs in to a new user id. Both tests
 * start signed in through Steps and reach Settings through the Mine tab. confirm taps the positive
 * button of the latest alert dialog once that button has been laid out.
 */
package com.lanbetra.now.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;

import com.lanbetra.now.R;
import com.lanbetra.now.ScreenShots;
import com.lanbetra.now.activity.main.MainActivity;
import com.lanbetra.now.activity.setting.SettingsActivity;
import com.lanbetra.now.activity.user.AccountActivity;
import com.lanbetra.now.activity.user.PhoneLoginActivity;
import com.lanbetra.now.bean.User;
import com.lanbetra.now.manager.UserManager;
import com.lanbetra.now.mvvm.Resource;
import com.lanbetra.now.repository.UserRepository;
import com.lanbetra.now.util.PrefsManager;

import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowAlertDialog;

/** Job 8: from the Mine tab's Settings, log out (and stay out), and delete the account from the account screen. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LogoutTest {

    @BeforeClass
    public static void server() throws Exception {
        Steps.server();
    }

    /**
     * Under the paused looper the dialog's button has zero width until layout runs, so the tap
     * waits for a width before it lands.
     */
    private static void confirm() throws InterruptedException {
        View ok = ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(Steps.waitFor(() -> ok.getWidth() > 0));
        Steps.tap(ok);
    }

    /** Opens Settings from the Mine tab. */
    private static SettingsActivity settings(MainActivity main) throws Exception {
        Steps.tap(Steps.tab(main, 3).findViewById(R.id.user_settings_rrl));
        return Steps.opened(main);
    }

    /** Ten logouts in a row, each while user refreshes (the Mine tab's, answered on background threads) keep coming. */
    @Test
    public void logoutAfterConfirmingStaysSignedOut() throws Exception {
        MainActivity main = Steps.signIn("13800000081");
        for (int i = 1; i <= 10; i++) {
            SettingsActivity settings = settings(main);
            Steps.tap(settings.findViewById(R.id.login_out_txt));
            // sent counts refresh requests started by the thread; answered counts results posted
            // to refreshed.
            AtomicInteger sent = new AtomicInteger(), answered = new AtomicInteger();
            AtomicBoolean out = new AtomicBoolean();
            // postValue is overridden to count instead of deliver, so these answers never reach
            // the main looper and no user is set through this LiveData.
            MutableLiveData<Resource<User>> refreshed = new MutableLiveData<Resource<User>>() {
                @Override
                public void postValue(Resource<User> value) {
                    answered.incrementAndGet();
                }
            };
            Thread refreshes = new Thread(() -> {
                // The loop ends at whichever comes first, the logout flag or 40 requests, with one
                // request about every 2 ms.
                for (; !out.get() && sent.get() < 40; sent.incrementAndGet()) {
                    new UserRepository().refreshUser(refreshed, new MutableLiveData<>());
                    try {
                        Thread.sleep(2);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            });
            refreshes.start();
            // A 20 ms head start lets roughly 20 / 2 = 10 refreshes go out before the logout, so
            // some answers arrive around or after it.
            Thread.sleep(20);
            confirm();
            // The flag is set only after the confirm tap so refreshes keep running across the
            // logout itself; join then fixes sent.
            out.set(true);
            refreshes.join();
            assertTrue(settings.isFinishing());
            // Waiting until every sent refresh has answered means late answers have landed before
            // the signed-out state is checked.
            assertTrue(Steps.waitFor(() -> answered.get() == sent.get()));
            assertFalse("logout " + i + " stays signed out", UserManager.getInstance().isLoggedIn());
            // The persisted token must be emptied too, not just the in-memory user.
            assertEquals("", PrefsManager.getInstance().getString("token"));
            // Signing in again makes each of the ten rounds start from the same state.
            Steps.login("13800000081"); // the phone login again
        }
    }

    @Test
    public void aDeletedAccountIsGoneOnTheServer() throws Exception {
        MainActivity main = Steps.signIn("13800000082");
        // The id is kept to show later that the same phone leads to a different account.
        int id = UserManager.getInstance().getUser().getId();
        SettingsActivity settings = settings(main);
        Steps.tap(settings.findViewById(R.id.set_user_account_layout));
        AccountActivity account = Steps.opened(settings);
        View row = account.findViewById(R.id.account_cancellation_layout);
        assertTrue(ScreenShots.texts(row).contains(account.getString(R.string.cancellation_account_txt)));
        Steps.tap(row);
        confirm();
        // Deleting the account opens the phone login screen.
        Steps.started(PhoneLoginActivity.class);
        assertFalse(UserManager.getInstance().isLoggedIn());
        assertTrue(account.isFinishing());
        Steps.signIn("13800000082");
        // A new id after signing in with the same phone shows the old account is gone on the
        // server.
        assertNotEquals(id, UserManager.getInstance().getUser().getId());
    }
}
