/*
 * Checks the home Recommend feed in Robolectric with a paused looper. The search row's word must
 * open a course, the shortcut row must scroll to its end without a finger, and a 热门练习 card and the
 * 正念文章 more button must open their screens. A scroll listener on the shortcut row records, in a
 * one-element array, whether the row has reached its right end.
 */
package com.lanbetra.now.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbetra.now.R;
import com.lanbetra.now.TestSteps;
import com.lanbetra.now.activity.NowArticleActivity;
import com.lanbetra.now.activity.main.MainActivity;
import com.lanbetra.now.activity.product.ProductDetailActivity;
import com.lanbetra.now.adapter.home.HomeCategoryAdapter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** Job 9: the Home "Recommend" feed shows the server's cards and scrolls under a finger; its search word, a course card and "more" open their screens. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HomeRecommendTest {
    @BeforeClass
    public static void server() throws Exception {
        Ui.server();
    }

    @Test
    public void feedCardsOpenTheirScreens() throws Exception {
        MainActivity main = TestSteps.launch();
        View home = TestSteps.tab(main, 0);
        assertTrue("the search row reads the server's most played course", Ui.waitFor(() -> home.findViewById(R.id.search_banner) != null
                && Ui.text(home.findViewById(R.id.search_banner), "雨夜") != null));
        // One-element arrays let the lambda and the anonymous listener store values that the test
        // reads back, since captured locals must be effectively final.
        RecyclerView[] row = new RecyclerView[1];
        boolean[] end = new boolean[1];
        assertTrue(Ui.waitFor(() -> (row[0] = Ui.list(home, HomeCategoryAdapter.class)) != null));
        row[0].addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView list, int dx, int dy) {
                // Becomes true once a rightward scroll leaves no room to scroll further right; the
                // |= keeps it true through later scrolls.
                end[0] |= dx > 0 && !list.canScrollHorizontally(1);
            }
        });
        Ui.drain(main);
        Ui.tap(home.findViewById(R.id.search_submit_txt));
        assertEquals("its word opens that course", ProductDetailActivity.class.getName(), Ui.next(main));
        assertTrue("two seconds on, the function row slides to its last item", Ui.waitFor(() -> end[0]));

        View hot = Ui.scrollTo(home, "热门练习");
        assertNotNull("the feed shows the server's cards", hot);
        Ui.drain(main);
        Ui.tap(Ui.text(hot, "正念入门七天"));
        assertEquals(ProductDetailActivity.class.getName(), Ui.next(main));

        // The more button is found by its tv_more id inside the row scrolled to, not by its text.
        Ui.tap(Ui.scrollTo(home, "正念文章").findViewById(R.id.tv_more));
        assertEquals(NowArticleActivity.class.getName(), Ui.next(main));
    }
}
