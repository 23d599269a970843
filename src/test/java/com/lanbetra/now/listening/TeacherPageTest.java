package com.lanbetra.now.listening;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.lanbetra.now.R;
import com.lanbetra.now.activity.product.ProductDetailActivity;
import com.lanbetra.now.adapter.itemview.CourseJpItemView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** Job 20: a teacher's page and the teacher-course list, each reached by the server's route, list their courses; a course opens its page. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class TeacherPageTest {

    @BeforeClass
    public static void server() throws Exception {
        Kit.server();
    }

    @Test
    public void theTeachersCoursesAreListed() throws Exception {
        Activity page = Kit.route("teacher_detail", "1");
        View root = page.getWindow().getDecorView();
        assertTrue("the teacher's courses", Kit.waitFor(() -> Kit.text(root, "林静") != null
                && Kit.row(root, "正念入门七天") != null));
        assertSame("the list pulls to refresh", page.findViewById(R.id.activity_teacher_refresh), page.findViewById(R.id.activity_teacher_recycler).getParent());
        assertEquals("the enlarged avatar waits for a tap", View.GONE, page.findViewById(R.id.header_img_rll).getVisibility());
        Kit.tap(Kit.row(root, "正念入门七天"));
        assertEquals(101, Kit.started(page, ProductDetailActivity.class).getIntExtra("cat_id", 0));
    }

    @Test
    public void theTeacherCourseListOpensACourse() throws Exception {
        Activity list = Kit.route("teacher_course", "名师课程");
        View root = list.getWindow().getDecorView();
        assertTrue("the teacher courses are cards", Kit.waitFor(() -> Kit.find(root, CourseJpItemView.class) != null
                && Kit.text(root, "共1节 · 0人练习") != null));
        ImageView picture = Kit.find(root, CourseJpItemView.class).findViewById(R.id.avatarImage);
        assertTrue("a card shows its course's picture", Kit.waitFor(() -> picture.getDrawable() != null));
        Kit.tap(Kit.find(root, CourseJpItemView.class));
        assertTrue("a card opens its course", Kit.started(list, ProductDetailActivity.class).getIntExtra("cat_id", 0) > 0);
    }
}
