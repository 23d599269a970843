package com.lanbetra.now.listening;

import com.lanbetra.now.TestSteps;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbetra.now.R;
import com.lanbetra.now.fragment.ChatListFragment;
import com.lanbetra.now.player.PlayerManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Job 19: the server's radio route opens the talk page on its radio tab, which lists the episodes; its book route opens the book's player, which plays its chapters and lists a comment written there. */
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
        Kit.tap(Kit.text(player.getWindow().getDecorView(), "发表评论"));
        Activity editor = Kit.opened(player);
        Kit.find(editor.getWindow().getDecorView(), EditText.class).setText("这本书很好听");
        Thread.sleep(1100); // the send button takes one tap a second
        editor.findViewById(R.id.send_comment_txt).performClick();
        assertTrue("sent", Kit.waitFor(editor::isFinishing));
        Activity again = Kit.route("book", "601");
        RecyclerView list = again.findViewById(R.id.recycler);
        assertTrue("reopened while a chapter plays, the book lists the comment", Kit.waitFor(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return Kit.row(list, "这本书很好听") != null;
        }));
    }
}
