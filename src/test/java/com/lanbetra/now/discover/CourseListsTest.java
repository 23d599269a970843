package com.lanbetra.now.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbetra.now.R;
import com.lanbetra.now.activity.course.CourseListActivity;
import com.lanbetra.now.activity.product.ProductDetailActivity;
import com.lanbetra.now.bean.MedTypeTitle;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import static org.robolectric.Shadows.shadowOf;

/** Job 11: a category's course list, as a home shortcut opens it; a course opens its detail page. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "h2000dp")
public class CourseListsTest {
    @BeforeClass
    public static void server() throws Exception {
        Ui.server();
    }

    @Test
    public void categoryListOpensACourse() throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        MedTypeTitle<Object> category = new MedTypeTitle<>();
        category.setId(1);
        category.setTitle("正念冥想");
        CourseListActivity.start(home, 1, category, 0, 0);
        CourseListActivity screen = Robolectric.buildActivity(CourseListActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler);
        assertTrue("the category's courses come from the server", Ui.waitFor(() -> list.getChildCount() == 2));
        assertNotNull(Ui.text(list.getChildAt(0), "正念入门七天"));
        assertNotNull(Ui.text(list.getChildAt(1), "身体扫描"));

        list.getChildAt(1).findViewById(R.id.course_level_item).performClick();
        assertEquals(ProductDetailActivity.class.getName(), Ui.next(screen));
    }
}
