/*
 * Checks the share sheet from two pages: a group reached from the Mine tab's joined-meditation
 * list, and a course opened from the first main tab. Both go through shareSheet, which taps the
 * toolbar's share action, gives focus to the activity this starts, and returns the content view of
 * its private sharePopup field. A WeChat share is confirmed through the map that ShareSDK's WeChat
 * platform keeps in lastShare, read for its title and url. A copied link is read back from the
 * system clipboard.
 */
package com.lanbetra.now.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.widget.Toolbar;

import com.lanbetra.now.R;
import com.lanbetra.now.ScreenShots;
import com.lanbetra.now.TestSteps;
import com.lanbetra.now.activity.main.MainActivity;
import com.lanbetra.now.activity.product.ProductDetailActivity;
import com.lanbetra.now.listening.Kit;
import com.lanbetra.now.adapter.itemview.DailyMeditationItemView;
import com.lanbetra.now.money.Steps;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.util.ReflectionHelpers;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

/** Job 52: a group shared from its page opens the share sheet with its labelled ways; WeChat gets the group's card; a course's link is copied and shared. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareLinkTest {

    /**
     * One server for the whole class; the two tests use different account numbers.
     */
    @BeforeClass
    public static void server() throws Exception {
        Steps.server();
    }

    @Test
    public void groupIsSharedAsACard() throws Exception {
        // fromMine takes the account number and the id of a Mine tab entry, and yields the
        // activity that entry opens, here the list of joined groups.
        Activity list = Steps.fromMine("13800000052", R.id.user_join_meditation).get();
        // The rows arrive from the server after the screen opens, so the test waits for a
        // DailyMeditationItemView before tapping one.
        assertTrue(Steps.waitFor(() -> Steps.find(list.getWindow().getDecorView(), DailyMeditationItemView.class) != null));
        Steps.tap(Steps.find(list.getWindow().getDecorView(), DailyMeditationItemView.class));
        Activity group = Steps.next(list).get();
        View shown = shareSheet(group);
        // Each way is checked by its label text anywhere in the sheet's content view.
        for (String way : new String[]{"微信", "朋友圈", "QQ", "微博", "复制链接"}) {
            assertTrue(way + " is offered", Steps.withText(shown, way) != null);
        }
        ScreenShots.show("community_share", shown);
        Steps.tap(shown.findViewById(R.id.share_wechat_txt));
        // The platform object is fetched by name after the tap; lastShare stays null until a share
        // reaches it, hence the wait.
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        assertTrue("the card reaches the share kit", Steps.waitFor(() -> wechat.lastShare != null));
        assertEquals("晨间冥想小组", wechat.lastShare.get("title"));
        // Only part of the url is checked: it must contain the path segment team/.
        assertTrue(String.valueOf(wechat.lastShare.get("url")).contains("team/"));
    }

    @Test
    public void courseLinkIsCopiedAndShared() throws Exception {
        TestSteps.login("13800000152");
        MainActivity main = Steps.launch();
        // Kit.openRow finds the row titled 正念入门七天 in the first tab's view, taps it, and returns
        // the ProductDetailActivity it opens.
        Activity course = Kit.openRow(Steps.tab(main, 0), "正念入门七天", main, ProductDetailActivity.class);
        View copy = shareSheet(course).findViewById(R.id.share_copy_link_txt);
        Steps.tap(copy);
        // The clipboard is read from the course activity's context; its first clip item holds the
        // copied text.
        ClipboardManager clipboard = (ClipboardManager) course.getSystemService(Context.CLIPBOARD_SERVICE);
        String link = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // The prefix ties the link to the local server's address, whatever its port, and
        // course/101 ties it to this course.
        assertTrue("the course's own address is copied: " + link, link.startsWith("http://127.0.0.1:") && link.contains("course/101"));

        // shareSheet is called again, so the toolbar's share is tapped anew; this time the WeChat
        // way is chosen.
        Steps.tap(shareSheet(course).findViewById(R.id.share_wechat_txt));
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        // Unlike the group, which is checked by title, the course is checked only by the url that
        // reaches WeChat.
        assertTrue("WeChat gets the course with its link", Steps.waitFor(() -> wechat.lastShare != null
                && String.valueOf(wechat.lastShare.get("url")).contains("course/101")));
    }

    /** Taps the page's share in its toolbar and gives the sheet's ways, shown. */
    static View shareSheet(Activity page) throws Exception {
        // Takes the first Toolbar in the page's view tree.
        View bar = Steps.find(page.getWindow().getDecorView(), Toolbar.class);
        // The share action may not be present or visible when the page first opens, so the test
        // waits for both before tapping.
        assertTrue("the toolbar offers its share", Steps.waitFor(() -> bar.findViewById(R.id.action_share) != null && bar.findViewById(R.id.action_share).isShown()));
        Steps.tap(bar.findViewById(R.id.action_share));
        Activity sheet = Steps.next(page).windowFocusChanged(true).get(); // focused, the sheet shows its ways
        // The ways live in a PopupWindow held in the sheet activity's private field sharePopup,
        // read through ReflectionHelpers.
        PopupWindow ways = ReflectionHelpers.getField(sheet, "sharePopup");
        return ways.getContentView();
    }
}
