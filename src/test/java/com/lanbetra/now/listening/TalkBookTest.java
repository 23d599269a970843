package com.lanbetra.now.listening;

import com.lanbetra.now.TestSteps;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lanbetra.now.fragment.ChatListFragment;
import com.lanbetra.now.player.PlayerManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Job 19: the server's radio route opens the talk page on its radio tab, which lists the episodes; its book route opens the book's player, which plays its chapters. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class TalkBookTest {

    @BeforeClass
    public static void server() throws Exception {
        Kit.server();
    }

    /** The page of the radio tab (ChatListFragment) on the talk page, once shown. */
    static View radioPage(FragmentActivity talk) throws InterruptedException {
        View[] page = new View[1];
        assertTrue("the radio tab shows", Kit.waitFor(() -> {
            for (Fragment host : talk.getSupportFragmentManager().getFragments()) {
                for (Fragment tab : host.getChildFragmentManager().getFragments()) {
                    if (tab instanceof ChatListFragment && tab.getView() != null && tab.getView().isShown()) {
                        page[0] = tab.getView();
                    }
                }
            }
            return page[0] != null;
        }));
        return page[0];
    }

    @Test
    public void theRadioRouteListsItsEpisodes() throws Exception {
        View radio = radioPage((FragmentActivity) Kit.route("station", ""));
        assertTrue("the radio's episodes are rows", Kit.waitFor(() -> Kit.row(radio, "第一期 失眠的夜") != null));
    }

    @Test
    public void aBookRouteOpensItsPlayer() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        TestSteps.login("13800000029");
        Activity player = Kit.route("book", "601");
        assertTrue("its chapters show", Kit.waitFor(() -> Kit.text(player.getWindow().getDecorView(), "夜读时光") != null
                && Kit.row(player.getWindow().getDecorView(), "第二章 远方") != null));
        Kit.tap(Kit.row(player.getWindow().getDecorView(), "第二章 远方"));
        assertTrue("the chapter plays", Kit.waitFor(() -> PlayerManager.getInstance().isTrackCurrentlyPlaying(6012)));
    }
}
