package com.lanbetra.now.keeping;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.lanbetra.now.R;
import com.lanbetra.now.activity.download.DownloadProductActivity;
import com.lanbetra.now.activity.download.DownloadTrackActivity;
import com.lanbetra.now.activity.play.PlayAudioActivity;
import com.lanbetra.now.activity.product.ProductDetailActivity;
import com.lanbetra.now.activity.setting.SettingsActivity;
import com.lanbetra.now.bean.DownLoadInfo;
import com.lanbetra.now.listening.Kit;
import com.lanbetra.now.manager.DownloadManager;
import com.lanbetra.now.player.PlayerManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Job 27: a played track is cached and listed under Settings' downloads, and the next time it plays from the cache; a deleted one leaves the list. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "h4000dp")
public class ListenOfflineTest {

    @BeforeClass
    public static void server() throws Exception {
        Kit.server();
    }

    static boolean cached(String trackId) {
        for (DownLoadInfo d : DownloadManager.getInstance().getAllDownloads()) if (trackId.equals(d.getTrackId())) return true;
        return false;
    }

    static void play(Activity detail, String title) throws InterruptedException {
        assertTrue(Kit.waitFor(() -> Kit.row(detail.getWindow().getDecorView(), title) != null));
        Kit.tap(Kit.row(detail.getWindow().getDecorView(), title));
        assertNotNull("the player opens", Kit.started(detail, PlayAudioActivity.class));
    }

    @Test
    public void aPlayedTrackIsListedAndPlaysFromTheCache() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        Kit.signIn("13800000027");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class)
                .putExtra("cat_id", 101).putExtra("course_page_id", 0).putExtra("course_category_id", 0);
        Activity detail = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
        play(detail, "第一天 呼吸");
        assertTrue("the track is cached and recorded", Kit.waitFor(() -> cached("1011")));

        Activity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.user_download_layout).performClick();
        Activity courses = Robolectric.buildActivity(DownloadProductActivity.class, Kit.started(settings, DownloadProductActivity.class)).setup().get();
        View list = courses.getWindow().getDecorView();
        assertTrue("its course is listed", Kit.waitFor(() -> Kit.row(list, "正念入门七天") != null));
        Kit.tap(Kit.row(list, "正念入门七天"));
        Activity tracks = Robolectric.buildActivity(DownloadTrackActivity.class, Kit.started(courses, DownloadTrackActivity.class)).setup().get();
        assertTrue("and the track under it", Kit.waitFor(() -> Kit.row(tracks.getWindow().getDecorView(), "第一天 呼吸") != null));

        play(detail, "第二天 觉察");
        assertTrue(Kit.waitFor(() -> PlayerManager.getInstance().isTrackCurrentlyPlaying(1012)));
        play(detail, "第一天 呼吸");
        assertTrue("played again, it comes from the cache", Kit.waitFor(() -> PlayerManager.getInstance().isTrackCurrentlyPlaying(1011)
                && PlayerManager.getInstance().getCurrentSong().getSongUrl().startsWith("file:")));

        // the track playing now: deleting it pauses the player from the background task
        assertTrue(Kit.waitFor(() -> cached("1012")));
        Kit.tap(Kit.row(list, "正念入门七天"));
        Activity now = Robolectric.buildActivity(DownloadTrackActivity.class, Kit.started(courses, DownloadTrackActivity.class)).setup().get();
        View root = now.getWindow().getDecorView();
        assertTrue(Kit.waitFor(() -> Kit.row(root, "第一天 呼吸") != null));
        Kit.row(root, "第一天 呼吸").findViewById(R.id.download_delete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue("a deleted download leaves the list", Kit.waitFor(() -> !cached("1011") && Kit.row(root, "第一天 呼吸") == null));
        assertTrue(cached("1012") && !PlayerManager.getInstance().isPlaying());
    }
}
