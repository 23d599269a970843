/*
 * Plays a course's first session from its course page, then checks that the track was recorded as
 * a download and shows in the download pages reached through Mine and settings. It then replays
 * tracks from the course's list and deletes the playing track through its confirm dialog. The main
 * looper is paused, so screens change only as the Kit helpers and waits let queued work run. The
 * steps must run in this order, because later checks need track 1011 to have been played and
 * recorded first, and the course page opened at the start is reused for the later plays.
 */
package com.lanbetra.now.keeping;

import com.lanbetra.now.TestSteps;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.tabs.TabLayout;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.play.PlayAudioActivity;
import com.lanbetra.now.activity.product.ProductDetailActivity;
import com.lanbetra.now.activity.main.MainActivity;
import com.lanbetra.now.bean.DownLoadInfo;
import com.lanbetra.now.listening.Kit;
import com.lanbetra.now.manager.DownloadManager;
import com.lanbetra.now.player.PlayerManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Job 27: a track played from a home course card is cached and listed under Mine, Settings, downloads; played again from the course's list it plays from the cache; deleting the playing one stops it and it leaves the list. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ListenOfflineTest {

    /**
     * JUnit runs this once per class, before the class's only test.
     */
    @BeforeClass
    public static void server() throws Exception {
        Kit.server();
    }

    /**
     * Scans every record that DownloadManager holds and answers true at the first whose track id
     * equals the argument; an empty list answers false, and a record with a null id is skipped
     * because equals is called on the argument.
     */
    static boolean cached(String trackId) {
        for (DownLoadInfo d : DownloadManager.getInstance().getAllDownloads()) if (trackId.equals(d.getTrackId())) return true;
        return false;
    }

    /** Taps the track's row in the course page's 列表 tab; the player opens. */
    static void play(Activity detail, String title) throws Exception {
        ((TabLayout) detail.findViewById(R.id.course_tab)).getTabAt(1).select();
        // Rows under tab index 1 may not exist right after the tab is selected, so the row is
        // awaited before it is tapped; assertTrue fails the test if Kit.waitFor returns false.
        assertTrue(Kit.waitFor(() -> Kit.row(detail.getWindow().getDecorView(), title) != null));
        Kit.tap(Kit.row(detail.getWindow().getDecorView(), title));
        // The course activity is passed to Kit.started because the tap starts the player from that
        // activity.
        assertNotNull("the player opens", Kit.started(detail, PlayAudioActivity.class));
    }

    @Test
    public void aPlayedTrackIsListedPlaysFromTheCacheAndLeavesWhenDeleted() throws Exception {
        // Each source that Robolectric's MediaPlayer shadow prepares reports a 60000 ms duration
        // and no preparation delay, so tracks prepare and play without real audio.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        // Here login runs before Kit.launch; CoursePlayTest.openCourse launches first and logs in
        // afterwards.
        TestSteps.login("13800000027");
        MainActivity main = Kit.launch();
        Activity detail = Kit.course(main, "正念入门七天");
        // Kit.course is typed as Activity, so its class is checked before ProductDetailActivity's
        // views are used.
        assertTrue("the course page opens", detail instanceof ProductDetailActivity);
        View course = detail.getWindow().getDecorView();
        assertTrue(Kit.waitFor(() -> Kit.text(course, "开始第1节") != null));
        View start = Kit.text(course, "开始第1节");
        while (!start.hasOnClickListeners()) start = (View) start.getParent();
        Kit.tap(start);
        assertNotNull("the player opens", Kit.started(detail, PlayAudioActivity.class));
        // The checks that follow expect the session started here to be track 1011; cached compares
        // against the same id as a string.
        assertTrue(Kit.waitFor(() -> PlayerManager.getInstance().isTrackCurrentlyPlaying(1011)));
        assertTrue("the track is cached and recorded", Kit.waitFor(() -> cached("1011")));

        // Tab index 3 of MainActivity holds the settings entry tapped here.
        Kit.tap(Kit.tab(main, 3).findViewById(R.id.user_settings_rrl));
        Activity settings = Kit.opened(main);
        Kit.tap(settings.findViewById(R.id.user_download_layout));
        Activity courses = Kit.opened(settings);
        View list = courses.getWindow().getDecorView();
        assertTrue("its course is listed", Kit.waitFor(() -> Kit.row(list, "正念入门七天") != null));
        // isShown is false when the hint or any of its ancestors is not visible.
        assertFalse("no empty note over the list", courses.findViewById(R.id.data_null_hint).isShown());
        ImageView delete = Kit.row(list, "正念入门七天").findViewById(R.id.del_img);
        assertEquals("the course's delete icon says what it does", courses.getString(R.string.delete_txt), delete.getContentDescription());
        // Drawables loaded from the same resource normally share one ConstantState, so unequal
        // states show that the icon was not taken from the launcher drawable.
        assertNotEquals("in a picture of its own, not the app's icon", courses.getDrawable(R.mipmap.ic_launcher).getConstantState(), delete.getDrawable().getConstantState());
        Kit.tap(Kit.row(list, "正念入门七天"));
        Activity tracks = Kit.opened(courses);
        assertTrue("and the track under it", Kit.waitFor(() -> Kit.row(tracks.getWindow().getDecorView(), "第一天 呼吸") != null));

        // These plays go through the course page opened at the start, not through the downloads
        // list; playing 1012 first makes the later wait see 1011 become current again rather than
        // still be playing from the first tap.
        play(detail, "第二天 觉察");
        assertTrue(Kit.waitFor(() -> PlayerManager.getInstance().isTrackCurrentlyPlaying(1012)));
        play(detail, "第一天 呼吸");
        // A song URL with the file: scheme means the player was given a local path; the id and the
        // scheme must both hold in the same check.
        assertTrue("played again, it comes from the cache", Kit.waitFor(() -> PlayerManager.getInstance().isTrackCurrentlyPlaying(1011)
                && PlayerManager.getInstance().getCurrentSong().getSongUrl().startsWith("file:")));

        // the track playing now: deleting it pauses the player from the background task
        View root = tracks.getWindow().getDecorView();
        // The label is searched only within that track's row, so a delete_txt elsewhere on the
        // page does not satisfy it.
        assertNotNull("its delete button is labelled", Kit.text(Kit.row(root, "第一天 呼吸"), tracks.getString(R.string.delete_txt)));
        Kit.tap(Kit.row(root, "第一天 呼吸").findViewById(R.id.download_delete));
        // The button comes from Robolectric's record of the latest AlertDialog; its width is
        // awaited so that the tap lands after layout.
        View yes = ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE);
        assertTrue(Kit.waitFor(() -> yes.getWidth() > 0));
        Kit.tap(yes);
        // The record and the row must both be gone in one check, so a row that lingers after its
        // record is removed keeps the wait going.
        assertTrue("a deleted download leaves the list", Kit.waitFor(() -> !cached("1011") && Kit.row(root, "第一天 呼吸") == null));
        assertFalse("the deleted track no longer plays", PlayerManager.getInstance().isPlaying());
    }
}
