/*
 * Exercises the nature-sound screens two ways. One test opens the list through Kit.route and
 * checks each row's lock icon and picture, and the player it starts. The other starts from the
 * sleep tab and plays a free sound past one minute, then ends it through the close dialog and
 * checks the completion page and a single count. It then tries a VIP sound before and after a
 * member's plan is paid. The static play helper is also used by SleepTabTest; its caller must
 * already have the tile on screen.
 */
package com.lanbetra.now.listening;

import com.lanbetra.now.TestSteps;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.lanbetra.now.R;
import com.lanbetra.now.activity.main.MainActivity;
import com.lanbetra.now.activity.member.SubscribeActivity;
import com.lanbetra.now.activity.play.NaturePlayActivity;
import com.lanbetra.now.activity.playcomplete.PlayCompleteActivity;
import com.lanbetra.now.bean.Course;
import com.lanbetra.now.enums.PayWay;
import com.lanbetra.now.enums.ProductType;
import com.lanbetra.now.manager.UserManager;
import com.lanbetra.now.net.OrderApi;
import com.lanbetra.now.net.RetrofitClient;
import com.lanbetra.now.player.PlayerManager;
import com.lanbetra.server.StandInServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

/** Job 21: the nature-sound list (the server's route) shows the sounds, a VIP sound carries its lock; from the sleep tab a free sound plays its own tone, closed after a minute it is logged once as finished and its completion page opens; a VIP one opens the pay path, and once a member's plan is paid plays its own. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class NatureSoundsTest {

    @BeforeClass
    public static void server() throws Exception {
        // Runs once, before either test signs in.
        Kit.server();
    }

    @Test
    public void soundsAreListedLockedAndOpen() throws Exception {
        TestSteps.login("13800000022"); // a new account: no member
        // Kit.route launches the main screen, then hands BannerRouter a CommonRouteEntity with the
        // tag, this empty doNext and zeros. It returns the screen that opens.
        Activity list = Kit.route("nature", "");
        View root = list.getWindow().getDecorView();
        assertTrue("the sounds show", Kit.waitFor(() -> Kit.row(root, "雨夜") != null && Kit.row(root, "海浪") != null));
        // Kit.row returns the last shown row with that title, so the icon belongs to that very
        // row.
        assertEquals("a free sound is open", View.GONE, Kit.row(root, "雨夜").findViewById(R.id.vip_icon).getVisibility());
        assertEquals("a VIP sound is locked", View.VISIBLE, Kit.row(root, "海浪").findViewById(R.id.vip_icon).getVisibility());
        // A height above zero means the thumbnail took room in the laid-out row.
        assertTrue("a sound shows its picture", Kit.row(root, "雨夜").findViewById(R.id.thumb_image).getHeight() > 0);
        Kit.tap(Kit.row(root, "雨夜"));
        // Drains every screen the list has started, then picks the player among them.
        Intent play = Kit.started(list, NaturePlayActivity.class);
        assertEquals("the sound's player opens", 301, ((Course) play.getSerializableExtra("course")).getId());
    }

    /** Taps the sound's tile on the page (the sleep tab, the sleep-assist screen) and 开始 on its player's timer; gives the player. */
    static Activity play(Activity from, View sleep, String title) throws Exception {
        // Kit.tap taps the first view in the tile that listens for clicks.
        Kit.tap(Kit.row(sleep, title));
        // setup runs the player through create, start and resume before the waits below look at
        // it.
        Activity player = Robolectric.buildActivity(NaturePlayActivity.class, Kit.started(from, NaturePlayActivity.class)).setup().get();
        assertTrue("the player names the sound", Kit.waitFor(() -> Kit.text(player.getWindow().getDecorView(), title) != null));
        // getLatestDialog is null until some dialog has shown, hence the null check before reading
        // its window.
        assertTrue("its stop timer asks how long", Kit.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && Kit.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "定时关闭") != null));
        // PlayerManager is a single instance shared by every play in the test, so a second call of
        // this helper waits here for the earlier song's count to be handed over.
        assertTrue("a song the player stopped is logged (its seconds handed over) before 开始, as within the moment a user takes",
                Kit.waitFor(() -> PlayerManager.getInstance().getPracticeCount() == 0));
        Kit.tap(Kit.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "开始"));
        return player;
    }

    @Test
    public void aFreeSoundFromTheSleepTabPlaysItsToneAVipOneAsksAPlan() throws Exception {
        // Each sound lasts 60000 ms, one minute, so the 61-second idle below runs past it.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        TestSteps.login("13800000021");
        MainActivity main = Kit.launch();
        View sleep = Kit.tab(main, 1);
        RecyclerView list = sleep.findViewById(R.id.recycler);
        // Each check scrolls a quarter of the list's height; with a height of 1600 that is 400 px,
        // until both tiles show.
        assertTrue("scrolled down, both sounds show side by side", Kit.waitFor(() -> {
            list.scrollBy(0, list.getHeight() / 4);
            return Kit.row(list, "雨夜") != null && Kit.row(list, "海浪") != null;
        }));
        Activity rain = play(main, sleep, "雨夜");
        // The file name tells this free sound's source apart from the VIP one checked at the end.
        assertTrue("the rain plays its sound", Kit.waitFor(() -> PlayerManager.getInstance().isPlaying()
                && PlayerManager.getInstance().getCurrentSong().getSongUrl().endsWith("/media/tone-262.wav")));
        Kit.settle();
        // Checked after settling, so a non-member is not cut off once queued work has run.
        assertTrue("a free sound plays on for a non-member", PlayerManager.getInstance().isPlaying());
        Kit.tap(rain.findViewById(R.id.nature_play_img));
        assertTrue("its play button pauses it", Kit.waitFor(() -> !PlayerManager.getInstance().isPlaying()));
        // Tapped a second time, so the sound plays again before the clock moves on.
        Kit.tap(rain.findViewById(R.id.nature_play_img));
        // Advances the paused main looper 61 seconds, running every task due in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        // Read before closing, so the expected +1 is measured from here.
        int practices = UserManager.getInstance().getUser().getUser_practice_num();
        Kit.tap(rain.findViewById(R.id.nature_close_img));
        assertTrue("after a minute, closing asks first", Kit.waitFor(() -> Kit.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "结束练习") != null));
        Kit.tap(Kit.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "结束练习"));
        // Checked right after the dialog tap, with no wait, so the finish and the stop must follow
        // from the tap itself.
        assertTrue("closed, the rain stops", rain.isFinishing() && !PlayerManager.getInstance().isPlaying());
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main); // the sleep tab is on top again, as the system resumes it
        // Kit.started waits for and drains main's started screens; null here means no completion
        // page.
        assertNotNull("logged as finished, its completion page opens", Kit.started(main, PlayCompleteActivity.class));
        Kit.settle();
        // Counted after settling, once the log has landed.
        assertEquals("logged once", practices + 1, UserManager.getInstance().getUser().getUser_practice_num());
        play(main, sleep, "海浪");
        // The earlier call inside play drained main's queue, so the plans screen must be started
        // after the player.
        assertNotNull("the VIP waves ask a member's plan first", Kit.started(main, SubscribeActivity.class));
        assertFalse(PlayerManager.getInstance().isPlaying());

        // the month plan, ordered as the plans page orders it and paid by the test's own call: the member hears the waves
        String order = RetrofitClient.getInstance().createService(OrderApi.class)
                .prePayment(1, PayWay.ZFB.value(), ProductType.VIP.value(), "{}", "", 8).blockingFirst().getResult().getOrder_id();
        // The server marks the order paid, with no pay screen involved.
        StandInServer.pay(order);
        UserManager.getInstance().refreshMembership(); // as the app does once a VIP order is paid
        // Waits, because refreshMembership may answer later than it returns.
        assertTrue(Kit.waitFor(() -> UserManager.getInstance().isVip()));
        play(main, sleep, "海浪");
        // Played through the same helper, whose practice-count wait must again pass before 开始.
        assertTrue("the waves play their own sound", Kit.waitFor(() -> PlayerManager.getInstance().isPlaying()
                && PlayerManager.getInstance().getCurrentSong().getSongUrl().endsWith("/media/tone-294.wav")));
    }
}
