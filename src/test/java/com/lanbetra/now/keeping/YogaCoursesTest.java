package com.lanbetra.now.keeping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lanbetra.now.activity.member.SubscribeActivity;
import com.lanbetra.now.activity.yoga.YogaDetailActivity;
import com.lanbetra.now.activity.yoga.YogaListActivity;
import com.lanbetra.now.bean.Course;
import com.lanbetra.now.listening.Kit;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** Job 24: the yoga list shows the server's yoga courses, a VIP course's session opens the membership page. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "h4000dp")
public class YogaCoursesTest {

    @BeforeClass
    public static void server() throws Exception {
        Kit.server();
    }

    @Test
    public void yogaCoursesAreListedAndOpen() throws Exception {
        // as util/BannerRouter opens it from a banner
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YogaListActivity.class)
                .putExtra("course_page_id", 0).putExtra("course_category_id", 4);
        Activity list = Robolectric.buildActivity(YogaListActivity.class, intent).setup().get();
        View root = list.getWindow().getDecorView();
        assertTrue("the yoga courses show", Kit.waitFor(() -> Kit.row(root, "晨间流瑜伽") != null && Kit.row(root, "睡前舒缓瑜伽") != null));
        Kit.tap(Kit.row(root, "睡前舒缓瑜伽"));
        Intent detail = Kit.started(list, YogaDetailActivity.class);
        assertEquals("the course's page opens", 403, ((Course) detail.getSerializableExtra("course")).getId());
        Activity page = Robolectric.buildActivity(YogaDetailActivity.class, detail).setup().get();
        View pageRoot = page.getWindow().getDecorView();
        assertTrue("its sessions show", Kit.waitFor(() -> Kit.row(pageRoot, "睡前舒缓瑜伽") != null));
        Kit.tap(Kit.row(pageRoot, "睡前舒缓瑜伽"));
        assertNotNull("a VIP session opens the membership page", Kit.started(page, SubscribeActivity.class));
    }
}
