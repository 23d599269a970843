/*
 * Follows the home feed's 正念文章 row to the article list and checks its two server rows in
 * Robolectric with a paused looper. Tapping the first, free row starts the web page screen with a
 * url that the test downloads itself and reads; tapping the second row, with no sign-in, leads to
 * the subscribe screen.
 */
package com.lanbetra.now.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbetra.now.R;
import com.lanbetra.now.TestSteps;
import com.lanbetra.now.activity.NowArticleActivity;
import com.lanbetra.now.activity.WebViewActivity;
import com.lanbetra.now.activity.main.MainActivity;
import com.lanbetra.now.activity.member.SubscribeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.net.URL;
import java.util.Scanner;

/** Job 14: the home feed's "正念文章" more opens the article list; a free one opens, a members' one opens the pay page. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ArticlesTest {
    @BeforeClass
    public static void server() throws Exception {
        Ui.server();
    }

    @Test
    public void freeArticleOpensAndMembersArticleStaysLocked() throws Exception {
        MainActivity main = TestSteps.launch();
        View home = TestSteps.tab(main, 0);
        // 热门练习 is waited for as the sign that the feed has loaded, before the article row is
        // scrolled to.
        assertTrue("the home feed lists the articles", Ui.waitFor(() -> Ui.text(home, "热门练习") != null));
        View row = Ui.scrollTo(home, "正念文章");
        Ui.tap(Ui.text(row, "更多"));
        NowArticleActivity screen = TestSteps.opened(main);
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // Exactly two rows are expected; a longer server list fails here.
        assertTrue("the server's articles are listed", Ui.waitFor(() -> list.getChildCount() == 2));

        assertNotNull(Ui.text(list.getChildAt(0), "什么是正念"));
        Ui.tap(list.getChildAt(0));
        // getNextStartedActivity takes the intent that Robolectric recorded, so it must be read
        // before anything else starts an activity.
        Intent article = shadowOf(screen).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), article.getComponent().getClassName());
        // The test opens the url extra over the network itself, and the \A delimiter makes next()
        // return the whole body as one string.
        try (Scanner page = new Scanner(new URL(article.getStringExtra("url")).openStream(), "UTF-8")) {
            assertTrue("the server serves the article's page", page.useDelimiter("\\A").next().contains("什么是正念"));
        }
        assertNotNull(Ui.text(list.getChildAt(1), "睡前十分钟"));
        Ui.tap(list.getChildAt(1));
        assertEquals("not signed in, not a member: the pay page", SubscribeActivity.class.getName(), Ui.next(screen));
    }
}
