/*
 * Walks the course lists reached from the home tab: a shortcut, a course icon, 冥想分类 and each
 * category's 更多 list, the 热门练习 more list, the selected_course route and the recent-play list. The
 * play helper feeds a course play through the play log and waits until the signed-in user's
 * practice minutes grow. The recent-list test uses three such plays to check the order of 最近播放 and
 * 经常收听, resets a course with 从头开始 and removes it by swipe, then checks 练习历程 and Mine. The order
 * helper reads the listed titles back as one comma-joined string.
 */
package com.lanbetra.now.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.lanbetra.now.R;
import com.lanbetra.now.TestSteps;
import com.lanbetra.now.activity.category.CategoryNavigationActivity;
import com.lanbetra.now.activity.category.CategoryNavigationItemActivity;
import com.lanbetra.now.activity.course.CourseCategoryActivity;
import com.lanbetra.now.activity.course.CourseListActivity;
import com.lanbetra.now.activity.main.MainActivity;
import com.lanbetra.now.activity.product.ProductDetailActivity;
import com.lanbetra.now.adapter.CourseVLStyleAdapter;
import com.lanbetra.now.adapter.course.CourseCategoryTagCourseAdapter;
import com.lanbetra.now.adapter.home.HomeCategoryAdapter;
import com.lanbetra.now.adapter.home.HomeCourseAdapter;
import com.lanbetra.now.bean.CommonRouteEntity;
import com.lanbetra.now.databinding.ActivityPracticeDataBinding;
import com.lanbetra.now.databinding.UserFragmentBinding;
import com.lanbetra.now.enums.PlayType;
import com.lanbetra.now.enums.UserAction;
import com.lanbetra.now.journal.Steps;
import com.lanbetra.now.manager.PlayLogRepository;
import com.lanbetra.now.manager.UserManager;
import com.lanbetra.now.util.BannerRouter;
import com.lanbetra.now.util.PrefsManager;
import com.now.audioplayer.SongInfo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.function.BooleanSupplier;

