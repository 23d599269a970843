/*
 * Opens older login, bind and diary screens through the routing calls that still reach them, and
 * checks them against the server's account calls. Each test starts signed out with a fresh host
 * activity. Each screen it reaches is taken from the application's queue of started intents and
 * built with Robolectric by hand. The diary test signs in by SMS code, checks that a cancelled
 * draft is kept and then forgotten, and publishes an entry it reads back through the API. The
 * WeChat test fakes a signed-in platform user so that routing sends a newcomer to sign-up and then
 * to binding a phone. The toast shadow lets toasts be made with null text and filled in later.
 */
package com.lanbetra.now.older;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformDb;

import com.lanbetra.now.ActivityStack;
import com.lanbetra.now.R;
import com.lanbetra.now.TestSteps;
import com.lanbetra.now.activity.DiaryActivity;
import com.lanbetra.now.activity.user.LoginActivity;
import com.lanbetra.now.activity.user.LoginBindActivity;
import com.lanbetra.now.activity.user.LoginWeChatActivity;
import com.lanbetra.now.bean.Diary;
import com.lanbetra.now.http.NowHttpClient;
import com.lanbetra.now.manager.UserManager;
import com.lanbetra.now.model.UserMgr;
import com.lanbetra.now.net.NowApiService;
import com.lanbetra.now.net.RetrofitClient;
import com.lanbetra.now.util.CommonUtil;
import com.lanbetra.now.util.SpUtil;
import com.lanbetra.server.StandInServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

/** Older screens that need the older account calls (user, oauth/access_token, update_daily, bing_phone). */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(shadows = OlderAccountScreensTest.TextLaterToast.class)
public class OlderAccountScreensTest {
    /**
     * A plain activity that only serves as the context the routing calls start screens from; it is
     * rebuilt before each test.
     */
    private FragmentActivity host;

    /** As on a device: util/ToastUtils makes its toast with no text and sets the text afterwards. */
    @Implements(Toast.class)
    public static class TextLaterToast extends ShadowToast {
        /**
         * Turns null text into "" before delegating to ShadowToast.makeText, so a toast made with
         * no text does not fail before its text is set.
         */
        @Implementation
        protected static Toast makeText(Context context, CharSequence text, int duration) {
            return ShadowToast.makeText(context, text == null ? "" : text, duration);
        }
    }

    @BeforeClass
    public static void server() throws Exception {
        TestSteps.server();
    }

