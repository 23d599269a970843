/*
 * Walks the radio and book screens under Robolectric's paused main looper, with Kit.server run
 * once for the class. Each test taps views, takes the intent the tap started and, where the next
 * screen's content matters, builds it into a live activity before checking its text, toasts and
 * player state. The first test loads a course page's episodes, then reaches the talk page through
 * BannerRouter with a "station" route. While it idles the looper it holds the StandInServer class
 * lock, so the server can answer only between the test's turns. The other two tests open routes
 * through Kit.route, and tabPage finds a tab's view inside the nested fragment managers.
 */
package com.lanbetra.now.listening;

import com.lanbetra.now.TestSteps;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbetra.now.R;
import com.lanbetra.now.activity.ShareActivity;
import com.lanbetra.now.activity.main.MainActivity;
import com.lanbetra.now.activity.play.PlayBookAudioActivity;
import com.lanbetra.now.activity.play.PlayRadioAudioActivity;
import com.lanbetra.now.activity.product.ProductDetailActivity;
import com.lanbetra.now.bean.CommonRouteEntity;
import com.lanbetra.now.fragment.BookFragment;
import com.lanbetra.now.fragment.ChatListFragment;
import com.lanbetra.now.manager.UserManager;
import com.lanbetra.now.player.PlayerManager;
import com.lanbetra.now.util.BannerRouter;
import com.lanbetra.server.StandInServer;

