package com.lanbetra.now.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.lanbetra.now.R;
import com.lanbetra.now.ScreenShots;
import com.lanbetra.now.activity.agreedmed.CreateMeditationClassActivity;
import com.lanbetra.now.activity.agreedmed.MyAgreedUponInTheMeditationActivity;
import com.lanbetra.now.adapter.itemview.DailyMeditationItemView;
import com.lanbetra.now.money.Steps;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

/** Job 48: the group list from the Mine tab offers to create a group; a group opens with its ranking, and joining it asks for the pledge. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AgreedMeditationTest {

    @BeforeClass
    public static void server() throws Exception {
        Steps.server();
    }

    @Test
    public void joiningAGroupAsksForThePledge() throws Exception {
        Activity list = Steps.fromMine("13800000048", R.id.user_join_meditation).get();
        View groups = list.getWindow().getDecorView();
        assertTrue("the server's groups show", Steps.waitFor(() -> Steps.shows(groups, "晨间冥想小组")));
        list.findViewById(R.id.btn).performClick();
        assertEquals("create opens its form", CreateMeditationClassActivity.class, Steps.next(list).get().getClass());

        Steps.find(groups, DailyMeditationItemView.class).performClick();
        Activity detail = Steps.next(list).get();
        assertEquals(MyAgreedUponInTheMeditationActivity.class, detail.getClass());
        View screen = detail.getWindow().getDecorView();
        assertTrue("the group shows its numbers", Steps.waitFor(() -> Steps.shows(screen, "参与人数")));
        ScreenShots.show("community_group", detail);
        assertTrue(Steps.waitFor(() -> Steps.shows(screen, "立即加入")));
        detail.findViewById(R.id.stvGraduate).performClick();

        Activity pledge = Steps.next(detail).get();
        View pay = pledge.getWindow().getDecorView();
        assertTrue("the pledge is paid by a chosen way", Steps.waitFor(() -> Steps.shows(pay, "微信支付") && Steps.shows(pay, "立即支付")));
        ScreenShots.show("community_pledge", pledge);
    }
}