    @Before
    public void signedOut() {
        // Closes every screen from an earlier test so no stale activity shows or starts screens.
        ActivityStack.getInstance().finishAll();
        synchronized (UserManager.getInstance()) { UserManager.getInstance().clearUser(); } // as Settings signs out (UserRepository.refreshUser saves under this lock)
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    private static <T extends Activity> T next(Class<T> screen) throws InterruptedException {
        return Robolectric.buildActivity(screen, started(screen)).setup().get();
    }

    /**
     * getNextStartedActivity removes each intent it returns, so intents for other classes are
     * consumed while the wait looks for the requested one.
     */
    private static Intent started(Class<? extends Activity> screen) throws InterruptedException {
        Intent[] seen = new Intent[1];
        TestSteps.waitFor(() -> (seen[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && seen[0].getComponent().getClassName().equals(screen.getName()));
        // If the wait ran out on another screen, this names the expected class in the failure.
        assertEquals(screen.getName(), seen[0].getComponent().getClassName());
        return seen[0];
    }

    /** Types the phone and the code the server sent, then presses the screen's submit button. */
    private static void withCode(Activity screen, String phone) throws InterruptedException {
        ((EditText) screen.findViewById(R.id.id_input_phone_edit)).setText(phone);
        // The code is sent to the server, and its stored code is polled before being typed in.
        TestSteps.tap(screen.findViewById(R.id.id_send_ver_code_txt));
        assertTrue("code sent", TestSteps.waitFor(() -> StandInServer.smsCode(phone) != null));
        ((EditText) screen.findViewById(R.id.id_input_ver_code_edit)).setText(StandInServer.smsCode(phone));
        TestSteps.tap(screen.findViewById(R.id.id_login_submit_txt));
    }

    @Test
    public void diaryRouteSignsInThenPublishesTheEntry() throws Exception {
        // Signed out, the diary route leads to the login screen instead of the editor.
        CommonUtil.goNextBannerOrWebView(host, CommonUtil.TAG_DIARY, null, null, null);
        withCode(next(LoginActivity.class), "13800000152");
        assertTrue("signed in", TestSteps.waitFor(() -> UserMgr.getInstance().isLogin()));

        // Trace: the first call types "草稿" into an empty editor and cancels. The second sees "草稿"
        // kept, then clears it to "" and cancels. The third therefore sees "".
        closedDiary("草稿");
        assertEquals("a closed editor keeps its text", "草稿", closedDiary(""));
        assertEquals("and forgets it once it is deleted", "", closedDiary(""));

        CommonUtil.goNextBannerOrWebView(host, CommonUtil.TAG_DIARY, null, null, null);
        DiaryActivity diary = next(DiaryActivity.class);
        ((EditText) diary.findViewById(R.id.activity_daily_input_contentEdt)).setText("今天很平静");
        TestSteps.tap(diary.findViewById(R.id.activity_daily_publishTv));
        assertTrue("published", TestSteps.waitFor(diary::isFinishing));
        // Reads page 0 of the diary list straight from the API; the newest entry is expected as
        // the first cell of the first item.
        Diary stored = RetrofitClient.getInstance().createService(NowApiService.class).getDiary(0).blockingFirst()
                .getResult().getList().get(0).getCell().get(0);
        assertEquals("今天很平静", stored.getContent());
    }

    /** Opens the diary route's editor, types the text over what it shows, closes it with 取消; returns what it showed. */
    private String closedDiary(String text) throws InterruptedException {
        CommonUtil.goNextBannerOrWebView(host, CommonUtil.TAG_DIARY, null, null, null);
        // Built from the started intent rather than next so that the controller is kept and the
        // editor can be destroyed below.
        ActivityController<DiaryActivity> editor = Robolectric.buildActivity(DiaryActivity.class, started(DiaryActivity.class)).setup();
        EditText content = editor.get().findViewById(R.id.activity_daily_input_contentEdt);
        String shown = content.getText().toString();
        content.setText(text);
        TestSteps.tap(editor.get().findViewById(R.id.activity_daily_cancelTv));
        assertTrue(editor.get().isFinishing());
        // Destroys the editor fully, so the next call opens a new one and any draft it shows has
        // outlived this instance.
        editor.pause().stop().destroy();
        return shown;
    }

    @Test
    public void weChatNewcomerBindsAPhoneWithTheSmsCode() throws Exception {
        PlatformDb weChat = new PlatformDb();
        weChat.put("userID", "wx-open-153");
        weChat.put("nickname", "微信用户");
        // A platform user with an id and nickname makes the app treat WeChat as already
        // authorised.
        Platform.signedInUser = weChat;
        // With "wx" as the saved channel, the diary route opens the WeChat login screen instead of
        // the phone one.
        SpUtil.getInstance().putString("login_channel", "wx");
        try {
            CommonUtil.goNextBannerOrWebView(host, CommonUtil.TAG_DIARY, null, null, null);
            TestSteps.tap(next(LoginWeChatActivity.class).findViewById(R.id.id_we_chat_user_login_txt));
            LoginBindActivity bind = next(LoginBindActivity.class);
            assertTrue("signed up", TestSteps.waitFor(() -> UserMgr.getInstance().isLogin()));
            // A new WeChat account has no phone yet, so binding reads "no" until the code is
            // submitted.
            assertEquals("no", UserMgr.getInstance().getUser().getBinding());
            TestSteps.settle();

            withCode(bind, "13800000153");
            assertTrue("bound", TestSteps.waitFor(bind::isFinishing));
            // After binding, the user meta call must succeed for the now-bound account.
            assertTrue(NowHttpClient.getInstance().getUserMeta().isSuccess());
            assertEquals("yes", UserMgr.getInstance().getUser().getBinding());
            assertEquals("13800000153", UserMgr.getInstance().getUser().getUsername());
        } finally {
            // Both the static platform user and the saved channel are reset even on failure, so
            // other tests do not start inside the WeChat path.
            Platform.signedInUser = null;
            SpUtil.getInstance().putString("login_channel", "");
        }
    }
}
