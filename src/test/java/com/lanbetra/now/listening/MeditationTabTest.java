package com.lanbetra.now.listening;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lanbetra.now.activity.product.ProductDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** Job 23: the meditation tab shows the server's meditation categories as pages; a page's course opens its page. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "h4000dp")
public class MeditationTabTest {

    @BeforeClass
    public static void server() throws Exception {
        Kit.server();
    }

    @Test
    public void categoriesArePagesWithTheirCourses() throws Exception {
        Activity main = Kit.mainTab("冥想");
        View root = main.getWindow().getDecorView();
        assertTrue("the categories are the tabs", Kit.waitFor(() -> Kit.text(root, "正念冥想") != null
                && Kit.text(root, "呼吸练习") != null));
        Kit.text(root, "呼吸练习").performClick();
        assertTrue("the page lists its course", Kit.waitFor(() -> Kit.row(root, "四七八呼吸") != null));
        Kit.tap(Kit.row(root, "四七八呼吸"));
        Intent detail = Kit.started(main, ProductDetailActivity.class);
        assertEquals("the course's page opens", 401, detail.getIntExtra("cat_id", 0));
    }
}
