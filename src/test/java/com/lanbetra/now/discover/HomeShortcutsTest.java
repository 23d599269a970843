/*
 * Checks that reordering the home shortcuts is saved. The open() helper goes from the launcher to
 * the home tab's shortcut row, taps its last tile and returns the list on the screen that opens.
 * The test then taps the title bar's image and drags the first row below the second with hand-made
 * touch events. It saves with the title bar's text and calls open() a second time to see the new
 * first row again.
 */
package com.lanbetra.now.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbetra.now.R;
import com.lanbetra.now.TestSteps;
import com.lanbetra.now.activity.HomeCategoryActivity;
import com.lanbetra.now.activity.main.MainActivity;
import com.lanbetra.now.adapter.home.HomeCategoryAdapter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

/** Job 10: a signed-in user opens the home shortcuts' "more" tile, drags a shortcut below the next one and saves; the server keeps the new order. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HomeShortcutsTest {
    /**
     * JUnit runs this once, before any test in the class.
     */
    @BeforeClass
    public static void server() throws Exception {
        Ui.server();
    }

    /** From the launcher: the home tab's shortcut row, its last tile ("more"). */
    private static RecyclerView open() throws Exception {
        MainActivity main = TestSteps.launch();
        View home = TestSteps.tab(main, 0);
        // Ui.list gives null until a shown list with this adapter exists, so the null check comes
        // before the child count.
        assertTrue("the shortcuts show on the home tab", Ui.waitFor(() -> Ui.list(home, HomeCategoryAdapter.class) != null
                && Ui.list(home, HomeCategoryAdapter.class).getChildCount() > 0));
        RecyclerView tiles = Ui.list(home, HomeCategoryAdapter.class);
        // The last adapter position is the tile tapped here. For example, 8 items put it at
        // position 7.
        int more = tiles.getAdapter().getItemCount() - 1;
        // findViewHolderForAdapterPosition gives null for a position with no bound row, so the
        // list is scrolled there and the next line waits for the holder.
        tiles.scrollToPosition(more);
        Ui.waitFor(() -> tiles.findViewHolderForAdapterPosition(more) != null);
        ImageView tile = tiles.findViewHolderForAdapterPosition(more).itemView.findViewById(R.id.iv_poster);
        assertTrue("the more tile shows its picture or placeholder", Ui.waitFor(() -> tile.getDrawable() != null));
        // Ui.tap throws if the tile is off the screen, and it climbs to the nearest ancestor that
        // has a click listener.
        Ui.tap(tiles.findViewHolderForAdapterPosition(more).itemView);
        HomeCategoryActivity screen = TestSteps.opened(main);
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        assertTrue("the shortcuts come from the server", Ui.waitFor(() -> list.getChildCount() >= 4));
        return list;
    }

    /**
     * This throws if position 0 has no bound row.
     */
    private static String first(RecyclerView list) {
        return ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.content_text)).getText().toString();
    }

    /**
     * The down time and event time are the same instant, and x stays at 10, so only y varies
     * between calls. The event comes from a pool, so it is recycled after dispatch.
     */
    private static void touch(View target, int action, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, 10, y, 0);
        target.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void dragAndSaveKeepsTheNewOrder() throws Exception {
        TestSteps.login("13900000010");
        RecyclerView list = open();
        assertEquals("正念冥想", first(list));
        View screen = list.getRootView();
        Ui.tap(screen.findViewById(R.id.title_more_img));
        Ui.waitFor(() -> true);

        // The finger starts 5 px inside the first row and ends 5 px past the second row's bottom,
        // so the drop lands below the second row.
        float top = list.getChildAt(0).getTop() + 5;
        float below = list.getChildAt(1).getBottom() + 5;
        touch(list, MotionEvent.ACTION_DOWN, top);
        // The finger moves in 10 px steps. If top is 5 and below is 245, moves go to 5, 15, …,
        // 245, which is 25 moves, and the UP lands at 245. If the gap is not a multiple of 10, the
        // last move stops short and only the UP reaches below.
        for (float y = top; y <= below; y += 10) {
            touch(list, MotionEvent.ACTION_MOVE, y);
            Ui.waitFor(() -> true);
        }
        touch(list, MotionEvent.ACTION_UP, below);
        Ui.waitFor(() -> true);
        // After the drop, the row that was second is now first.
        assertEquals("助眠故事", first(list));

        Ui.tap(screen.findViewById(R.id.title_more_txt));
        // The wait succeeds only once the latest toast shows exactly this text.
        assertTrue("saved", Ui.waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast())));
        Ui.nextSecond();
        // The list is built anew, so the order it shows is the one loaded again.
        RecyclerView reopened = open();
        assertTrue("the server answers the saved order", Ui.waitFor(() -> "助眠故事".equals(first(reopened))));
    }
}
