package com.lanbetra.now.listening;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lanbetra.now.activity.product.ProductDetailActivity;
import com.lanbetra.now.activity.teacher.TeacherDetailsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import static org.robolectric.Shadows.shadowOf;

/** Job 20: a teacher's page shows the teacher and the teacher's courses; a course opens its page. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "h4000dp")
public class TeacherPageTest {

    @BeforeClass
    public static void server() throws Exception {
        Kit.server();
    }

    @Test
    public void theTeachersCoursesAreListed() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        TeacherDetailsActivity.start(app, "1", "林静", 0, 0);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity page = Robolectric.buildActivity(TeacherDetailsActivity.class, intent).setup().get();
        View root = page.getWindow().getDecorView();
        assertTrue("the teacher's courses", Kit.waitFor(() -> Kit.text(root, "林静") != null
                && Kit.row(root, "正念入门七天") != null && Kit.row(root, "四七八呼吸") != null));
        Kit.tap(Kit.row(root, "四七八呼吸"));
        assertEquals(401, Kit.started(page, ProductDetailActivity.class).getIntExtra("cat_id", 0));
    }
}
