package com.lanbetra.now.keeping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

import androidx.databinding.DataBindingUtil;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.lanbetra.now.R;
import com.lanbetra.now.TestSteps;
import com.lanbetra.now.activity.main.MainActivity;
import com.lanbetra.now.activity.member.SubscribeActivity;
import com.lanbetra.now.activity.playcomplete.PlayCompleteActivity;
import com.lanbetra.now.activity.practicetime.PracticeTimeDialogActivity;
import com.lanbetra.now.activity.yoga.YogaDetailActivity;
import com.lanbetra.now.activity.yoga.YogaListActivity;
import com.lanbetra.now.activity.yoga.YogaPlayActivity;
import com.lanbetra.now.databinding.CourseDetailBinding2;
import com.lanbetra.now.enums.PayWay;
import com.lanbetra.now.enums.ProductType;
import com.lanbetra.now.net.RetrofitClient;
import com.lanbetra.now.manager.UserManager;
import com.lanbetra.now.net.OrderApi;
import com.lanbetra.now.util.PrefsManager;
import com.lanbetra.server.StandInServer;
import com.lanbetra.now.listening.Kit;
import com.now.videoplayer.ui.ExoVideoView;

import java.time.LocalDate;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

/** Job 24: the yoga list opened from the home practice page; a VIP course's session opens the yoga plans, a free one plays its video to 恭喜完成练习, whose practice reminder closes, then 结束练习: one practice. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class YogaCoursesTest {

    @BeforeClass
    public static void server() throws Exception {
        Kit.server();
    }

    /** The 每日瑜伽 list, reached from the launcher: home, 练习, 每日瑜伽. */
    static Activity list() throws Exception {
        MainActivity main = Kit.launch();
        View page = Kit.homePractice(main);
        assertTrue("the practice page shows the yoga entry", Kit.waitFor(() -> Kit.row(page, "每日瑜伽") != null));
        Kit.tap(Kit.row(page, "每日瑜伽"));
        Activity list = Kit.opened(main);
        assertTrue(list instanceof YogaListActivity);
        View root = list.getWindow().getDecorView();
        assertTrue("the yoga courses show", Kit.waitFor(() -> Kit.row(root, "晨间流瑜伽") != null && Kit.row(root, "睡前舒缓瑜伽") != null));
        assertTrue("the list ends with its tip", Kit.waitFor(() -> Kit.text(root, list.getString(R.string.yoga_list_bottom_tips)) != null));
        return list;
    }

    /** The page of a yoga course, from the list: the course's row. */
    static Activity course(Activity list, String title) throws Exception {
        View root = list.getWindow().getDecorView();
        View row = Kit.row(root, title);
        assertTrue("the cover lies beside its title", beside(row.findViewById(R.id.course_bg_img), Kit.text(row, title)));
        Kit.tap(row);
        Activity detail = Kit.opened(list);
        assertTrue(detail instanceof YogaDetailActivity);
        return detail;
    }

    @Test
    public void aVipSessionOpensTheYogaPlansAndPlaysOnceAYogaPlanIsPaid() throws Exception {
        TestSteps.login("13800000024");
        Activity yoga = list();
        Activity detail = course(yoga, "睡前舒缓瑜伽");
        View root = detail.getWindow().getDecorView();
        assertTrue("its sessions show", Kit.waitFor(() -> Kit.row(root, "睡前舒缓瑜伽") != null));
        View session = Kit.row(root, "睡前舒缓瑜伽");
        int[] at = new int[2];
        session.getLocationInWindow(at);
        assertTrue("the session is on screen above the VIP cover", at[1] > 0 && at[1] + session.getHeight() <= coverTop(detail));
        Kit.tap(session);
        Activity plans = Kit.opened(detail);
        assertTrue("a VIP session opens the membership page", plans instanceof SubscribeActivity);
        View list = plans.getWindow().getDecorView();
        assertTrue("which lists the yoga plans", Kit.waitFor(() -> Kit.text(list, "瑜伽月卡") != null));
        assertNull("not the general ones", Kit.text(list, "连续包月"));
        assertNotNull("its pay button has its word", Kit.text(list, "立即开通"));

        // an order of the yoga year plan (瑜伽年卡), as the page's plan orders it (a VIP product)
        String order = RetrofitClient.getInstance().createService(OrderApi.class)
                .prePayment(12, PayWay.ZFB.value(), ProductType.VIP.value(), "{}", "", 8).blockingFirst().getResult().getOrder_id();
        Object rights = UserManager.getInstance().getUser().getYoga();
        UserManager.getInstance().refreshMembership();
        assertTrue(Kit.waitFor(() -> UserManager.getInstance().getUser().getYoga() != rights)); // the unpaid rights are read
        assertFalse("unpaid, the yoga sessions stay locked", UserManager.getInstance().isYogaVip());
        Kit.settle(); // the profile the rights' event has the home page read (kept 10 s under its second) is read before paying
        TestSteps.nextSecond(); // paying takes a while: the rights are asked anew, not from the answer kept above (NetInterceptors)
        StandInServer.pay(order); // the test's own call pays
        UserManager.getInstance().refreshMembership(); // as the app does once a VIP order is paid
        assertTrue("paid, the user has the yoga right", Kit.waitFor(() -> UserManager.getInstance().isYogaVip()));
        assertFalse("and not the general membership", UserManager.getInstance().isVip());
        assertTrue("the list's header reads the day the plan ends", Kit.waitFor(() -> Kit.text(yoga.getWindow().getDecorView(),
                "瑜伽会员 " + LocalDate.now().plusYears(1) + "到期") != null));
        Kit.tap(Kit.row(root, "睡前舒缓瑜伽"));
        assertTrue("the VIP session now plays", Kit.opened(detail) instanceof YogaPlayActivity);
    }

    @Test
    public void aGuestSeesTheHeaderButtonWord() throws Exception {
        assertFalse(UserManager.getInstance().isLogin());
        assertNotNull("the header's button reads 立即开通", Kit.text(list().findViewById(R.id.stvOpen), "立即开通"));
    }

    /** The picture lies clear of the screen's left edge, left of the words and level with them. */
    static boolean beside(View picture, View words) {
        Rect p = new Rect(), w = new Rect();
        picture.getGlobalVisibleRect(p);
        words.getGlobalVisibleRect(w);
        return p.left > 0 && p.right <= w.left && p.top < w.bottom && w.top < p.bottom;
    }

    /** Where the course page's VIP cover (the view that opens the yoga payment) starts. */
    private static int coverTop(Activity detail) {
        View cover = DataBindingUtil.<CourseDetailBinding2>getBinding(((ViewGroup) detail.findViewById(android.R.id.content)).getChildAt(0)).coverImage;
        int[] at = new int[2];
        cover.getLocationInWindow(at);
        assertEquals(View.VISIBLE, cover.getVisibility());
        return at[1];
    }

    /** Closes 恭喜完成练习 with its back arrow; the practice reminder it opens reads its title, and its close picture or 确定 (saving the time) closes it. */
    static void closeCompletion(Activity done, boolean confirm) throws Exception {
        assertTrue("the session ends on 恭喜完成练习", done instanceof PlayCompleteActivity);
        Kit.tap(Kit.find(Kit.find(done.getWindow().getDecorView(), Toolbar.class), ImageButton.class));
        Activity remind = Kit.opened(done);
        assertTrue("closing it opens the practice reminder", remind instanceof PracticeTimeDialogActivity);
        View root = remind.getWindow().getDecorView();
        assertNotNull("which reads its title", Kit.text(root, "每日练习提醒"));
        assertNotNull("and its confirm", Kit.text(root, "确定"));
        ViewGroup picker = remind.findViewById(R.id.timeView);
        assertEquals("its wheels show 07:25", "7:25", ((NumberPicker) picker.getChildAt(0)).getValue() + ":" + ((NumberPicker) picker.getChildAt(2)).getValue());
        Kit.tap(confirm ? Kit.text(root, "确定") : remind.findViewById(R.id.imgBtn));
        assertTrue("either closes it", remind.isFinishing());
        if (confirm) assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        if (confirm) assertEquals("the time shown is saved", "7:25", PrefsManager.getInstance().getString("time"));
    }

    @Test
    public void aFreeSessionPlaysItsVideoAndPausesOnBack() throws Exception {
        TestSteps.login("13800000124");
        Activity detail = course(list(), "晨间流瑜伽");
        View root = detail.getWindow().getDecorView();
        assertTrue(Kit.waitFor(() -> Kit.row(root, "晨间流瑜伽") != null));
        Kit.tap(Kit.row(root, "晨间流瑜伽"));
        Activity play = Kit.opened(detail);
        assertTrue(play instanceof YogaPlayActivity);
        ExoVideoView video = play.findViewById(R.id.videoView);
        assertEquals("the video fills the screen", root.getHeight(), video.getHeight());
        assertTrue("the served video is read and ready", Kit.waitFor(() -> video.getPlayer() != null
                && video.getPlayer().getPlaybackState() >= Player.STATE_READY));
        SimpleExoPlayer player = video.getPlayer();
        assertNull(player.getPlayerError());
        assertTrue(player.getCurrentMediaItem().playbackProperties.uri.toString().endsWith(".mp4"));

        play.onBackPressed();
        View pause = play.getWindow().getDecorView();
        assertTrue("back pauses and asks", Kit.waitFor(() -> Kit.text(pause, "练习已暂停") != null) && !player.getPlayWhenReady());
        Kit.tap(Kit.text(pause, "继续练习"));
        assertTrue(Kit.waitFor(() -> Kit.text(pause, "练习已暂停") == null && player.getPlayWhenReady()));
        closeCompletion(Kit.opened(play), false); // played to its end
        play.onBackPressed(); // back on the ended clip the completion page leaves
        assertTrue(Kit.waitFor(() -> Kit.text(pause, "练习已暂停") != null));
        Kit.tap(Kit.text(pause, "结束练习"));
        TestSteps.nextSecond(); // the profile is read anew, as Mine reads it
        UserManager.getInstance().refreshUserInfo();
        Kit.settle();
        assertEquals("ended, then 结束练习: one practice", 1, UserManager.getInstance().getUser().getUser_practice_num());
    }
}
