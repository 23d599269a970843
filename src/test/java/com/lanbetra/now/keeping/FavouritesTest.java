package com.lanbetra.now.keeping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lanbetra.now.R;
import com.lanbetra.now.activity.collect.CollectActivity;
import com.lanbetra.now.activity.product.ProductDetailActivity;
import com.lanbetra.now.listening.Kit;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** Job 28: courses liked on their pages are listed under the favourites opened from the home heart. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "h4000dp")
public class FavouritesTest {

    @BeforeClass
    public static void server() throws Exception {
        Kit.server();
    }

    static void like(int courseId) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class).putExtra("cat_id", courseId);
        Activity detail = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
        View root = detail.getWindow().getDecorView();
        assertTrue(Kit.waitFor(() -> Kit.text(root, "收藏") != null));
        detail.findViewById(R.id.id_course_like_txt).performClick();
        assertTrue("liked", Kit.waitFor(() -> Kit.text(root, "已收藏") != null));
    }

    @Test
    public void likedCoursesAreListed() throws Exception {
        Kit.signIn("13800000028");
        like(101);
        like(201);
        Activity main = Kit.mainTab("首页");
        assertTrue(Kit.waitFor(() -> main.findViewById(R.id.home_tap_like_img) != null));
        main.findViewById(R.id.home_tap_like_img).performClick();
        Intent[] next = new Intent[1];
        assertTrue(Kit.waitFor(() -> (next[0] = shadowOf(main).getNextStartedActivity()) != null));
        assertEquals(CollectActivity.class.getName(), next[0].getComponent().getClassName());
        View list = Robolectric.buildActivity(CollectActivity.class, next[0]).setup().get().getWindow().getDecorView();
        assertTrue("both likes are listed", Kit.waitFor(() -> Kit.row(list, "正念入门七天") != null
                && Kit.row(list, "星空下的小镇") != null));
    }
}
