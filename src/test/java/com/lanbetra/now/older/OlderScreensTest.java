/*
 * Opens older screens through the calls in current code that still route to them: the diary route,
 * web and shop tags, a banner share image and the meditation list's "more" link. Each test starts
 * signed out with a fresh host activity. It reads the next intent the application recorded, checks
 * its class and builds that screen with Robolectric. For web screens only onCreate runs, so the
 * URL checked is the one loaded while the screen is created.
 */
package com.lanbetra.now.older;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbetra.now.ActivityStack;
import com.lanbetra.now.R;
import com.lanbetra.now.TestSteps;
import com.lanbetra.now.activity.ShareActivity;
import com.lanbetra.now.activity.WebViewActivity;
import com.lanbetra.now.activity.YouZanActivity;
import com.lanbetra.now.activity.teacher.TeacherListActivity;
import com.lanbetra.now.activity.user.LoginActivity;
import com.lanbetra.now.activity.user.LoginWeChatActivity;
import com.lanbetra.now.adapter.MeditationSnapAdapter;
import com.lanbetra.now.bean.CommonRouteEntity;
import com.lanbetra.now.bean.MedTypeTitle;
import com.lanbetra.now.manager.UserManager;
import com.lanbetra.now.util.BannerRouter;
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
import org.robolectric.annotation.LooperMode;

import java.util.Collections;


/** Older-version screens that main-version code still opens, each opened through its caller. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class OlderScreensTest {
    /**
     * A plain activity used as the context for routing calls and, in the meditation test, as the
     * holder of the list.
     */
    private FragmentActivity host;

    @BeforeClass
    public static void server() throws Exception {
        TestSteps.server();
    }

    @Before
    public void signedOut() {
        // Finishes screens left by earlier tests, then clears the user under the same lock
        // UserRepository.refreshUser saves under.
        ActivityStack.getInstance().finishAll();
        synchronized (UserManager.getInstance()) { UserManager.getInstance().clearUser(); } // as Settings signs out (UserRepository.refreshUser saves under this lock)
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /** Opens the next screen the app started, after checking its class. */
    private <T extends Activity> T next(Class<T> screen) throws InterruptedException {
        return Robolectric.buildActivity(screen, started(screen)).setup().get();
    }

    /**
     * Unlike a class-filtering wait, this takes whichever intent was started first and fails if it
     * is not for the expected screen.
     */
    private static Intent started(Class<? extends Activity> screen) throws InterruptedException {
        Intent[] seen = new Intent[1];
        TestSteps.waitFor(() -> (seen[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertNotNull(screen.getSimpleName() + " opens", seen[0]);
        assertEquals(screen.getName(), seen[0].getComponent().getClassName());
        return seen[0];
    }

    /** The URL the screen's web view loads while it is created (before resuming runs page scripts). */
    private static String loaded(Class<? extends Activity> screen) throws InterruptedException {
        // Only create runs, so the web view has been given its URL but no resume-time page script
        // has run.
        Activity web = Robolectric.buildActivity(screen, started(screen)).create().get();
        return shadowOf(TestSteps.find(web.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl();
    }

    @Test
    public void signedOutDiaryRouteOpensTheLoginScreenWhichSendsACode() throws Exception {
        // No user is signed in, so the diary route must open the login screen.
        CommonUtil.goNextBannerOrWebView(host, CommonUtil.TAG_DIARY, null, null, null);
        LoginActivity login = next(LoginActivity.class);
        String phone = "13800000151";
        ((EditText) login.findViewById(R.id.id_input_phone_edit)).setText(phone);
        TestSteps.tap(login.findViewById(R.id.id_send_ver_code_txt));
        assertTrue("code sent", TestSteps.waitFor(() -> StandInServer.smsCode(phone) != null));
    }

    @Test
    public void savedWeChatChannelOpensTheWeChatLoginScreen() throws Exception {
        // The saved "wx" channel sends the same route to the WeChat login screen; the finally
        // block resets it for later tests.
        SpUtil.getInstance().putString("login_channel", "wx");
        try {
            CommonUtil.goNextBannerOrWebView(host, CommonUtil.TAG_DIARY, null, null, null);
            LoginWeChatActivity login = next(LoginWeChatActivity.class);
            assertTrue(login.findViewById(R.id.id_we_chat_user_login_txt).isShown());
        } finally {
            SpUtil.getInstance().putString("login_channel", "");
        }
    }

    @Test
    public void webRoutesOpenTheWebAndShopScreens() throws Exception {
        // The system property holds the server's base URL, so the page is served by the test
        // server.
        String page = System.getProperty(StandInServer.PROPERTY) + "page/sign.html";
        CommonUtil.goNextBannerOrWebView(host, CommonUtil.TAG_ADVERTISMENT, page, "t", "s");
        assertEquals(page, loaded(WebViewActivity.class));
        // The "youzan" tag with the same page must open the shop screen, which loads the URL
        // unchanged.
        CommonUtil.goNextBannerOrWebView(host, "youzan", page, null, null);
        assertEquals(page, loaded(YouZanActivity.class));
    }

    @Test
    public void bannerImageRouteOpensTheShareScreen() throws Exception {
        String image = System.getProperty(StandInServer.PROPERTY) + "img/5b8c85.png";
        // The recommend_share_image tag passes the image URL to the share screen as its
        // share_image_url extra.
        BannerRouter.goNextBannerOrWebView(host, new CommonRouteEntity("recommend_share_image", image, null));
        ShareActivity share = next(ShareActivity.class);
        assertEquals(image, share.getIntent().getStringExtra("share_image_url"));
        assertTrue(share.findViewById(android.R.id.content).isShown());
    }

    @Test
    public void meditationMoreOpensTheTeacherList() throws Exception {
        MedTypeTitle row = new MedTypeTitle();
        row.setTitle("导师");
        // Builds a single section title; with lv_type 2 the adapter's row shows the "more" link
        // tapped below.
        row.setLv_type(2);
        MeditationSnapAdapter adapter = new MeditationSnapAdapter();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(adapter);
        host.setContentView(list);
        adapter.setNewData(Collections.singletonList(row));
        // Lets the adapter bind the row so that sub_title_more_txt exists before the tap.
        TestSteps.settle();
        TestSteps.tap(list.findViewById(R.id.sub_title_more_txt));

        TeacherListActivity teachers = next(TeacherListActivity.class);
        RecyclerView shown = teachers.findViewById(R.id.recycler);
        assertTrue("teachers shown", TestSteps.waitFor(() -> shown.getAdapter().getItemCount() > 0));
        // The teacher list is not laid out here, so a measure and a layout at 1080 by 1920 make it
        // create its rows before a TextView is looked for.
        shown.measure(0, 0);
        shown.layout(0, 0, 1080, 1920);
        assertNotNull(TestSteps.find(shown, TextView.class));
    }
}
