/*
 * Walks one search session from the home feed's search icon. The feed is dragged until the icon
 * shows, and the search screen's hot words and ranked list are checked. The submit() helper types
 * a keyword and fires the keyboard's search action. Later searches replace the earlier results, so
 * the assertions follow their order: a teacher's name, two topic words with category tabs and a
 * challenge card, a word with no hits and an empty box.
 */
package com.lanbetra.now.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import androidx.viewpager.widget.ViewPager;

import com.lanbetra.now.R;
import com.lanbetra.now.TestSteps;
import com.lanbetra.now.activity.main.MainActivity;
import com.lanbetra.now.activity.memberchallenge.MemberChallengeActivity;
import com.lanbetra.now.activity.search.SearchActivity;
import com.lanbetra.now.activity.search.SearchPopularityListItemContentAdapter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** Job 12: the home search icon (shown once the feed is dragged) opens the search; hot words, a teacher's name on a fresh page (名师课程's course opens), results by category tab, a search that finds nothing, an empty box. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SearchTest {
    @BeforeClass
    public static void server() throws Exception {
        Ui.server();
    }

    /**
     * onEditorAction runs the box's editor action listener as the keyboard's search key would. An
     * empty keyword goes through the same path.
     */
    private static void submit(SearchActivity screen, String keyword) throws InterruptedException {
        EditText box = screen.findViewById(R.id.search_default_txt);
        box.setText(keyword);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Ui.settle();
    }

    @Test
    public void resultsByCategoryThenNoMatch() throws Exception {
        MainActivity main = TestSteps.launch();
        View home = TestSteps.tab(main, 0);
        // The icon shows only after the feed is dragged, so the page is scrolled until this
        // section is fully on the screen.
        Ui.scrollTo(home, "正念文章");
        assertTrue("the search icon shows once the feed is dragged up", Ui.waitFor(() -> home.findViewById(R.id.home_search).isShown()));
        Ui.tap(home.findViewById(R.id.home_search));
        SearchActivity screen = TestSteps.opened(main);
        // The decor view spans the whole window, so later lookups see every part of the screen.
        View page = screen.getWindow().getDecorView();
        ViewGroup hot = screen.findViewById(R.id.tclExplorationAndDiscovery);
        assertTrue("hot words come from the server", Ui.waitFor(() -> hot.isShown() && hot.getChildCount() >= 5));
        // The title's left edge must be at or right of the picture's right edge, so the two do not
        // overlap.
        assertTrue("a ranked course's title stands beside its picture", Ui.waitFor(() -> Ui.list(page, SearchPopularityListItemContentAdapter.class) != null
                && Ui.list(page, SearchPopularityListItemContentAdapter.class).getChildCount() > 0
                && Ui.list(page, SearchPopularityListItemContentAdapter.class).getChildAt(0).findViewById(R.id.tv_title).getLeft()
                >= Ui.list(page, SearchPopularityListItemContentAdapter.class).getChildAt(0).findViewById(R.id.riv_img).getRight()));

        submit(screen, "林静");
        View results = screen.findViewById(R.id.search_result_content);
        // This is checked once after submit's settle, with no wait.
        assertTrue("the results cover the hot words", results.isShown() && !hot.isShown());
        ViewPager pager = results.findViewById(R.id.pager);
        assertTrue("a teacher's name finds the teacher's courses", Ui.waitFor(() -> Ui.text(pager, "身体扫描") != null && Ui.text(pager, "星空下的小镇") == null));
        // Ui.scrollTo gives the row with this text, and the tap goes to that row's layout.
        Ui.tap(Ui.scrollTo(pager, "共1节 · 0人练习").findViewById(R.id.constraintLayout));
        // The default of 0 makes a missing cat_id fail the check.
        assertEquals("名师课程's course opens", 103, shadowOf(screen).getNextStartedActivity().getIntExtra("cat_id", 0));
        submit(screen, "减压");
        assertTrue("减压 finds its courses, 名师课程's among them", Ui.waitFor(() -> Ui.text(pager, "正念入门七天") != null
                && Ui.text(pager, "身体扫描") == null && Ui.text(pager, "共1节 · 0人练习") != null));

        submit(screen, "呼吸");
        // Three pages are expected: "全部" first and the hit's category third.
        assertTrue("one tab per category with hits", pager.isShown() && pager.getAdapter().getCount() == 3);
        assertEquals("全部", pager.getAdapter().getPageTitle(0));
        assertEquals("呼吸练习", pager.getAdapter().getPageTitle(2));
        assertTrue("the hit is listed", Ui.waitFor(() -> Ui.text(pager, "四七八呼吸") != null));
        assertNull("a search with hits is no empty search", Ui.text(page, "未搜索到结果"));

        submit(screen, "挑战");
        assertTrue("a challenge is found as a card", Ui.waitFor(() -> Ui.text(pager, "七天正念挑战") != null));
        Ui.tap(Ui.text(pager, "七天正念挑战"));
        assertEquals("the card opens the challenge", MemberChallengeActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        submit(screen, "火星人");
        // A search with no hits hides the pager instead of leaving the earlier tabs.
        assertTrue("the earlier tabs go", !pager.isShown());
        assertNotNull(Ui.text(page, "未搜索到结果"));
        assertNotNull("popular courses are recommended", Ui.text(page, "为你推荐"));

        EditText box = screen.findViewById(R.id.search_default_txt);
        assertEquals("the box prompts the user", "搜索课程、练习", box.getHint().toString());
        submit(screen, "");
        // An empty submit keeps the screen open and shows the no-results text.
        assertTrue("an empty box searches its prompt, which finds nothing", !screen.isFinishing() && Ui.text(page, "未搜索到结果") != null);
    }
}
