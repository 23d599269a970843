package com.lanbetra.now.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lanbetra.now.R;
import com.lanbetra.now.ScreenShots;
import com.lanbetra.now.TestSteps;
import com.lanbetra.now.enums.UserAction;
import com.lanbetra.now.journal.Steps;
import com.lanbetra.now.manager.PlayLogRepository;
import com.lanbetra.now.net.NowApiService;
import com.lanbetra.now.net.OrderApi;
import com.lanbetra.now.net.RetrofitClient;
import com.lanbetra.server.StandInServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

/** Job 50: my events from the Mine tab; each tab lists the user's events in its state (a challenge practised under way, one signed up for not begun, none ended), the others recommended below. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyEventsTest {

    @BeforeClass
    public static void server() throws Exception {
        Steps.server();
    }

    @Test
    public void eachTabListsTheEventsInItsState() throws Exception {
        TestSteps.login("13800000050");
        StandInServer.pay(RetrofitClient.getInstance().createService(OrderApi.class).prePayment(2, 1, 1, "{}", "", 0).blockingFirst().getResult().getOrder_id()); // the test's own call pays the membership
        NowApiService api = RetrofitClient.getInstance().createService(NowApiService.class);
        api.signChallenge(1).blockingFirst(); // 七天正念挑战, on 正念入门七天
        api.signChallenge(2).blockingFirst(); // 早睡二十一天
        PlayLogRepository.getInstance().uploadLog(UserAction.Practice.getValue(), "[{\"course_id\":101,\"section_id\":1011,\"duration\":180}]").blockingFirst();

        Activity events = com.lanbetra.now.money.Steps.fromMine("13800000050", R.id.user_joining).get();
        assertEquals("under way: the practised challenge", Color.rgb(0x5b, 0x8c, 0x85), colour(tab(events, "进行中", 1)));
        ScreenShots.show("community_events", events);
        assertEquals("signed up: the one not begun", Color.rgb(0x4a, 0x5a, 0x8c), colour(tab(events, "已报名", 1)));
        tab(events, "已结束", 0);
    }

    /** Taps the tab; gives its page's list once it lists this many events of the user's own and recommends the two training camps. */
    private static RecyclerView tab(Activity events, String title, int mine) throws Exception {
        View decor = events.getWindow().getDecorView();
        assertTrue(Steps.waitFor(() -> Steps.withText(decor, title) != null));
        TestSteps.tap((View) Steps.withText(decor, title).getParent());
        ViewPager pager = Steps.find(decor, ViewPager.class);
        RecyclerView[] list = new RecyclerView[1];
        assertTrue(title + " lists " + mine, Steps.waitFor(() -> {
            View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView(); // the page the tab shows
            list[0] = page == null ? null : Steps.find(page, RecyclerView.class, r -> r.getAdapter() instanceof ConcatAdapter);
            return list[0] != null && ((ConcatAdapter) list[0].getAdapter()).getAdapters().get(1).getItemCount() == mine
                    && ((ConcatAdapter) list[0].getAdapter()).getAdapters().get(0).getItemCount() == (mine == 0 ? 1 : 0)
                    && ((ConcatAdapter) list[0].getAdapter()).getAdapters().get(3).getItemCount() == 2 && list[0].getChildCount() > 0;
        }));
        return list[0];
    }

    /** The colour at the middle of the first row's picture, as drawn. */
    private static int colour(RecyclerView list) throws Exception {
        Steps.settle(); // the pictures come
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        Bitmap shown = Bitmap.createBitmap(row.getWidth(), row.getHeight(), Bitmap.Config.ARGB_8888);
        row.draw(new Canvas(shown));
        return shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
    }
}