/** Job 11: a home shortcut opens its category's course list, a course icon and "热门练习" more open theirs, 冥想分类 lists the categories with their courses, each 更多 its list, the recent lists order the account's plays, 从头开始 clears a played course's marks and a swipe removes it from the lists; its plays stay in 练习历程 and Mine's count. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CourseListsTest {
    @BeforeClass
    public static void server() throws Exception {
        Ui.server();
    }

    /**
     * Opens the home tab and waits until the shortcut list has at least one row, so callers can
     * tap its children straight away.
     */
    private static View home(MainActivity main) throws Exception {
        View home = TestSteps.tab(main, 0);
        assertTrue("the home shortcuts come", Ui.waitFor(() -> Ui.list(home, HomeCategoryAdapter.class) != null
                && Ui.list(home, HomeCategoryAdapter.class).getChildCount() > 0));
        return home;
    }

    @Test
    public void shortcutListsItsCategoryAndOpensACourse() throws Exception {
        MainActivity main = TestSteps.launch();
        RecyclerView tiles = Ui.list(home(main), HomeCategoryAdapter.class);
        Ui.tap(tiles.getChildAt(0)); // the first shortcut, 正念冥想
        CourseListActivity screen = TestSteps.opened(main);
        RecyclerView list = screen.findViewById(R.id.recycler);
        // The category must hold exactly three courses; the first two rows are then checked by
        // title, in order.
        assertTrue("the category's courses come from the server", Ui.waitFor(() -> list.getChildCount() == 3));
        assertNotNull(Ui.text(list.getChildAt(0), "正念入门七天"));
        assertNotNull(Ui.text(list.getChildAt(1), "身体扫描"));

        // The tap goes to the row's course_level_item child, not to the row itself.
        Ui.tap(list.getChildAt(1).findViewById(R.id.course_level_item));
        assertEquals(ProductDetailActivity.class.getName(), Ui.next(screen));
    }

    @Test
    public void courseCardAndHotPracticeMoreOpenTheirScreens() throws Exception {
        MainActivity main = TestSteps.launch();
        View home = home(main);
        assertTrue("the course icons come", Ui.waitFor(() -> Ui.list(home, HomeCourseAdapter.class) != null
                && Ui.text(Ui.list(home, HomeCourseAdapter.class), "正念入门七天") != null));
        RecyclerView icons = Ui.list(home, HomeCourseAdapter.class);
        Ui.tap(Ui.text(icons, "正念入门七天"));
        assertEquals("a course icon opens its course", ProductDetailActivity.class.getName(), Ui.next(main));
        Ui.tap(Ui.text(icons, "冥想分类"));
        CategoryNavigationActivity categories = TestSteps.opened(main);
        View nav = categories.getWindow().getDecorView();
        // Both category rows, and one course inside each, must be shown before the test taps a
        // course.
        assertTrue("冥想分类 lists the categories, each with its courses", Ui.waitFor(() -> Ui.row(nav, "正念冥想") != null
                && Ui.text(Ui.row(nav, "正念冥想"), "身体扫描") != null && Ui.row(nav, "助眠故事") != null
                && Ui.text(Ui.row(nav, "助眠故事"), "星空下的小镇") != null));
        Ui.tap(Ui.text(Ui.row(nav, "正念冥想"), "身体扫描"));
        assertEquals("a course there opens its page", ProductDetailActivity.class.getName(), Ui.next(categories));
        // Each entry is a category, its first listed course and a course to open: for 正念冥想, the 更多
        // list must start with 正念入门七天, and 身体扫描 is then opened.
        for (String[] category : new String[][] {{"正念冥想", "正念入门七天", "身体扫描"}, {"助眠故事", "星空下的小镇", "晚安电台"}}) {
            Ui.tap(Ui.text(Ui.scrollTo(nav, category[0]), "更多"));
            CategoryNavigationItemActivity more = TestSteps.opened(categories);
            View list = more.getWindow().getDecorView();
            assertTrue(category[0] + "'s 更多 lists its courses", Ui.waitFor(() -> Ui.find(list, RecyclerView.class) != null
                    && Ui.find(list, RecyclerView.class).getChildCount() == 3));
            TextView title = Ui.text(Ui.find(list, RecyclerView.class).getChildAt(0), category[1]);
            // A line count of 1 means the title fits on one line, so a layout that wraps titles
            // fails here.
            assertTrue("a row shows its course title on one line", title != null && title.getLineCount() == 1);
            TestSteps.tap(Ui.row(list, category[2]));
            // The opened page is checked by showing the tapped course's title, not by its class.
            View course = TestSteps.opened(more).getWindow().getDecorView();
            assertTrue("a row opens its course's page", Ui.waitFor(() -> Ui.text(course, category[2]) != null));
        }

        Ui.tap(Ui.text(Ui.scrollTo(home, "热门练习"), "更多"));
        CategoryNavigationItemActivity more = TestSteps.opened(main);
        View page = more.getWindow().getDecorView();
        assertTrue("the popular courses are listed", Ui.waitFor(() -> Ui.text(page, "正念入门七天") != null));
    }

    /** A track of the course played to its end, as the player reports it. */
    private static void play(String course, String track) throws Exception {
        // The SongInfo carries only the course and track ids; finishPlayback gets 600 as the
        // played length, which DailyGoalTest counts as ten minutes.
        SongInfo song = new SongInfo();
        song.setCatId(course);
        song.setTrackId(track);
        // The count read before the upload is the baseline, and the play counts as logged once the
        // user's practice minutes go above it.
        int before = UserManager.getInstance().getUser().getPractice_minute_count();
        Ui.nextSecond(); // the profile read after the upload is then not the one kept from this second
        PlayLogRepository.getInstance().finishPlayback(PlayType.Course.name(), UserAction.Practice.getValue(), song, 600, false, false);
        BooleanSupplier logged = () -> UserManager.getInstance().getUser().getPractice_minute_count() > before;
        // If the first wait gives up, a second wait runs to cover the upload's retry; the
        // short-circuit || skips it once the first wait succeeds.
        assertTrue("the play is logged (its upload retries after 3 s)", Ui.waitFor(logged) || Ui.waitFor(logged));
    }

    @Test
    public void recentListsComeFromThePlaysAndShowTheDeleteGuideOnce() throws Exception {
        // Three plays are logged before launch: tracks 1011 and 1012 of course 101, then track
        // 4011 of course 401, so course 101 has the most plays and course 401 the latest one.
        TestSteps.login("13900000011");
        play("101", "1011");
        play("101", "1012");
        play("401", "4011");
        MainActivity main = TestSteps.launch();
        Ui.tap(home(main).findViewById(R.id.home_tap_listen_img));
        CourseListActivity screen = TestSteps.opened(main);
        ImageView guide = screen.findViewById(R.id.imgGuideDelete);
        // The guide must show a WebpDrawable and then hide again without a tap.
        assertTrue("the guide plays", Ui.waitFor(() -> guide.isShown() && guide.getDrawable() instanceof WebpDrawable));
        assertTrue("and goes once played", Ui.waitFor(() -> !guide.isShown()));
        // After the guide has played, its prefs flag must read false; the default of true makes a
        // missing key fail this check.
        assertTrue(!PrefsManager.getInstance().getBoolean("sp_key_course_list_delete_guide", true));

        View page = screen.getWindow().getDecorView();
        // Course 401 was played last, so 四七八呼吸 comes before 正念入门七天.
        assertTrue("最近播放: the course played last comes first", Ui.waitFor(() -> order(page).equals("四七八呼吸,正念入门七天")));
        Ui.tap(Ui.row(page, "正念入门七天").findViewById(R.id.course_level_item));
        View course = TestSteps.opened(screen).getWindow().getDecorView();
        // 从头开始 is expected because both of course 101's tracks, 1011 and 1012, were played.
        assertTrue("both its tracks played, the course offers 从头开始", Ui.waitFor(() -> Ui.text(course, "从头开始") != null));
        if (Ui.text(course, "轻触任意处关闭") != null) {
            Ui.tap(Ui.text(course, "轻触任意处关闭")); // the page's first-run tip
        }
        Ui.settle(); // the page's own loads land, then it reads its tracks again after the reset from the server, in a later second
        Ui.nextSecond();
        Ui.tap(Ui.text(course, "从头开始"));
        // 开始第1节 shows that the course's marks were cleared and that it starts again at its first
        // track.
        assertTrue("and starts over at its first track", Ui.waitFor(() -> Ui.text(course, "开始第1节") != null));
        Ui.tap(Ui.text(page, "经常收听"));
        // Course 101 has two plays and course 401 one, so the order is the reverse of 最近播放.
        assertTrue("经常收听: the course played most comes first", Ui.waitFor(() -> order(page).equals("正念入门七天,四七八呼吸")));
        // The first row is the most played course, 正念入门七天, so that is the one removed.
        View first = Ui.list(page, CourseVLStyleAdapter.class).getChildAt(0);
        TestSteps.swipeLeft(first); // a swipe shows the row's remove button
        TestSteps.tap(first.findViewById(R.id.remove_img));
        assertTrue("the removed course goes", Ui.waitFor(() -> order(page).equals("四七八呼吸")));
        Ui.nextSecond();
        Ui.tap(Ui.text(page, "最近播放"));
        // Switching back to 最近播放 must not bring the removed course back.
        assertTrue("and stays gone", Ui.waitFor(() -> order(page).equals("四七八呼吸")));
        View mine = TestSteps.tab(main, 3);
        TestSteps.tap(mine.findViewById(R.id.user_listen_process));
        ActivityPracticeDataBinding data = Steps.binding(TestSteps.opened(main));
        data.appBar.setExpanded(false, false);
        // The removal must not touch the history: four items are expected here while the removed
        // course's two plays are still among the three.
        assertTrue("练习历程 keeps the three plays", Ui.waitFor(() -> data.logRecyclerView.getAdapter().getItemCount() == 4));
        // Mine's count must read 3, which includes the removed course's two plays.
        assertEquals("and Mine counts them", "3", DataBindingUtil.<UserFragmentBinding>findBinding(mine.findViewById(R.id.user_listen_process)).attentionNum.getText().toString());
    }

    /** The titles of the listed courses, in their order. */
    private static String order(View page) {
        // Walks the list's rows in order and appends each of the two known titles found in a row;
        // any other title is ignored, and no list or no rows gives an empty string. For rows 四七八呼吸
        // then 正念入门七天 it returns "四七八呼吸,正念入门七天".
        RecyclerView list = Ui.list(page, CourseVLStyleAdapter.class);
        StringBuilder out = new StringBuilder();
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            for (String title : new String[] {"四七八呼吸", "正念入门七天"}) {
                if (Ui.text(list.getChildAt(i), title) != null) {
                    // The comma goes only before the second and later titles, so the string never
                    // starts with one.
                    out.append(out.length() == 0 ? "" : ",").append(title);
                }
            }
        }
        return out.toString();
    }

    @Test
    public void selectedCourseRouteListsCourses() throws Exception {
        MainActivity main = TestSteps.launch();
        // The route runs straight through BannerRouter, with the selected_course type and both
        // other fields empty, with no banner tapped.
        BannerRouter.goNextBannerOrWebView(main, new CommonRouteEntity("selected_course", "", ""));
        CourseCategoryActivity screen = TestSteps.opened(main);
        View page = screen.getWindow().getDecorView();
        assertTrue("the tags are listed", Ui.waitFor(() -> Ui.text(page, "瑜伽") != null));
        Ui.drag(page, page.getWidth() / 2f, page.getHeight() * 2 / 3f, page.getHeight() / 3f); // up to the courses below the tags
        assertTrue("the selected courses are listed", Ui.waitFor(() -> Ui.list(page, CourseCategoryTagCourseAdapter.class) != null
                && Ui.text(Ui.list(page, CourseCategoryTagCourseAdapter.class), "身体扫描") != null));
        Ui.tap(Ui.text(page, "瑜伽"));
        View courses = Ui.list(page, CourseCategoryTagCourseAdapter.class);
        // After 瑜伽 is picked, 身体扫描 must leave the list and 晨间流瑜伽 appear; the list view is looked
        // up once, so the same RecyclerView is expected to be refilled.
        assertTrue("a picked tag lists its courses only", Ui.waitFor(() -> Ui.text(courses, "身体扫描") == null && Ui.text(courses, "晨间流瑜伽") != null));
    }
}
