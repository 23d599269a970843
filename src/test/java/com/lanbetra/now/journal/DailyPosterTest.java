package com.lanbetra.now.journal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbetra.now.adapter.PosterAdapter;
import com.lanbetra.now.adapter.PosterBigViewHolder;
import com.lanbetra.now.bean.PosterBean;
import com.lanbetra.now.databinding.ToolbarPagerBinding;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** Job 39: the "daily" route shows the day's posters; liking one saves it on the server and counts it. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DailyPosterTest {

    @BeforeClass
    public static void server() throws Exception {
        Steps.server();
    }

    @Test
    public void likedPosterIsSaved() throws Exception {
        Steps.login("13800000039");
        Activity today = Steps.route("daily");
        ToolbarPagerBinding screen = Steps.binding(today);
        PosterAdapter posters = (PosterAdapter) screen.viewPager.getAdapter();
        RecyclerView pages = (RecyclerView) screen.viewPager.getChildAt(0);
        assertTrue("the server's posters show", Steps.waitFor(() -> posters.getItemCount() >= 2
                && pages.findViewHolderForAdapterPosition(0) != null));
        PosterBean first = posters.getCurrentList().get(0);
        int count = first.getCollect_count();

        ((PosterBigViewHolder) pages.findViewHolderForAdapterPosition(0)).getBinding().titleView.performClick();
        assertTrue("liked", Steps.waitFor(first::isCollect_status));
        assertEquals(String.valueOf(count + 1),
                ((PosterBigViewHolder) pages.findViewHolderForAdapterPosition(0)).getBinding().titleView.getText().toString());
    }
}
