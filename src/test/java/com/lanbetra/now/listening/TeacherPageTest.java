/*
 * Two tests walk the teacher screens after Kit.server runs once for the class. One goes from a
 * course page's details tab to TeacherDetailsActivity and back to a course; the other goes from
 * the "teacher_course" route to a course card and to the member plans. A tap's intent is built
 * into a live activity only where that screen's content is checked; otherwise just the started
 * intent and its extras are asserted.
 */
package com.lanbetra.now.listening;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import com.lanbetra.now.R;
import com.lanbetra.now.activity.product.ProductDetailActivity;
import com.lanbetra.now.activity.teacher.TeacherDetailsActivity;
import com.lanbetra.now.adapter.itemview.CourseJpItemView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** Job 20: a course page's teacher row opens the teacher's page, which lists the teacher's own courses; the teacher-course list (the server's route) lists the teachers' courses under a member header whose 立即开通 opens the plans; a course opens its page. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class TeacherPageTest {

    @BeforeClass
    public static void server() throws Exception {
        // Runs once before both tests, so they share what Kit.server prepares.
        Kit.server();
    }

    @Test
    public void aCoursePagesTeacherRowOpensTheTeachersPage() throws Exception {
        // Kit.course is given the launched main activity and a course title, and returns that
        // course's page.
        Activity course = Kit.course(Kit.launch(), "正念入门七天");
        TabLayout tabs = course.findViewById(R.id.course_tab);
        // The details tab is selected so that the teacher row on it gets laid out.
        Kit.tap(tabs.getTabAt(0).view); // 详情
        assertTrue("the course page shows its teacher", Kit.waitFor(() -> Kit.row(course.getWindow().getDecorView(), "林静") != null));
        Kit.tap(Kit.row(course.getWindow().getDecorView(), "林静"));
        // The teacher page is built from the started intent so its header and list can be
        // inspected.
        Activity page = Robolectric.buildActivity(TeacherDetailsActivity.class, Kit.started(course, TeacherDetailsActivity.class)).setup().get();
        View root = page.getWindow().getDecorView();
        assertTrue("the teacher's own courses", Kit.waitFor(() -> Kit.text(root, "林静") != null
                && Kit.row(root, "正念入门七天") != null));
        // "星空下的小镇" stands for a course not taught by 林静; its absence shows the list is limited to
        // this teacher.
        assertNull("no other teacher's", Kit.text(root, "星空下的小镇"));
        String count = ((TextView) page.findViewById(R.id.teacher_header_listen_count)).getText().toString();
        // The text must end with "人练习过" and must not start with "0": "12人练习过" passes, while
        // "0人练习过" fails.
        assertTrue("how many practised with the teacher: " + count, count.endsWith("人练习过") && !count.startsWith("0"));
        // Checks the nesting: the recycler's direct parent must be the refresh layout itself.
        assertSame("the list pulls to refresh", page.findViewById(R.id.activity_teacher_refresh), page.findViewById(R.id.activity_teacher_recycler).getParent());
        assertEquals("the enlarged avatar waits for a tap", View.GONE, page.findViewById(R.id.header_img_rll).getVisibility());
        Kit.tap(Kit.row(root, "正念入门七天"));
        // getIntExtra falls back to 0 when cat_id is missing, so a missing extra fails the 101
        // check instead of throwing.
        assertEquals(101, Kit.started(page, ProductDetailActivity.class).getIntExtra("cat_id", 0));
    }

    @Test
    public void theTeacherCourseListOpensACourse() throws Exception {
        // The second route argument is the page title the list is opened under.
        Activity list = Kit.route("teacher_course", "名师课程");
        View root = list.getWindow().getDecorView();
        // Both conditions must hold in the same poll: a CourseJpItemView exists and the lesson and
        // practice summary text is shown.
        assertTrue("the teacher courses are cards", Kit.waitFor(() -> Kit.find(root, CourseJpItemView.class) != null
                && Kit.text(root, "共1节 · 0人练习") != null));
        ImageView picture = Kit.find(root, CourseJpItemView.class).findViewById(R.id.avatarImage);
        // The card's picture is polled until its drawable is set instead of being read once.
        assertTrue("a card shows its course's picture", Kit.waitFor(() -> picture.getDrawable() != null));
        Kit.tap(Kit.find(root, CourseJpItemView.class));
        // 103 is compared with the cat_id extra of the course page the card started.
        assertEquals("名师课程 lists the teachers' own course, no category's", 103, Kit.started(list, ProductDetailActivity.class).getIntExtra("cat_id", 0));
        Kit.tap((View) Kit.text(root, "立即开通").getParent()); // the member header above the cards
        org.junit.Assert.assertNotNull("its 立即开通 opens the member plans", Kit.started(list, com.lanbetra.now.activity.member.SubscribeActivity.class));
    }
}
