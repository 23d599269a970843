package com.lanbetra.now.listening;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.lanbetra.now.activity.product.ProductDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** Job 22: the sleep tab lists the server's sleep categories with their courses; a course opens its page. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "h4000dp")
public class SleepTabTest {

    @BeforeClass
    public static void server() throws Exception {
        Kit.server();
    }

    @Test
    public void sleepCoursesAreListedAndOpen() throws Exception {
        Activity main = Kit.mainTab("睡眠");
        assertTrue("the sleep courses show", Kit.waitFor(() -> Kit.row(main.getWindow().getDecorView(), "星空下的小镇") != null
                && Kit.text(main.getWindow().getDecorView(), "自然白噪音") != null));
        Kit.tap(Kit.row(main.getWindow().getDecorView(), "星空下的小镇"));
        Intent detail = Kit.started(main, ProductDetailActivity.class);
        assertEquals("the course's page opens", 201, detail.getIntExtra("cat_id", 0));
    }
}