import java.time.Duration;
import java.time.LocalDate;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** Job 19: after its course page (from the sleep tab) kept the episodes, the server's radio route opens the talk page on its radio tab, which lists them, each with its day, and plays one; its book-list route opens it on its books; its book route opens the book's player, which plays its chapters (each play, a chapter played again too, a practice of its own) and lists a comment written there. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class TalkBookTest {

    /**
     * Runs once for the whole class, before any test, so all three tests share what Kit.server
     * prepares.
     */
    @BeforeClass
    public static void server() throws Exception {
        Kit.server();
    }

    /** The page of the tab of the given type (ChatListFragment radio, BookFragment books) on the talk page, once shown. */
    static View tabPage(FragmentActivity talk, Class<? extends Fragment> type) throws InterruptedException {
        // A one-element array lets the lambda store the view it finds, since a lambda can capture
        // only effectively final locals.
        View[] page = new View[1];
        // The search is repeated through Kit.waitFor until a match turns up; the message names the
        // class, so a BookFragment miss reads "the BookFragment tab shows".
        assertTrue("the " + type.getSimpleName() + " tab shows", Kit.waitFor(() -> {
            // Tabs sit two levels down: each top-level fragment of the activity holds them in its
            // child fragment manager, so both managers are walked.
            for (Fragment host : talk.getSupportFragmentManager().getFragments()) {
                for (Fragment tab : host.getChildFragmentManager().getFragments()) {
                    // A non-null view that isShown filters out tab fragments that exist but are
                    // not on screen; if several match in one pass, the last one walked is kept.
                    if (type.isInstance(tab) && tab.getView() != null && tab.getView().isShown()) {
                        page[0] = tab.getView();
                    }
                }
            }
            // page[0] is never reset, so once any pass finds a shown tab the wait ends with that
            // view.
            return page[0] != null;
        }));
        return page[0];
    }

    @Test
    public void theRadioRouteListsItsEpisodes() throws Exception {
        // Every media source reports a 60000 ms duration and a 0 ms preparation delay, so the
        // shadow media player can prepare without real audio.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        MainActivity main = Kit.launch();
        View sleep = Kit.tab(main, 1);
        assertTrue(Kit.waitFor(() -> Kit.row(sleep, "晚安电台") != null));
        // The tap goes to the row's rvAvatarUrl child, not to the row itself.
        Kit.tap(Kit.row(sleep, "晚安电台").findViewById(R.id.rvAvatarUrl));
        // Robolectric only records started intents; Kit.started hands over the intent main
        // started, and building it into a real ProductDetailActivity is what lets the course page
        // load its episodes.
        Activity course = Robolectric.buildActivity(ProductDetailActivity.class, Kit.started(main, ProductDetailActivity.class)).setup().get();
        assertTrue("its course page lists (and keeps) the episodes", Kit.waitFor(() -> Kit.row(course.getWindow().getDecorView(), "第一期 失眠的夜") != null));
        // The radio route is driven through BannerRouter directly, with a CommonRouteEntity of
        // type "station" and empty or zero other fields.
        BannerRouter.goNextBannerOrWebView(main, new CommonRouteEntity("station", "", 0, 0));
        // Declared outside the synchronized block so the activity stays usable after the lock is
        // released.
        FragmentActivity talk;
        synchronized (StandInServer.class) { // a slow server: it answers only between the app's turns, so the rows the course page kept show first
            talk = Kit.opened(main);
        }
        boolean kept = false;
        // Up to 100 rounds; each idles the looper 100 ms under the lock, then sleeps 50 ms outside
        // it, which is the only window the server gets, and the loop stops at the first round
        // where the list holds the episode.
        for (int i = 0; i < 100 && !kept; i++, Thread.sleep(50)) {
            synchronized (StandInServer.class) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                // The null check comes first because in early rounds the talk page may not have
                // inflated its radio list yet.
                kept = talk.findViewById(R.id.fragment_chat_ear_recycler_view) != null
                        && Kit.waitFor(() -> Kit.row(talk.findViewById(R.id.fragment_chat_ear_recycler_view), "第一期 失眠的夜") != null);
            }
        }
        assertTrue("the radio's episodes are rows, first those its course page kept", kept);
        // LocalDate.toString() gives yyyy-MM-dd, so substring(5) drops the four-digit year and its
        // dash, and the row's date view must read today's MM-dd.
        assertEquals("each with its day", LocalDate.now().toString().substring(5), ((TextView) Kit.row(talk.findViewById(R.id.fragment_chat_ear_recycler_view),
                "第一期 失眠的夜").findViewById(R.id.item_chat_date_tv)).getText().toString());
        // The radio tab's page is looked up within ChatListFragment so the tap lands on the row
        // inside that tab.
        View radio = tabPage(talk, ChatListFragment.class);
        TestSteps.tap(Kit.row(radio, "第一期 失眠的夜"));
        // The radio player is built from the intent the talk page started, so its views can be
        // read and tapped.
        Activity player = Robolectric.buildActivity(PlayRadioAudioActivity.class, Kit.started(talk, PlayRadioAudioActivity.class)).setup().get();
        assertEquals("its player's comment button says so", "发表评论", ((TextView) player.findViewById(R.id.radio_comment_txt)).getText().toString());
        TestSteps.tap(player.findViewById(R.id.play_audio_forward_img));
        assertEquals("forward finds no later episode", "当前已是第一期哦", ShadowToast.getTextOfLatestToast());
        // The share tap only needs to start ShareActivity; the started intent is checked, not a
        // built activity.
        TestSteps.tap(player.findViewById(R.id.radio_share_img));
        assertNotNull("share opens the share sheet", Kit.started(player, ShareActivity.class));
    }

    @Test
    public void theBookListRouteOpensTheTalkPageOnItsBooks() throws Exception {
        // Kit.route gives back the activity it opened; it is cast because tabPage walks the
        // support fragment manager.
        FragmentActivity talk = (FragmentActivity) Kit.route("talk_book", "");
        View books = tabPage(talk, BookFragment.class);
        assertTrue("the books are rows", Kit.waitFor(() -> Kit.row(books, "夜读时光") != null));
        Kit.tap(Kit.row(books, "夜读时光"));
        // Only the started intent is checked, so the book player itself is not built here.
        assertNotNull("a book opens its player", Kit.started(talk, PlayBookAudioActivity.class));
    }

    @Test
    public void aBookRouteOpensItsPlayer() throws Exception {
        // Same 60000 ms, zero-delay media setup as the radio test, since chapters must play.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        // A logged-in user is needed: UserManager's user and its practice count are read below.
        TestSteps.login("13800000029");
        Activity player = Kit.route("book", "601");
        assertTrue("its chapters show", Kit.waitFor(() -> Kit.text(player.getWindow().getDecorView(), "夜读时光") != null
                && Kit.row(player.getWindow().getDecorView(), "第二章 远方") != null));
        Kit.tap(Kit.row(player.getWindow().getDecorView(), "第二章 远方"));
        assertTrue("the chapter plays", Kit.waitFor(() -> PlayerManager.getInstance().isTrackCurrentlyPlaying(6012)));
        // The baseline is read after the first chapter is already playing; three more taps (first,
        // second, first again) must raise it by exactly 3, so replaying the first chapter counts
        // again instead of merging with its earlier play.
        int practices = UserManager.getInstance().getUser().getUser_practice_num();
        for (String chapter : new String[]{"第一章 出发", "第二章 远方", "第一章 出发"}) {
            Kit.settle(); // the chapter left is logged before the next one runs on, as within the moment a user takes
            // Three seconds of looper time pass before each tap, so each chapter has played for a
            // while before the next one starts.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            Kit.tap(Kit.row(player.getWindow().getDecorView(), chapter));
        }
        assertTrue("a chapter played again is a practice of its own", Kit.waitFor(() -> UserManager.getInstance().getUser().getUser_practice_num() == practices + 3));
        assertNotNull("its stop timer is labelled", Kit.text(player.getWindow().getDecorView(), "定时关闭"));
        assertTrue("and its speed", ((TextView) player.findViewById(R.id.play_speed_txt)).getText().toString().contains("倍速"));
        // The position is read before forward; idle() below runs queued work without moving the
        // clock, so a gain of 15000 ms or more can come only from the skip and not from playback.
        long at = PlayerManager.getInstance().getPlayerControl().getPlayingPosition();
        TestSteps.tap(player.findViewById(R.id.play_audio_forward_img));
        shadowOf(Looper.getMainLooper()).idle(); // the seek lands, no time passing
        assertTrue("forward skips 15 s", PlayerManager.getInstance().getPlayerControl().getPlayingPosition() >= at + 15000);
        TestSteps.tap(player.findViewById(R.id.play_speed_txt));
        // ShadowDialog.getLatestDialog gives the most recently shown dialog, here the speed sheet
        // the tap just opened.
        Dialog speeds = ShadowDialog.getLatestDialog();
        assertTrue("the speed sheet lists 1.5x", Kit.waitFor(() -> Kit.text(speeds.getWindow().getDecorView(), "1.5x") != null));
        TestSteps.tap(Kit.text(speeds.getWindow().getDecorView(), "1.5x"));
        // The sheet item reads "1.5x" but the button is expected to show upper-case "1.5X".
        assertEquals("the player plays at 1.5x", "1.5X", ((TextView) player.findViewById(R.id.play_speed_txt)).getText().toString());
        Kit.tap(Kit.text(player.getWindow().getDecorView(), "发表评论"));
        // Kit.opened gives the comment editor the tap started.
        Activity editor = Kit.opened(player);
        Kit.find(editor.getWindow().getDecorView(), EditText.class).setText("这本书很好听");
        Thread.sleep(1100); // the send button takes one tap a second
        Kit.tap(editor.findViewById(R.id.send_comment_txt));
        // The editor finishing is taken as the sign that the comment was accepted.
        assertTrue("sent", Kit.waitFor(editor::isFinishing));
        // The route is opened a second time while a chapter still plays, and the comment is looked
        // for in the new activity's recycler.
        Activity again = Kit.route("book", "601");
        RecyclerView list = again.findViewById(R.id.recycler);
        assertTrue("reopened while a chapter plays, the book lists the comment", Kit.waitFor(() -> {
            // Each poll scrolls to the last position so the newest row gets laid out; a row off
            // screen has no view for Kit.row to find.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return Kit.row(list, "这本书很好听") != null;
        }));
    }
}
