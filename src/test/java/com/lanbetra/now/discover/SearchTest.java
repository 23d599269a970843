package com.lanbetra.now.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lanbetra.now.R;
import com.lanbetra.now.activity.search.SearchActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** Job 12: hot words from the server, a search with results by category tab, and a search that finds nothing. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "h2000dp")
public class SearchTest {
    @BeforeClass
    public static void server() throws Exception {
        Ui.server();
    }

    private SearchActivity open() {
        android.content.Intent intent = new android.content.Intent(RuntimeEnvironment.getApplication(), SearchActivity.class)
                .putExtra("course_page_id", 8);
        return Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
    }

    private static void submit(SearchActivity screen, String keyword) {
        EditText box = screen.findViewById(R.id.search_default_txt);
        box.setText(keyword);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void hotWordsThenResultsByCategory() throws Exception {
        SearchActivity screen = open();
        ViewGroup hot = screen.findViewById(R.id.tclExplorationAndDiscovery);
        assertTrue("hot words come from the server", Ui.waitFor(() -> hot.getChildCount() >= 5));

        submit(screen, "呼吸");
        assertTrue(Ui.waitFor(() -> screen.findViewById(R.id.pager) != null
                && ((ViewPager) screen.findViewById(R.id.pager)).getAdapter().getCount() == 3));
        ViewPager pager = screen.findViewById(R.id.pager);
        assertEquals("全部", pager.getAdapter().getPageTitle(0));
        assertEquals("正念冥想", pager.getAdapter().getPageTitle(1));
        assertEquals("one tab per category with hits", "呼吸练习", pager.getAdapter().getPageTitle(2));
        assertTrue("the hit is listed", Ui.waitFor(() -> Ui.text(pager, "四七八呼吸") != null));
    }

    @Test
    public void noMatchShowsTheEmptyNoteAndRecommendations() throws Exception {
        SearchActivity screen = open();
        submit(screen, "不存在的词");
        assertTrue(Ui.waitFor(() -> screen.findViewById(R.id.recyclerView) != null
                && Ui.text(screen.findViewById(R.id.recyclerView), "未搜索到结果") != null));
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        assertNotNull("popular courses are recommended", Ui.text(list, "为你推荐"));
    }
}
