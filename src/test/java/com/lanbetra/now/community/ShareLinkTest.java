package com.lanbetra.now.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.PopupWindow;

import com.lanbetra.now.R;
import com.lanbetra.now.activity.ShareActivity;
import com.lanbetra.now.journal.Steps;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.util.ReflectionHelpers;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

/** Job 52: a link shared from the share sheet reaches the share kit as a card with its title, text and link. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ShareLinkTest {

    @BeforeClass
    public static void server() throws Exception {
        Steps.server();
    }

    @Test
    public void linkIsSharedAsACard() throws Exception {
        Steps.login("13800000052");
        Activity sheet = Steps.open(host -> ShareActivity.startWithParams(host, "course/101", "我正在练习 正念入门七天", "静心之旅", null, true));
        PopupWindow platforms = ReflectionHelpers.getField(sheet, "sharePopup");
        platforms.getContentView().findViewById(R.id.share_wechat_txt).performClick();

        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        assertTrue("the card reaches the share kit", Steps.waitFor(() -> wechat.lastShare != null));
        assertEquals("我正在练习 正念入门七天", wechat.lastShare.get("title"));
        assertEquals("静心之旅", wechat.lastShare.get("text"));
        assertTrue(String.valueOf(wechat.lastShare.get("url")).contains("course/101"));
    }
}
