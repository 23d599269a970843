package com.lanbetra.now.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.lanbetra.now.R;
import com.lanbetra.now.TestSteps;
import com.lanbetra.now.activity.NowArticleActivity;
import com.lanbetra.now.activity.main.MainActivity;
import com.lanbetra.now.activity.product.ProductDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** Job 9: the Home "Recommend" feed shows the server's cards; a course card opens the course, "more" opens the list. */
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
        View hot = Ui.scrollTo(home, "热门练习");
        assertNotNull("the feed shows the server's cards", hot);
        Ui.drain(main);
        Ui.tap(Ui.text(hot, "正念入门七天"));
        assertEquals(ProductDetailActivity.class.getName(), Ui.next(main));

        Ui.scrollTo(home, "正念文章").findViewById(R.id.tv_more).performClick();
        assertEquals(NowArticleActivity.class.getName(), Ui.next(main));
    }
}
