package com.lanbetra.now.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.widget.Toolbar;

import com.lanbetra.now.R;
import com.lanbetra.now.ScreenShots;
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

/** Job 52: a group shared from its page opens the share sheet with its labelled ways; WeChat gets the group's card. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareLinkTest {

    @BeforeClass
    public static void server() throws Exception {
        Steps.server();
    }

    @Test
    public void groupIsSharedAsACard() throws Exception {
        Activity list = Steps.fromMine("13800000052", R.id.user_join_meditation).get();
        assertTrue(Steps.waitFor(() -> Steps.find(list.getWindow().getDecorView(), DailyMeditationItemView.class) != null));
        Steps.find(list.getWindow().getDecorView(), DailyMeditationItemView.class).performClick();
        Activity group = Steps.next(list).get();
        Steps.find(group.getWindow().getDecorView(), Toolbar.class).getMenu().performIdentifierAction(R.id.action_share, 0);

        Activity sheet = Steps.next(group).windowFocusChanged(true).get(); // focused, the sheet shows its ways
        PopupWindow ways = ReflectionHelpers.getField(sheet, "sharePopup");
        View shown = ways.getContentView();
        for (String way : new String[]{"微信", "朋友圈", "QQ", "微博", "复制链接"}) {
            assertTrue(way + " is offered", Steps.withText(shown, way) != null);
        }
        ScreenShots.show("community_share", shown);
        shown.findViewById(R.id.share_wechat_txt).performClick();
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        assertTrue("the card reaches the share kit", Steps.waitFor(() -> wechat.lastShare != null));
        assertEquals("晨间冥想小组", wechat.lastShare.get("title"));
        assertTrue(String.valueOf(wechat.lastShare.get("url")).contains("team/"));
    }
}
