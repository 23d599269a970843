package com.lanbetra.now.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbetra.now.R;
import com.lanbetra.now.activity.NowArticleActivity;
import com.lanbetra.now.activity.main.MainActivity;
import com.lanbetra.now.activity.product.ProductDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** Job 9: the Home "Recommend" feed shows the server's cards; a course card opens the course, "more" opens the list. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "h2000dp")
public class HomeRecommendTest {
    @BeforeClass
    public static void server() throws Exception {
        Ui.server();
    }

    /** Scrolls the feed until a view shows the text. */
    private static View seek(RecyclerView feed, String text) throws Exception {
        View[] found = new View[1];
        assertTrue(text, Ui.waitFor(() -> {
            if (feed.getAdapter() != null && feed.getAdapter().getItemCount() > 0) {
                feed.scrollToPosition(feed.getAdapter().getItemCount() - 1);
            }
            found[0] = Ui.text(feed, text);
            return found[0] != null;
        }));
        return found[0];
    }

    @Test
    public void feedCardsOpenTheirScreens() throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView feed = main.findViewById(R.id.gestureList);
        View hot = (View) seek(feed, "热门练习").getParent();
        Ui.drain(main);
        Ui.tap(Ui.text(hot, "正念入门七天"));
        assertEquals(ProductDetailActivity.class.getName(), Ui.next(main));

        View articles = (View) seek(feed, "正念文章").getParent();
        articles.findViewById(R.id.tv_more).performClick();
        assertEquals(NowArticleActivity.class.getName(), Ui.next(main));
    }
}
