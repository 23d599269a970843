package com.lanbetra.now.keeping;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.lanbetra.now.R;
import com.lanbetra.now.activity.collect.CollectActivity;
import com.lanbetra.now.activity.main.MainActivity;
import com.lanbetra.now.activity.product.ProductDetailActivity;
import com.lanbetra.now.listening.Kit;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** Job 28: courses liked on their pages are listed under Mine's favourites. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class FavouritesTest {

    @BeforeClass
    public static void server() throws Exception {
        Kit.server();
    }

    /** Opens the course from its home card and likes it on its page. */
    static void like(MainActivity main, String title) throws Exception {
        View home = Kit.tab(main, 0);
        assertTrue(Kit.waitFor(() -> Kit.row(home, title) != null));
        Kit.tap(Kit.row(home, title));
        Activity detail = Kit.opened(main);
        assertTrue(detail instanceof ProductDetailActivity);
        View root = detail.getWindow().getDecorView();
        assertTrue(Kit.waitFor(() -> Kit.text(root, "收藏") != null));
        detail.findViewById(R.id.id_course_like_txt).performClick();
        assertTrue("liked", Kit.waitFor(() -> Kit.text(root, "已收藏") != null));
    }

    @Test
    public void likedCoursesAreListed() throws Exception {
        Kit.signIn("13800000028");
        MainActivity main = Kit.launch();
        like(main, "正念入门七天");
        like(main, "星空下的小镇");
        Kit.tab(main, 3).findViewById(R.id.user_like_txt).performClick();
        Activity likes = Kit.opened(main);
        assertTrue(likes instanceof CollectActivity);
        View list = likes.getWindow().getDecorView();
        assertTrue("both likes are listed", Kit.waitFor(() -> Kit.row(list, "正念入门七天") != null
                && Kit.row(list, "星空下的小镇") != null));
    }
}
