package com.lanbetra.now.community;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbetra.now.R;
import com.lanbetra.now.ScreenShots;
import com.lanbetra.now.journal.Steps;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

/** Job 50: my events from the Mine tab; with none joined, the server's events are recommended. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyEventsTest {

    @BeforeClass
    public static void server() throws Exception {
        Steps.server();
    }

    @Test
    public void noneJoinedShowsTheRecommendedEvents() throws Exception {
        Activity events = com.lanbetra.now.money.Steps.fromMine("13800000050", R.id.user_joining).get();
        assertTrue("the four seed events are recommended under the empty list", Steps.waitFor(() ->
                Steps.find(events.getWindow().getDecorView(), RecyclerView.class, r -> r.getAdapter() instanceof ConcatAdapter
                        && ((ConcatAdapter) r.getAdapter()).getAdapters().get(1).getItemCount() == 0
                        && ((ConcatAdapter) r.getAdapter()).getAdapters().get(3).getItemCount() == 4) != null));
        Steps.settle();
        ScreenShots.show("community_events", events);
    }
}
