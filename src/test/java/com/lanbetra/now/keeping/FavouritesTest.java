/*
 * Likes a course from its page and a track from the player, then checks both on the favourites
 * screen opened from Mine. The course is on the first tab and the track on the second, title view
 * 1. Removing the course takes a swipe to show its button and a confirmation in the dialog.
 * Finally the favourites screen is built again from the same intent and recreated, to check that
 * the second tab still lists the track.
 */
package com.lanbetra.now.keeping;

import com.lanbetra.now.TestSteps;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.flyco.tablayout.SlidingTabLayout;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.collect.CollectActivity;
import com.lanbetra.now.activity.main.MainActivity;
import com.lanbetra.now.activity.play.PlayAudioActivity;
import com.lanbetra.now.listening.Kit;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Job 28: a course liked with the heart on its page, opened from a home card, and a track liked in the player are listed under Mine, 我的收藏; a swipe and 确定 remove the course; the liked track plays from there, and is still listed on 我的收藏 rebuilt as on a rotation. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class FavouritesTest {

    /**
     * Starts the server once for the class.
     */
    @BeforeClass
    public static void server() throws Exception {
        Kit.server();
    }

    @Test
    public void aLikedCourseAndTrackAreListed() throws Exception {
        // Every track reports 60000 ms, one minute long.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        TestSteps.login("13800000028");
        MainActivity main = Kit.launch();
        Activity detail = Kit.course(main, "正念入门七天");
        View root = detail.getWindow().getDecorView();
        // Waits for the unliked 收藏 label before tapping, so the switch to 已收藏 can only come from
        // this tap.
        assertTrue(Kit.waitFor(() -> Kit.text(root, "收藏") != null));
        Kit.tap(detail.findViewById(R.id.id_course_like_txt));
        assertTrue("liked", Kit.waitFor(() -> Kit.text(root, "已收藏") != null));
        assertTrue(Kit.waitFor(() -> Kit.text(root, "开始第1节") != null));
        View start = Kit.text(root, "开始第1节");
        while (!start.hasOnClickListeners()) start = (View) start.getParent();
        Kit.tap(start);
        // Built from the intent the course page asked for, because Robolectric does not start it
        // on its own.
        Activity player = Robolectric.buildActivity(PlayAudioActivity.class, Kit.started(detail, PlayAudioActivity.class)).setup().get();
        Kit.settle();
        Kit.tap(player.findViewById(R.id.icon_track_fav_img));
        // Lets the track's like request finish before the favourites list is loaded.
        Kit.settle();

        Kit.tap(Kit.tab(main, 3).findViewById(R.id.user_like_txt));
        Activity likes = Kit.opened(main);
        View list = likes.getWindow().getDecorView();
        assertTrue("the course is listed", Kit.waitFor(() -> Kit.row(list, "正念入门七天") != null));
        View row = Kit.row(list, "正念入门七天");
        TestSteps.swipeLeft(row); // a swipe shows the row's remove button
        Kit.tap(row.findViewById(R.id.remove_img));
        // The dialog is the latest one shown, the one the remove tap opened.
        View ask = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull("the dialog asks, with a word to cancel", Kit.text(ask, "取消"));
        Kit.tap(Kit.text(ask, "确定"));
        assertTrue("确定 removes the course", Kit.waitFor(() -> Kit.row(list, "正念入门七天") == null));
        SlidingTabLayout tabs = likes.findViewById(R.id.tabLayout);
        // Title view 1's text colour must differ from white, or the title would not stand out on
        // the white page.
        assertNotEquals("the tab titles show on the white page", Color.WHITE, tabs.getTitleView(1).getCurrentTextColor());
        Kit.tap((View) tabs.getTitleView(1).getParent()); // 单节
        assertTrue("the track is listed by its name", Kit.waitFor(() -> Kit.row(list, "第一天 呼吸") != null));
        assertNotNull("under its course's name", Kit.text(Kit.row(list, "第一天 呼吸"), "正念入门七天"));
        View track = Kit.row(list, "第一天 呼吸").findViewById(R.id.course_rrl);
        // 48 dp turned into pixels by the screen density; for example, at density 2.0 the row must
        // be at least 96 px tall.
        assertTrue("a finger-sized row", track.getHeight() >= 48 * likes.getResources().getDisplayMetrics().density);
        Kit.tap(track);
        assertNotNull("it plays from there", Kit.started(likes, PlayAudioActivity.class));
        // A new favourites screen built from the first one's intent, so it loads its lists again.
        ActivityController<CollectActivity> again = Robolectric.buildActivity(CollectActivity.class, likes.getIntent()).setup();
        again.recreate(); // opened again and rebuilt as on a rotation, 单节 still lists the track
        Kit.tap((View) ((SlidingTabLayout) again.get().findViewById(R.id.tabLayout)).getTitleView(1).getParent());
        assertTrue("listed after a rebuild", Kit.waitFor(() -> Kit.row(again.get().getWindow().getDecorView(), "第一天 呼吸") != null));
    }
}
