/*
 * Drives the poster screen opened by the daily route. It likes the first poster through its title
 * view, switches the toolbar to list mode to pick the second poster, and likes that one too. It
 * then checks the saved-posters tab of the collection screen, reached from the main screen's
 * fourth tab. The PosterBean objects read from the pager's adapter supply the collect status and
 * celebrated text that the assertions compare on both screens.
 */
package com.lanbetra.now.journal;

import com.lanbetra.now.TestSteps;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lanbetra.now.R;
import com.lanbetra.now.activity.collect.CollectActivity;
import com.lanbetra.now.activity.main.MainActivity;
import com.lanbetra.now.adapter.PosterAdapter;
import com.lanbetra.now.adapter.PosterBigViewHolder;
import com.lanbetra.now.adapter.PosterSmallAdapter;
import com.lanbetra.now.bean.PosterBean;
import com.lanbetra.now.databinding.ActivityPosterTodayBinding;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** Job 39: the "daily" route (its only way in) shows the day's posters; a liked one is counted; the toolbar's 往期 lists them and opens a second, liked too; Mine's saved posters list both. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DailyPosterTest {

    @BeforeClass
    public static void server() throws Exception {
        Steps.server();
    }

    @Test
    public void likedPosterIsSavedAndListed() throws Exception {
        TestSteps.login("13800000039");
        Activity today = Steps.route("daily");
        ActivityPosterTodayBinding screen = Steps.binding(today);
        PosterAdapter posters = (PosterAdapter) screen.viewPager.getAdapter();
        // The pager's first child is the RecyclerView holding the pages, which gives page view
        // holders by adapter position.
        RecyclerView pages = (RecyclerView) screen.viewPager.getChildAt(0);
        // Waits for at least two posters and a bound first page, since positions 0 and 1 are
        // tapped later.
        assertTrue("the server's posters show", Steps.waitFor(() -> posters.getItemCount() >= 2
                && pages.findViewHolderForAdapterPosition(0) != null));
        PosterBean first = posters.getCurrentList().get(0);
        // The count is read before the tap, so the title can be compared with count + 1, for
        // example 5 before and "6" after.
        int count = first.getCollect_count();

        TestSteps.tap(((PosterBigViewHolder) pages.findViewHolderForAdapterPosition(0)).getBinding().titleView);
        assertTrue("liked", Steps.waitFor(first::isCollect_status));
        assertEquals(String.valueOf(count + 1),
                ((PosterBigViewHolder) pages.findViewHolderForAdapterPosition(0)).getBinding().titleView.getText().toString());

        TestSteps.tap(Steps.withText(screen.toolbar, "往期")); // the toolbar's list mode
        // A one-element array lets the lambda keep the RecyclerView it finds, so it can be used
        // after the wait; the list is picked out by its PosterSmallAdapter.
        RecyclerView[] list = new RecyclerView[1];
        assertTrue("the list shows the posters", Steps.waitFor(() -> (list[0] = Steps.find(today.getWindow().getDecorView(), RecyclerView.class,
                r -> r.getAdapter() instanceof PosterSmallAdapter)) != null && list[0].findViewHolderForAdapterPosition(1) != null));
        RecyclerView days = list[0];
        // Position 1 in the list is the second poster.
        TestSteps.tap(days.findViewHolderForAdapterPosition(1).itemView);
        Steps.settle();
        // The message reports the page, the list's visibility and the holder for diagnosis. The
        // pager must reach item 1 with a bound holder, and the list must be hidden.
        assertTrue("the picked poster shows: page " + screen.viewPager.getCurrentItem() + ", list shown " + days.isShown() + ", holder " + pages.findViewHolderForAdapterPosition(1), Steps.waitFor(() -> screen.viewPager.getCurrentItem() == 1
                && pages.findViewHolderForAdapterPosition(1) != null && !days.isShown()));
        PosterBean second = posters.getCurrentList().get(1);
        TestSteps.tap(((PosterBigViewHolder) pages.findViewHolderForAdapterPosition(1)).getBinding().titleView);
        assertTrue("liked too", Steps.waitFor(second::isCollect_status));

        Steps.nextSecond();
        MainActivity main = Steps.launch();
        TestSteps.tap(Steps.tab(main, 3).findViewById(R.id.user_like_txt));
        Activity saved = Steps.opened(main);
        assertEquals(CollectActivity.class, saved.getClass());
        // Item 2 of the collection screen's ViewPager is the tab the inline comment names.
        Steps.find(saved.getWindow().getDecorView(), ViewPager.class).setCurrentItem(2); // 今日寄语
        // The first poster's text must be shown; the second's need only be present.
        assertTrue("the saved-posters tab lists both", Steps.waitFor(() -> {
            View quote = Steps.withText(saved.getWindow().getDecorView(), first.getCelebrated());
            return quote != null && quote.isShown() && Steps.withText(saved.getWindow().getDecorView(), second.getCelebrated()) != null;
        }));
    }
}
